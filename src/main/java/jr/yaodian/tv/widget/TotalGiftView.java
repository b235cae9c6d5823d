/*
 * A full-width row, inflated through data binding, that shows a label and two numbers. The numbers
 * are parsed from strings and formatted with StringUtils.convertCountW.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calvafen.atlas.common.utils.StringUtils;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewTotalGiftBinding;

public class TotalGiftView extends LinearLayout {
    public ViewTotalGiftBinding binding;
    public TotalGiftView(Context context) {
        super(context);
        initView(context);
    }

    public TotalGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_total_gift,this,true);
        // Makes the inflated root fill the parent's width and wrap its content height.
        binding.getRoot().setLayoutParams( new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setGiftInfo(String text,String price,String num){
        binding.totalText.setText(text);
        // Long.decode accepts decimal, 0x hex and leading-zero octal, so "010" becomes 8; text it
        // cannot parse throws NumberFormatException.
        binding.unitText.setText(StringUtils.convertCountW(Long.decode(price)));
        binding.countText.setText(StringUtils.convertCountW(Long.decode(num)));
    }
}
