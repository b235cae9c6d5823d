/*
 * Builds two channel groups and gives them to the channel view: the user's saved channels, and
 * candidates from the config's channel data, leaving out any entity already in the user's list. It
 * then reacts to the view's callbacks. Clicking an item posts a ChannelEvent with code 0 and that
 * entity, then leaves through onBackPressed. onBackPressed saves the edited list and posts code 1
 * only when the view reports a change. If getMyChannels is null, no group, adapter or listener is
 * set.
 */
package jr.yaodian.tv.home;

import android.os.Bundle;
import android.util.Log;

import com.torlavex.tv.data.ChannelEntity;
import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.widget.channel.ChannelStyleAdapter;
import core.app.base.manager.AppConfig;
import jr.yaodian.tv.widget.channel.OnChannelListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityChannelBinding;
import jr.yaodian.tv.home.viewModel.ChannelViewModel;
import jr.yaodian.tv.po.event.ChannelEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for editing the channel list. The groups are built once in initData from AppConfig, and
 * the edited list is saved when the screen is left.
 */
public class ChannelActivity extends BaseActivity<ActivityChannelBinding, ChannelViewModel> {
	
	public final String            tag                = ChannelActivity.class.getSimpleName();
	/**
	 * Insertion order is kept, so the user's group is put before the recommended group and stays
	 * first when the map is iterated.
	 */
	public LinkedHashMap<String, List<ChannelEntity>> channelGroups = new LinkedHashMap<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_channel;
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public void initData() {
        // Both groups depend on the saved channels existing; without them the view gets no adapter
        // and no listener.
        if (AppConfig.getInstance().getMyChannels() != null ) {
	
			List<ChannelEntity> myChannel = new ArrayList<>();
	        List<ChannelEntity> recommandChannel = new ArrayList<>();
	       
            myChannel.addAll(AppConfig.getInstance().getMyChannels());
		    
		    if (AppConfig.getInstance().getChannelData() != null) {
    
			    // Only the size of the fixed list is used here, to tell the view how many channels
			    // are fixed; the fixed entities are not added to either group.
			    if (AppConfig.getInstance().getChannelData().getFix() != null) ((ActivityChannelBinding) binding).channelView.setChannelFixedCount(AppConfig.getInstance().getChannelData().getFix().size());//排查固定频道的数量
			    //排查重复item
			    if(AppConfig.getInstance().getChannelData().getMy()!=null) {
				    // Entries from both the "my" and the "recommend" lists are checked only
				    // against myChannel, using ChannelEntity.equals. For example, with myChannel
				    // [A, B] and a "my" list of [B, C], only C goes to the recommend group.
				    for (ChannelEntity my : AppConfig.getInstance().getChannelData().getMy()) {
					   if(!myChannel.contains(my)) recommandChannel.add(my);
				    }
			    }
			    if(AppConfig.getInstance().getChannelData().getRecommend()!=null) {
				    for (ChannelEntity recommend: AppConfig.getInstance().getChannelData().getRecommend()) {
					   if(!myChannel.contains(recommend)) recommandChannel.add(recommend);
				    }
			    }
		    }
            channelGroups.put("我的频道", myChannel);
            channelGroups.put("推荐频道", recommandChannel);

            ((ActivityChannelBinding) binding).channelView.setStyleAdapter(new ChannelStyleAdapter(channelGroups));

            ((ActivityChannelBinding) binding).channelView.setOnChannelListener(new OnChannelListener() {
                @Override
                public void onItemEditStateChanged(int imgState, ChannelEntity myChannel) {
                    Log.i(tag + "EditState:", imgState + ".." + myChannel);
                    Log.i(tag, ((ActivityChannelBinding) binding).channelView.getMyChannel().toString());
                }

                @Override
                public void onItemClick(int imgState, ChannelEntity myChannel) {
                    Log.e(tag, imgState + ".." + myChannel);
                    // Code 0 carries the clicked entity, unlike the save notice posted from
                    // onBackPressed, which carries null.
                    EventBus.getDefault().post(new ChannelEvent(0,myChannel));
                    // This goes through the overridden onBackPressed, so edits made before the
                    // click are saved before the screen closes.
                    ChannelActivity.this.onBackPressed();
                }

                @Override
                public void onChannelEditFinish(List<ChannelEntity> myChannel) {
                    Log.i(tag, myChannel.toString());
                    Log.i(tag, ((ActivityChannelBinding) binding).channelView.isChannelChanged() + "");
                }

                @Override
                public void onChannelEditStart() {
                    Log.i(tag, "channelEditStart");
                }
            });
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void onBackPressed() {
        // The list is written and code 1 posted only if the view reports a change, so leaving
        // without edits saves nothing.
        if (((ActivityChannelBinding) binding).channelView.isChannelChanged()) {
            AppConfig.getInstance().saveMyChannels(((ActivityChannelBinding) binding).channelView.getMyChannel());
	        EventBus.getDefault().post(new ChannelEvent(1,null));
        } 
        super.onBackPressed();
    }
}
