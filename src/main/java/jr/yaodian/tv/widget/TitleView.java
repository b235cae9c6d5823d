/*
 * A title bar with a left icon or text, a center title and a right icon or text, inflated through
 * data binding into this LinearLayout. initView inflates the layout, passes this view to the
 * binding as its title variable, and installs a back icon whose click finishes the hosting
 * Activity. The left and right setters switch between icon and text by visibility, so one element
 * shows per side. The binding is released when the view is detached.
 */
package jr.yaodian.tv.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import command.BindingCommand;
import command.BindingConsumer;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewTitleBinding;

public class TitleView extends LinearLayout implements BindingConsumer<View> {

    public Context context;
    public ViewTitleBinding binding;

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new BindingCommand<>(TitleView.this);
        initView(context);
    }

    public TitleView(Context context) {
        super(context);
        new BindingCommand<>(TitleView.this);
        initView(context);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binding != null) {
            // binding is set in initView, which each constructor calls; the null check only guards
            // a detach before inflation.
            binding.unbind();
        }
    }

    @SuppressLint("ResourceType")
    public void setLayBG(@DrawableRes int id) {
        // Uses the id as a drawable resource for the root background.
        binding.relativeRoot.setBackgroundResource(id);
    }

    @SuppressLint("ResourceType")
    public void setLayBac(@DrawableRes int id) {
        // The id is resolved as a color resource through ContextCompat, not as a drawable.
        binding.relativeRoot.setBackgroundColor(ContextCompat.getColor(context,id));
    }


    // left

    public void setLeftImage(@DrawableRes int id) {

        // The click handler casts the stored context to Activity, so a view built with any other
        // context fails when this default back icon is clicked.
        binding.iconLeft.setImageResource(id);
        binding.iconLeft.setVisibility(VISIBLE);
        binding.textFirst.setVisibility(GONE);
        binding.iconLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
    }

    public void setLeftImageVisi(int visi) {
        // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
        binding.iconLeft.setVisibility(visi);
    }


    public void setLeftImageAction(@DrawableRes int id, OnClickListener click) {
        binding.iconLeft.setImageResource(id);
        binding.iconLeft.setVisibility(VISIBLE);
        binding.textFirst.setVisibility(GONE);
        binding.iconLeft.setOnClickListener(click);
    }

    public TextView setLeftText(String text, OnClickListener leftListener) {
        // Hides the left icon so only the text shows; the TextView is returned for further
        // styling.
        binding.iconLeft.setVisibility(GONE);
        binding.textFirst.setVisibility(VISIBLE);
        binding.textFirst.setText(text);
        binding.textFirst.setOnClickListener(leftListener);
        return binding.textFirst;
    }

    // right
    public ImageView setRightImage(int id, OnClickListener listener) {
        // Shows the right icon and hides the right text; returns the ImageView.
        binding.iconRight.setVisibility(VISIBLE);
        binding.textSecond.setVisibility(View.GONE);
        binding.iconRight.setImageResource(id);
        binding.iconRight.setOnClickListener(listener);
        return binding.iconRight;
    }

    public TextView setRightText(String text, OnClickListener rightListener) {
        binding.iconRight.setVisibility(GONE);
        binding.textSecond.setVisibility(View.VISIBLE);
        binding.textSecond.setText(text);
        binding.textSecond.setOnClickListener(rightListener);
        return binding.textSecond;
    }

    // title
    public TextView setTitleText(String text) {
        binding.textThird.setText(text);
        return binding.textThird;
    }

    public TextView setTitleRes(@StringRes int res) {
        binding.textThird.setText(res);
        return binding.textThird;
    }

    public void setTitleColor(int color) {
        // color is a color resource id, resolved through getResources.
        binding.textThird.setTextColor(getResources().getColor(color));
    }

    public void setTitleSize(int size) {
        // Goes through TextView.setTextSize(float), so the value is read in sp.
        binding.textThird.setTextSize(size);
    }


    public void hideRightImage() {
        // INVISIBLE keeps the icon's space, so the rest of the bar does not shift.
        binding.iconRight.setVisibility(INVISIBLE);
    }

    public void setTitleViewHeight(@DimenRes int heightId){
        int height = context.getResources().getDimensionPixelSize(heightId);
        // The cast requires the root's layout params to be LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params =(LayoutParams) binding.relativeRoot.getLayoutParams();
        params.height = height;
        binding.relativeRoot.setLayoutParams(params);
    }


    @Override
    public void call(View view) {
// DO NOTHING
    }

    public void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_title, this, true);
        // Exposes this view to the layout's binding expressions before the default left icon is
        // set.
        binding.setTitle(this);
        setLeftImage(R.drawable.back_selector);
    }

}
