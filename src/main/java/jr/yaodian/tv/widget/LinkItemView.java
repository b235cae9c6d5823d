/*
 * Inflates a data-bound row layout into this LinearLayout and fills four of its text views with a
 * user name, a time, content and a like count.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewLinkItemBinding;

public class LinkItemView extends LinearLayout {

    public ViewLinkItemBinding binding;

    public LinkItemView(Context context) {
        super(context);
        init(context);
    }

    public LinkItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        // With attachToRoot set to true, the inflated root is added as this view's child, so
        // binding.getRoot() is that child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_link_item, this, true);
        // Makes the row fill this view's width and take its content's height.
        binding.getRoot().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置item默认布局
     * @param userName 用户名
     * @param time  时间
     * @param text 内容
     * @param like 喜爱
     */
    public void setItemTexts(String userName, String time, String text, String like) {
        binding.seventhText.setText(userName);
        binding.secondText.setText(time);
        binding.thirdText.setText(text);
        binding.sixthText.setText(like);
    }
}
