/*
 * Shows a two-tab pager of user lists, with the audience in the first tab and guards in the
 * second, and passes item taps and the close button on to a Callback. The constructor runs init,
 * which inflates the layout and fills the tab titles. setCallback must run next: it builds one
 * UserListView per title, then wires up the pager, the tabs and the close button. updateAudience
 * rebuilds the shared audienceList. setGuardList hands that same list to the second tab, so the
 * guard tab sees whatever the audience was last set to.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torlavex.tv.data.AudienceInfo;
import com.torlavex.tv.data.UserInfoBeen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewUserListPageBinding;
import jr.yaodian.tv.live.LiveType;
import jr.yaodian.tv.live.adapter.IViewPagerAdapter;

public class LiveUserListPage extends FrameLayout implements UserListView.ItemSelectListener {
    public Context context;
    public ViewUserListPageBinding binding;
    /**
     * Holds two titles. Their count decides how many UserListViews setCallback creates. Index 0 is
     * the tab that updateAudience fills and index 1 is the tab that setGuardList fills.
     */
    public String[] tabTitles;
    public List<UserListView> userViews;
    /**
     * Shared by both tabs: updateAudience clears and refills it, and setGuardList passes it to the
     * guard tab.
     */
    public List<AudienceInfo> audienceList;
    public IViewPagerAdapter<UserListView> pagerAdapter;

    public Callback listener;

    public LiveUserListPage(@NonNull Context context) {
        this(context, null);
    }

    public LiveUserListPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveUserListPage(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public final void init(Context context){
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_user_list_page, this, true);

        tabTitles = new String[2];
        tabTitles[0] = context.getString(R.string.room_audience);
        tabTitles[1] = context.getString(R.string.room_guard);

        userViews = new ArrayList<>();
        audienceList = new ArrayList<>();
    }

    public void setCallback(Callback listener, LiveType liveType, String liveId){
        this.listener = listener;

        // Each call appends tabTitles.length views, so the audience and guard code always reads
        // the first pair created, at indexes 0 and 1.
        for(int i=0;i<tabTitles.length;i++){
            UserListView userView = new UserListView(context);
            userView.setListener(this);
            userView.setLiveId(liveId);
            userViews.add(userView);
        }

        // A limit of 2 with only two pages keeps both pages alive, so switching tabs never
        // rebuilds either list.
        binding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new IViewPagerAdapter<UserListView>(tabTitles, userViews);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);

        binding.button.setOnClickListener(v -> dispatchClose());
    }

    /**
     * 更新用户列表
     * @param userList 用户列表
     */
    public void updateAudience(List<AudienceInfo> userList, AudienceInfo anchor, int page){
        // The list is rebuilt from scratch: the anchor first, if there is one, then the users.
        audienceList.clear();
        if(anchor != null)
            audienceList.add(anchor);
        // At most the first 50 users are kept. For example, 80 users plus an anchor give 51
        // entries, and 30 users plus an anchor give 31.
        if(userList.size() > 50){
            for(int i=0;i<50;i++)
                audienceList.add(userList.get(i));
        }
        else {
            audienceList.addAll(userList);
        }
        // Sorting uses AudienceInfo's natural order, so the anchor ends up wherever that
        // comparison places it, not necessarily first.
        Collections.sort(audienceList);

        // Before setCallback has created the views, the list is still rebuilt but not shown until
        // a later call.
        if(userViews == null || userViews.isEmpty()){
            return;
        }
        UserListView view = userViews.get(0);
        view.setUserList(audienceList);
        // A page of 0 leaves the scroll position alone; any other value is passed to scrollTo.
        if(page != 0) view.scrollTo(page);
    }

    public void setGuardList(List<AudienceInfo> userList){
        if(userViews == null || userViews.isEmpty()){
            return;
        }
        UserListView view = userViews.get(1);
        // The guard tab receives both the current audience and the guard list.
        view.updateOnlineList(audienceList, userList);
    }

    public void setControlList(List<AudienceInfo> controlList){

    }

    public void dispatchClose(){
        // Close requests made before a callback is set are dropped.
        if(listener != null)
            listener.onClose();
    }

    @Override
    public void onUserSelected(UserInfoBeen user) {
        // Called by either tab's UserListView, because setCallback registers this page as each
        // tab's listener.
        if(listener != null)
            listener.onUserClick(user);
    }

    public interface Callback{
        void onUserClick(UserInfoBeen click);
        void onClose();
    }
}
