/*
 * Hosts a VideoPagerFragment as a child and listens on the default EventBus to track the current
 * feed and its author. initParam registers with the bus and creates the child, and initView
 * attaches it, so initParam must run before initView. Requests to open a user page start
 * OtherActivity for any user other than the signed-in one. Show and hide changes are sent on as
 * POEventLifeCycle events.
 */
package jr.yaodian.tv.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.UserInfoBeen;
import jr.yaodian.tv.R;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.Logger;

import core.app.base.util.UserManager;

import jr.yaodian.tv.databinding.FragmentHomeBinding;
import jr.yaodian.tv.home.feed.VideoPagerFragment;
import jr.yaodian.tv.personal.OtherActivity;
import jr.yaodian.tv.po.event.POEventLifeCycle;
import jr.yaodian.tv.po.event.POFeedsEntityItemEvent;
import jr.yaodian.tv.po.event.POSwitchPagerEvent;
import jr.yaodian.tv.po.event.POToUserInfoPage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding,BaseViewModel> {
    public VideoPagerFragment videoPagerFragment;
	public FeedsEntity currentFeed;
	public UserInfoBeen currentUser;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131493026;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // This call is paired with EventBus.getDefault().unregister(this) in onDestroy. Keep the two together when moving
        // either one.
        EventBus.getDefault().register(this);
	    videoPagerFragment = new VideoPagerFragment();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();

        // commitAllowingStateLoss lets the replace go through even after the state has been saved,
        // but the change may be lost if the state is later restored.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.content_layout, videoPagerFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventToolbarState(POSwitchPagerEvent event) {
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedsEntity(POFeedsEntityItemEvent event) {
        if (event == null) return;
        // currentFeed is replaced even by null, and in that case currentUser keeps the previous
        // author.
        currentFeed = event.feedsEntity;
        if (currentFeed == null) return;
        currentUser = currentFeed.getAuthor();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToUserInfoPage(POToUserInfoPage event){
        if (event == null) return;
        // A user in the event takes priority; otherwise the author of the last feed event is used,
        // if there was one.
        if (event.userInfoBeen != null) currentUser = event.userInfoBeen;
        // Nothing opens when there is no user or when the uid matches the signed-in user's.
        if (currentUser == null || currentUser.getUid().equals(UserManager.getInstance().getUid()))return;
        startActivity(OtherActivity.createIntent(getContext(),currentUser.getUid()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    	// Any exception from the super call, the logging or posting is printed and not rethrown.
    	try {
		    super.onHiddenChanged(hidden);
		
		    Logger.e("HomeFragment", "onHiddenChanged: " + hidden);
		    if (hidden) {
			    POEventLifeCycle eventLifeCycle = new POEventLifeCycle();
			    // Hidden maps to lifeCycle 2 with isHidden true; shown maps to lifeCycle 1 with
			    // isHidden false.
			    eventLifeCycle.lifeCycle = 2;
			    eventLifeCycle.isHidden = true;
			    EventBus.getDefault().post(eventLifeCycle);
		    } else {
			    POEventLifeCycle eventLifeCycle = new POEventLifeCycle();
			    eventLifeCycle.lifeCycle = 1;
			    eventLifeCycle.isHidden = false;
			    EventBus.getDefault().post(eventLifeCycle);
		    }
	    }catch (Exception e){
    		e.printStackTrace();
	    }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("HomeFragment", "onPause ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("HomeFragment", "onResume ");
    }
}
