package jr.yaodian.tv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import command.BindingCommand;
import jr.yaodian.tv.databinding.ViewBottomNavigationBinding;

/**
 * The legacy bottom navigation (layout view_bottom_navigation): its binding hands a tap on any of
 * its tabs to selectedView, which marks the tapped view selected and the others not.
 */
public class NavigateBottomView extends FrameLayout {
    public final ViewBottomNavigationBinding binding;

    public final BindingCommand<View> selectedView = new BindingCommand<>(this::select);

    public NavigateBottomView(Context context) {
        this(context, null);
    }

    public NavigateBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setBottomView(this);
    }

    private void select(View view) {
        View[] tabs = {binding.constraintLayout, binding.frameLayout, binding.tabButton1, binding.tabButton2, binding.tabButton4};
        for (View tab : tabs) tab.setSelected(tab == view);
    }
}
