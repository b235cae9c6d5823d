package jr.yaodian.tv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.widget.ijkplayer.IjkVideoView;

/**
 * Binding of the video play list (layout activity_videolist_play), used by its one caller,
 * PlayListActivity: the two players it switches between, the pager of
 * feeds in its refresh layout, and the title bar with its back button. It has no variables.
 */
public abstract class ActivityVideolistPlayBinding extends ViewDataBinding {
    @NonNull
    public final IjkVideoView firstVideoView;
    @NonNull
    public final IjkVideoView secondVideoView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final ImageView back;

    protected ActivityVideolistPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IjkVideoView firstVideoView, IjkVideoView secondVideoView, SmartRefreshLayout refreshLayout,
            ViewPager2 viewPager, LinearLayout titleLayout, ImageView back) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstVideoView = firstVideoView;
        this.secondVideoView = secondVideoView;
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
        this.titleLayout = titleLayout;
        this.back = back;
    }
}
