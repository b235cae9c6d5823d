/*
 * A FrameLayout that inflates R.layout.empty_page through data binding when it is constructed,
 * then lets callers set its image, main text and tip text by resource ID through the stored
 * binding.
 */
package com.calvafen.atlas.common.widget;

import jr.yaodian.tv.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calvafen.atlas.common.databinding.EmptyPageBinding;

public class BaseEmptyPage extends FrameLayout {
    public EmptyPageBinding binding;

    public BaseEmptyPage(@NonNull Context context) {
        this(context, null);
    }

    public BaseEmptyPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseEmptyPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains to this one, so the binding always exists once construction
     * finishes; the four-argument FrameLayout constructor requires API 21.
     */
    public BaseEmptyPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated layout becomes this view's child and the returned
        // binding refers to those children.
        binding = (EmptyPageBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.empty_page, this, true);
    }

    /**
     * The setters pass resource IDs straight to the bound views; an ID that does not resolve makes
     * the view throw.
     */
    public void setImg(int resId) {
        binding.ivImg.setImageResource(resId);
    }

    public void setContent(int resId) {
        binding.tvContent.setText(resId);
    }

    public void setTips(int resId) {
        binding.tvTips.setText(resId);
    }
}
