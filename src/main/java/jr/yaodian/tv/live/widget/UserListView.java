/*
 * Shows a live room's audience as a vertical list inside this frame, in one of two modes set by
 * the last data call: setUserList shows a fan list (filterMode 0), while updateOnlineList marks
 * each fan online or offline against an online list, sorts them and shows them with filterMode 1.
 * Both calls refill the shared datas list, hand it to the adapter and toggle the empty page. Row
 * binding in createAdapter reads filterMode at bind time to decide which badges and follow button
 * appear. A follow tap goes to the view model, whose followed event flags the matching entry and
 * redraws the list.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlavex.tv.data.AudienceInfo;
import com.torlavex.tv.data.Medal;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.widget.BaseImageView;
import com.calvafen.atlas.common.widget.recycler.ExCommonAdapter;
import com.calvafen.atlas.common.widget.recycler.ExViewHolder;

import core.app.base.util.UserManager;
import app.common.base.util.MedalRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.FragNewBinding;
import jr.yaodian.tv.live.viewmodel.LiveAudienceListViewModel;

/**
 * 直播间观众列表视图
 */
public class UserListView extends FrameLayout implements ExCommonAdapter.OnItemClickListener {
    /**
     * 过滤模式，列表里面有些元素不需要显示
     */
    public int filterMode;
    /**
     * Set by init before createAdapter runs, because the adapter is built with this context.
     */
    public Context context;
    /**
     * Backing list reused across refreshes: both data calls clear and refill it, and the
     * followed-event observer scans it, so it must hold the same entries the adapter shows.
     */
    public List<AudienceInfo> datas;
    public String liveId;
    public ItemSelectListener listener;
    public FragNewBinding binding;
    public ExCommonAdapter adapter;
    public LinearLayoutManager layoutManager;
    public LiveAudienceListViewModel viewModel;
    /**
     * convert stores each row's AudienceInfo as the button tag, so the tag is cast back here;
     * liveId is whatever setLiveId last set, null if it was never called.
     */
    public View.OnClickListener followClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserInfoBeen be = (UserInfoBeen) v.getTag();
            viewModel.followUser(be, liveId);
        }
    };

    public UserListView(@NonNull Context context) {
        this(context, null);
    }

    public UserListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs exactly once per instance.
     */
    public UserListView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context){
        this.context = context;
        // Inflated with attachToRoot true, so the layout becomes this frame's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.frag_new, this, true);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh is turned off; rows only arrive through setUserList or updateOnlineList.
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.setOnItemClickListener(this);
        binding.emptyPage.setImg(R.mipmap.ser_icon);
        adapter = createAdapter();
        binding.recyclerView.setAdapter(adapter);
        datas = new ArrayList<>();
        // The view model is built directly from the application instance and not from a provider,
        // so each UserListView owns its own one.
        viewModel = new LiveAudienceListViewModel(TitanApplication.getInstance());
        observeFollowChanges();
    }

    public final void observeFollowChanges(){
        // getContext() is cast to LifecycleOwner, so this view must be created from a context,
        // such as an activity, that implements it, or the cast throws; updates stop with that
        // owner's lifecycle.
        viewModel.followedUserEvent.observe((LifecycleOwner) getContext(), userInfoBeen -> {
            // Only the first entry with the same uid is flagged, then the whole list is redrawn so
            // convert re-reads isFollowed for its follow button.
            for (AudienceInfo audience : datas){
                if (TextUtils.equals(audience.getUid(), userInfoBeen.getUid())){
                    audience.setFollowed(true);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Clicks are ignored until a listener has been set.
        if (this.listener == null || adapter == null) return;
        // The item at pos is cast to UserInfoBeen, so list entries must be of that type at
        // runtime.
        UserInfoBeen info = (UserInfoBeen) adapter.getData().get(pos);
        this.listener.onUserSelected(info);
    }

    public interface ItemSelectListener{
        void onUserSelected(UserInfoBeen info);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * 粉丝列表界面只显示粉丝列表
     */
    public void setUserList(List<AudienceInfo> data){
        // Set before setDatas because convert reads the field when rows bind: mode 0 hides the
        // guard icon and shows follow for everyone but the signed-in user.
        filterMode = 0;
        datas.clear();
        // data must be non-null; its entries are added into datas, so later adds or removes on the
        // caller's list are not reflected.
        datas.addAll(data);
        setDatas(0);
        if (data.isEmpty()){
            binding.emptyPage.setContent(R.string.legacy_user_list_guard_empty);
            binding.emptyPage.setTips(R.string.empty_fans_list);
            binding.emptyPage.setVisibility(View.VISIBLE);
        }else {
            binding.emptyPage.setVisibility(View.GONE);
        }
    }

    /**
     * Only fans are listed; onlines is used just to set each fan's online flag through contains,
     * which relies on AudienceInfo's equals.
     */
    public void updateOnlineList(List<AudienceInfo> onlines, List<AudienceInfo> fans){
        datas.clear();
        filterMode = 1;
        // If fans is null or empty, or onlines is null, datas stays empty and nothing is sorted.
        if (fans != null && fans.size() != 0 && onlines != null){
            for (AudienceInfo fan : fans){
                if (onlines.contains(fan)){
                    fan.setIsOnline(1);
                }else {
                    fan.setIsOnline(0);
                }
            }
            this.datas.addAll(fans);
            sortAudience(this.datas);
        }
        setDatas(R.string.legacy_user_list_title);
        // The empty page shows only for a non-null empty fans list; a null fans list clears the
        // rows but leaves the page hidden.
        if (fans != null && fans.isEmpty()){
            binding.emptyPage.setContent(R.string.legacy_user_list_empty);
            binding.emptyPage.setTips(R.string.empty_online_list);
            binding.emptyPage.setVisibility(View.VISIBLE);
        }else {
            binding.emptyPage.setVisibility(View.GONE);
        }
    }

    private void setDatas(int filterMode){
        if (adapter != null){
            adapter.setData(this.datas);
        }
    }

    /**
     * Online entries sort before offline ones; between two online entries the higher guard value
     * comes first, and remaining ties, or two offline entries, fall back to AudienceInfo's own
     * compareTo. Example: online guard 10, online guard 5 and offline guard 10 sort in that order.
     * isOnline values other than 0 or 1 skip the first two checks.
     */
    public Comparator<AudienceInfo> audienceComparator = (o1, o2) ->{
        if (o1.getIsOnline() == 1 && o2.getIsOnline() == 0){
            return -1;
        }else if (o1.getIsOnline() == 0 && o2.getIsOnline() == 1){
            return 1;
        }else {
            if (o1.getIsOnline() == 1 && o2.getIsOnline() == 1){
                if (o1.getIsGuard() > o2.getIsGuard()){
                    return -1;
                }else if (o1.getIsGuard() < o2.getIsGuard()){
                    return 1;
                }
            }
            return o1.compareTo(o2);
        }
    };

    public final void sortAudience(List<AudienceInfo> datas){
        // Sorts the given list in place.
        Collections.sort(datas, audienceComparator);
    }

    public void scrollTo(int pos){
        if (this.layoutManager != null){
            layoutManager.scrollToPosition(pos);
        }
    }

    /**
     * Runs on each bind with the current filterMode, so a mode change takes effect as rows rebind.
     */
    public final ExCommonAdapter createAdapter(){
        return new ExCommonAdapter<AudienceInfo>(context, R.layout.item_user){
            @Override
            public void convert(ExViewHolder holder, AudienceInfo userInfoBeen) {
                BaseImageView avatarImg = holder.getView(R.id.img_avatar);
                TextView nameText = holder.getView(R.id.txt_name);
                ImageView genderImg = holder.getView(R.id.img_gender);
                BaseImageView vipImg = holder.getView(R.id.img_vip);
                TextView levelText = holder.getView(R.id.txt_lv);
                ImageView lvImg = holder.getView(R.id.img_lv);
                TextView followText = holder.getView(R.id.txt_follow);
                // Tag and listener are set before the null check, so a null item still gets a
                // clickable button whose tag is null.
                followText.setTag(userInfoBeen);
                followText.setOnClickListener(followClickListener);
                if (userInfoBeen != null){
                    avatarImg.setAvatar(userInfoBeen.getAvatar());
                    nameText.setText(userInfoBeen.getNickname());
                    List<Medal> medals = userInfoBeen.getMedal();
                    // Hidden first so a recycled row does not keep a previous user's badge; only
                    // the first VIP medal found is shown.
                    vipImg.setVisibility(GONE);
                    if (medals != null && (!medals.isEmpty())){
                        for (Medal medal : medals){
                            if (medal.isVip()) {
                                vipImg.setVisibility(VISIBLE);
                                MedalRenderer.showVipMedal(vipImg, medal);
                                break;
                            }
                        }
                    }
                    MedalRenderer.showLevel(levelText, userInfoBeen.getLevel());
                    // Gender "N" hides the icon; any other value shows it.
                    genderImg.setVisibility(TextUtils.equals(userInfoBeen.getGender(), "N") ? GONE : VISIBLE);
                    MedalRenderer.showGender(genderImg, userInfoBeen.getGender());
                    // Guard 0 hides the icon; 5 and 10 pick their images, and other non-zero
                    // values keep the view's current image.
                    lvImg.setVisibility(userInfoBeen.getIsGuard() == 0 ? GONE : VISIBLE);
                    if (userInfoBeen.getIsGuard() == 5){
                        lvImg.setImageResource(R.mipmap.hn_icon);
                    }else if (userInfoBeen.getIsGuard() == 10){
                        lvImg.setImageResource(R.mipmap.gz_icon);
                    }
                    // Enabled state follows isFollowed while the label follows canFollow, two
                    // separate flags.
                    followText.setEnabled(!userInfoBeen.isFollowed());
                    if (userInfoBeen.canFollow()){
                        followText.setText(R.string.follow);
                    }else {
                        followText.setText(R.string.has_followed);
                    }
                    // Runs last so it overrides the visibility set above: mode 1 hides every
                    // follow button, mode 0 hides the guard icon and hides the follow button only
                    // on the signed-in user's own row.
                    switch (filterMode){
                        case 1:
                            followText.setVisibility(View.GONE);
                            break;
                        case 0:
                            boolean isMe = TextUtils.equals(userInfoBeen.getUid(), UserManager.getInstance().getUid());
                            followText.setVisibility(isMe ? GONE : VISIBLE);
                            lvImg.setVisibility(GONE);
                            break;
                    }
                }
            }
        };
    }
}
