/*
 * Displays the audience strip at the top of a live room: a horizontal list of viewers and, for the
 * room owner, a top avatar reserved for a guard. A view model loads the data and publishes it
 * through LiveData, which this view observes with its context as lifecycle owner; the results feed
 * the adapter, the full user-list popup and a guard purchase popup. Guard and control lists are
 * kept here and pushed into the user-list page whenever it exists. A purchase goes from the popup
 * card to a confirmation dialog and then to the view model, and the result reaches the option
 * listener.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlavex.tv.data.AudienceInfo;
import com.torlavex.tv.data.BuyGuardBean;
import com.torlavex.tv.data.GuardProductEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.utils.ToastUtils;

import app.core.tv.live.widget.AudienceListener;
import app.core.tv.util.PopupUtils;
import core.app.base.util.UserManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.LiveTopViewBinding;
import jr.yaodian.tv.live.LiveType;
import jr.yaodian.tv.live.adapter.TopUsersAdapter;
import jr.yaodian.tv.live.viewmodel.LiveTopUserViewModel;

public class LiveTopUserView extends LinearLayout {

    public LiveTopViewBinding binding;
    public TopUsersAdapter adapter;
    public LiveTopUserViewModel viewModel;

    public LiveUserListPage userListPage;
    public PopupWindow topPopup;
    public LiveTopOptionListener optionListener;
    public boolean isOwner = false;
    /**
     * Bound to the thread that constructs the view; reset clears its callbacks, and release clears
     * them and sets it to null.
     */
    public Handler handler = new Handler();

    public DaemonMiniCard daemonCard;
    public PopupWindow daemonPopup;

    /**
     * Room owner's uid, set in setup; it is used to load audiences and to buy guards, so setup has
     * to run before those loads.
     */
    public String ownerUid;
    public List<AudienceInfo> guardList = new ArrayList<>();
    public List<AudienceInfo> controlList = new ArrayList<>();

    public AlertDialog reportDialog;
    public UserInfoBeen currentUser;
    public LiveType liveType;

    public LiveTopUserView(Context context) {
        this(context, null);
    }

    public LiveTopUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_top_view, this, true);
        // The view model is constructed here with the application instance; release calls its
        // onCleared explicitly.
        viewModel = new LiveTopUserViewModel(TitanApplication.getInstance());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        adapter = new TopUsersAdapter(context, new TopUsersAdapter.AudienceClickListener() {
            @Override
            public void onAudienceClick(AudienceInfo user, int position) {
                notifyOptionSelected(user.getUid());
            }
        });
        // When the adapter reports that few audiences remain, it asks the view model to reload the
        // owner's audience.
        adapter.setLowCountListener(() -> viewModel.loadAudience(ownerUid));
        binding.recyclerView.setAdapter(adapter);
        observeViewModel();
        binding.setLiveTopUserViewModel(viewModel);
    }

    public final void observeViewModel() {
        // Every observer casts the context to LifecycleOwner, so this view must be created from a
        // lifecycle-owning context such as an activity.
        viewModel.audienceEvent.observe((LifecycleOwner) getContext(), audiences -> adapter.setAudiences(audiences));
        viewModel.followedAudience.observe((LifecycleOwner) getContext(), audiences -> {
            // The user-list page is built lazily on the first result and reused afterwards; the
            // guard and control lists are reapplied on each result.
            if (userListPage == null) {
                userListPage = new LiveUserListPage(getContext());
                userListPage.setCallback(new AudienceListener(this), liveType, ownerUid);
            }
            userListPage.updateAudience(audiences, getFirstAudience(), 0);
            userListPage.setGuardList(guardList);
            userListPage.setControlList(controlList);
            if (getContext() == null) {
                return;
            }
            // The popup is created once and shown again on later results.
            if (topPopup == null) {
                topPopup = PopupUtils.createAndShow(userListPage, getRootView());
            } else {
                PopupUtils.show(topPopup, getRootView());
            }
        });
        viewModel.guardAudience.observe((LifecycleOwner) getContext(), this::addGuardAudiences);
        viewModel.patrollers.observe((LifecycleOwner) getContext(), this::addControl);
        viewModel.guardProducts.observe((LifecycleOwner) getContext(), this::showGuardProducts);
        viewModel.openGuardEvent.observe((LifecycleOwner) getContext(), entity -> {
            ToastUtils.showToast(R.string.kAlertSucess);
            // optionListener is called without a null check, so setLiveTopOptionListener must be
            // called before a guard can be bought.
            optionListener.onBuyGuard(
                    entity.getType(),
                    entity.getDiamond(),
                    entity.getDays(),
                    entity.getBuyGuardBean());
            if (daemonCard != null) {
                daemonCard.refreshDiamonds();
                daemonCard.updateEndTime(entity.getType(), entity.getEndTime());
            }
        });
        viewModel.focusEvent.observe((LifecycleOwner) getContext(), focus -> {
            List<AudienceInfo> audiences = adapter.getAudiences();
            if (audiences == null) {
                return;
            }
            // Scans at most the first 50 audiences and stops at the first uid match, updating that
            // audience's followed flag in place.
            int total = Math.min(audiences.size(), 50);
            // 更改用户列表中用户关注状态
            for (int i = 0; i < total; i++) {
                UserInfoBeen audience = audiences.get(i);
                if (TextUtils.equals(audience.getUid(), focus.getUid())) {
                    audience.setFollowed(focus.isFocuson());
                    break;
                }
            }
        });
        viewModel.refreshEvent.observe((LifecycleOwner) getContext(), ignored -> {
            if (daemonCard != null) {
                // Refreshes diamonds after 1000 ms through the view's own post queue rather than
                // the handler field, so reset does not cancel it.
                postDelayed(() -> daemonCard.refreshDiamonds(), 1000);
            }
        });
    }

    private void addControl(List<AudienceInfo> list) {
        controlList = list;
        if (userListPage != null) {
            userListPage.setControlList(list);
        }
    }

    private void addGuardAudiences(List<AudienceInfo> guards) {
        guardList = guards;
        if (userListPage != null) {
            userListPage.setGuardList(guards);
        }
    }

    public void showGuardProducts(List<GuardProductEntity> data) {
        if (getContext() == null) {
            return;
        }
        showDaemonPopup(data);
    }

    public List<AudienceInfo> getAudienceList() {
        return adapter.getAudiences();
    }

    public AudienceInfo getFirstAudience() {
        // The top avatar's tag holds the AudienceInfo shown there, or null when it is empty.
        return (AudienceInfo) binding.avatarView.getTag();
    }

    public void refreshAudience() {
        viewModel.loadGuardProducts();
    }

    public void updateAudienceList() {
        viewModel.loadFollowStatus(adapter.getAudiences());
    }

    public void onGuardUpdated(AudienceInfo newGuard) {
        // update audience list
        adapter.updateGuard(newGuard);
        // Matching relies on AudienceInfo.equals; a guard that is found gets its level updated,
        // otherwise it is appended.
        int index = guardList.indexOf(newGuard);
        if (index > -1 && index < guardList.size()) {
            guardList.get(index).setIsGuard(newGuard.getIsGuard());
        } else {
            guardList.add(newGuard);
        }
        if (userListPage != null) {
            userListPage.setGuardList(guardList);
        }
        // When the owner's avatar holds someone, only a matching uid refreshes it. When the avatar
        // is empty, updateTopUser may move the guard there, and it is then removed from the strip.
        // For non-owners, updateTopUser returns false, so nothing is removed.
        if (isOwner && binding.avatarView.getTag() != null) {
            if (TextUtils.equals(((AudienceInfo) binding.avatarView.getTag()).getUid(), newGuard.getUid())) {
                updateTopUser(newGuard);
            }
        } else if (updateTopUser(newGuard)){
            adapter.removeUser(newGuard);
        }
    }

    public interface LiveTopOptionListener {
        void onUserOption(String uid, int type);

        void onBuyGuard(int type, long diamond, int days, BuyGuardBean bean);
    }

    public void setLiveTopOptionListener(LiveTopOptionListener listener) {
        this.optionListener = listener;
    }

    public final void clearTop() {
        if (adapter != null) {
            adapter.clearAudiences();
        }
        binding.avatarView.setTag(null);
        binding.avatarView.showEmptyState();
    }

    /**
     * Empties the strip, the avatar and the stored lists and drops pending handler callbacks; the
     * view model and popups are left as they are.
     */
    public void reset() {
        clearTop();
        guardList.clear();
        controlList.clear();
        handler.removeCallbacksAndMessages(null);
    }

    public final void notifyOptionSelected(String uid) {
        // Option type 0 is passed for a tap on an audience.
        optionListener.onUserOption(uid, 0);
    }

    public final void addGuardAudience(AudienceInfo userInfo) {
        // Only guards (isGuard above 0) are recorded, each at most once as judged by equals.
        if (userInfo.getIsGuard() > 0 && !guardList.contains(userInfo)) {
            guardList.add(userInfo);
        }
    }

    public void dismissPopups() {
        if (topPopup != null && topPopup.isShowing()) {
            topPopup.dismiss();
        }
        if (daemonPopup != null) {
            daemonPopup.dismiss();
        }
    }

    public void loadData() {
        viewModel.refresh();
    }

    public void setup(boolean isOwner, UserInfoBeen currentUser, String ownerUid, LiveType liveType) {
        this.ownerUid = ownerUid;
        this.currentUser = currentUser;
        this.isOwner = isOwner;
        this.liveType = liveType;
        // The top avatar is visible only to the owner, which matches updateTopUser returning false
        // for everyone else.
        if (isOwner) {
            binding.avatarView.setVisibility(VISIBLE);
        } else {
            binding.avatarView.setVisibility(GONE);
        }
        viewModel.init(liveType, ownerUid, currentUser);
    }

    public void addAudience(AudienceInfo audience) {
        addGuardAudience(audience);
        // Non-owners put every audience in the strip. For the owner, a user already on the avatar
        // is skipped, and a guard taken by updateTopUser goes to the avatar instead of the list.
        if (!isOwner) {
            adapter.addAudience(audience);
            return;
        }
        // there is no avatar in top
        if (binding.avatarView == null) {
            adapter.addAudience(audience);
            return;
        }
        UserInfoBeen tag = (AudienceInfo) binding.avatarView.getTag();
        if (tag != null && TextUtils.equals(tag.getUid(), audience.getUid())) {
            // already exist in top
            return;
        }
        if (updateTopUser(audience)) {
            return;
        }
        adapter.addAudience(audience);
    }

    public void refreshItem(int itemId) {
        if (adapter != null && adapter.getAudiences() != null && !adapter.getAudiences().isEmpty()) {
            // Updates the current user's guard level in the adapter, then takes the next guard
            // from it and, if the avatar accepts that guard, removes it from the strip.
            adapter.updateGuardLevel(UserManager.getInstance().getUserInfo().getUid(), itemId);
            AudienceInfo v = adapter.pollGuard();
            if (updateTopUser(v)) {
                adapter.removeUser(v);
            }
        }
    }

    /**
     * Returns true when the user is, or now becomes, the avatar's occupant. Example: the avatar
     * holds uid A with isGuard 1; A arriving with isGuard 2 replaces the image and returns true, A
     * with isGuard 0 keeps the old image but still returns true, and uid B returns false. An empty
     * avatar accepts any isGuard above 0 and otherwise shows the empty state.
     */
    public boolean updateTopUser(AudienceInfo userInfo) {
        if (!isOwner) {
            return false;
        }
        if (userInfo == null) {
            return false;
        }
        AudienceInfo tag = (AudienceInfo) binding.avatarView.getTag();
        if (tag != null) {
            if (TextUtils.equals(tag.getUid(), userInfo.getUid())) {
                if (tag.getIsGuard() <= userInfo.getIsGuard()) {
                    binding.avatarView.loadAvatarWithMedal(userInfo.getAvatar(), userInfo.getFirstMedal(), false, userInfo.getIsGuard());
                    binding.avatarView.setTag(userInfo);
                }
                return true;
            }
            return false;
        } else if (userInfo.getIsGuard() > 0) {
            binding.avatarView.loadAvatarWithMedal(userInfo.getAvatar(), userInfo.getFirstMedal(), false, userInfo.getIsGuard());
            binding.avatarView.setTag(userInfo);
            return true;
        } else {
            binding.avatarView.showEmptyState();
            return false;
        }
    }

    public final void showDaemonPopup(List<GuardProductEntity> data) {
        // The card and popup are built on first use and reused; a purchase request from the card
        // opens showReportDialog.
        if (daemonPopup == null) {
            daemonCard = new DaemonMiniCard(getContext());
            daemonCard.setOpenDaemonListener(this::showReportDialog);
            daemonPopup = new PopupWindow(daemonCard, LayoutParams.MATCH_PARENT
                    , LayoutParams.WRAP_CONTENT, true);
            daemonPopup.setTouchable(true);
            daemonPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
            daemonPopup.setAnimationStyle(R.style.BottomPopupAnimation);
        }
        daemonCard.setProducts(data);
        daemonPopup.showAtLocation(binding.avatarView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Stops handler callbacks, nulls the handler and clears the view model.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (viewModel != null) {
            viewModel.onCleared();
        }
    }

    public void updateTopUserInfo(UserInfoBeen audience) {
        if (audience == null) {
            return;
        }
        if (adapter == null || getContext() == null) {
            return;
        }
        // If the leaving user occupies the avatar, the next guard from the adapter takes its
        // place, or the avatar is emptied when none is left; otherwise the user is only removed
        // from the list.
        AudienceInfo tag = (AudienceInfo) binding.avatarView.getTag();
        if (tag == null) {
            adapter.removeUser(audience);
            return;
        }
        if (TextUtils.equals(tag.getUid(), audience.getUid())) {
            AudienceInfo info = adapter.pollGuard();
            if (info != null) {
                binding.avatarView.loadAvatarWithMedal(info.getAvatar(), info.getFirstMedal(), false, info.getIsGuard());
                binding.avatarView.setTag(info);
                return;
            }
            binding.avatarView.showEmptyState();
            binding.avatarView.setTag(null);
        } else {
            adapter.removeUser(audience);
        }
    }

    /**
     * show user guard deal dialog
     *
     * @param expireTime    过期时间
     */
    public void showReportDialog(int type, long diamond, int days, String expireTime) {
        // Builds the dialog only on the first call; later calls show the existing dialog.
        if (reportDialog == null) {
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_report_audience, null);
            TextView descView = rootView.findViewById(R.id.tvDesc);
            String template = getContext().getString(R.string.guard_text_desc);
            // MessageFormat fills placeholders 0, 1 and 2 with diamond, days and expireTime;
            // numbers are grouped for the default locale, e.g. 12000 becomes 12,000 in English
            // locales.
            String desc = MessageFormat.format(template, diamond, days, expireTime);
            descView.setText(desc);
            TextView guardOp = rootView.findViewById(R.id.tvGuard);
            guardOp.setText(R.string.btn_buy_guard);
            guardOp.setOnClickListener(v -> viewModel.buyGuard(currentUser.getUid(), ownerUid, type, diamond, days));
            rootView.findViewById(R.id.tvCancel).setOnClickListener(v -> reportDialog.dismiss());
            reportDialog = new AlertDialog.Builder(getContext())
                    .setView(rootView)
                    .setCancelable(true)
                    .create();
            // Window attributes are set after show, once the dialog's window exists; the width
            // comes from dialog_size_small and the height wraps the content.
            reportDialog.show();
            Window win = reportDialog.getWindow();
            if (win != null) {
                win.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = getResources().getDimensionPixelOffset(R.dimen.dialog_size_small);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                win.setAttributes(lp);
            }
        } else {
            reportDialog.show();
        }
    }
}
