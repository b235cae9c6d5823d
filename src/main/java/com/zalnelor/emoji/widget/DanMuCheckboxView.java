/*
 * Shows a toggle drawn as one full-size image that switches between a checked and an unchecked
 * picture. Both a tap on the view and a call to setChecked go through updateIcon. updateIcon swaps
 * the image and then reports the new state to the registered listener, so programmatic changes
 * notify the listener just as taps do.
 */
package com.zalnelor.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import jr.yaodian.tv.R;

public class DanMuCheckboxView extends RelativeLayout
{
    /**
     * Current state; it starts false to match the unchecked image that initView sets.
     */
    public boolean checked = false;
    public CheckedChangeListener checkedListener = null;
    public ImageView icon;

    public DanMuCheckboxView(Context context)
    {
        super(context);
        initView();
    }

    public DanMuCheckboxView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public DanMuCheckboxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public boolean isChecked()
    {
        return checked;
    }

    /**
     * Notifies the listener even when the value does not change, because updateIcon runs on every
     * call.
     */
    public void setChecked(boolean checked)
    {
        this.checked = checked;
        updateIcon();
    }

    public void setOnCheckedChangeListener(CheckedChangeListener checkedListener)
    {
        this.checkedListener = checkedListener;
    }

    public final void initView()
    {
        icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        icon.setImageResource(R.mipmap.danmu_unchecked);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(icon, params);

        // Taps flip the state and reuse updateIcon so the image and the listener stay in step.
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                checked = !checked;
                updateIcon();
            }
        });
    }

    public interface CheckedChangeListener
    {
        void onCheckedChanged(boolean checked);
    }

    /**
     * The picture is updated before the listener is called, so a listener that reads the view sees
     * the matching image.
     */
    public final void updateIcon()
    {
        if (checked)
        {
            icon.setImageResource(R.mipmap.danmu_checked);
        } else
        {
            icon.setImageResource(R.mipmap.danmu_unchecked);
        }

        if (checkedListener != null)
        {
            checkedListener.onCheckedChanged(checked);
        }
    }
}
