/*
 * Shows a user's profile card with follow, message, profile and block or report actions. bind
 * loads the user through UserInfoCardViewModel and observes its LiveData to fill the counters. The
 * layout gets this view through setInfoView, and clickListener routes taps by view id. The
 * settings action opens a sheet whose choice arrives in onMore, which leads to the block
 * confirmation dialog, to unblocking, or to a report sheet whose choice arrives in onReport.
 * onDetachedFromWindow tears down the binding, view model and dialog.
 */
package jr.yaodian.tv.live.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import command.BindingCommand;
import lib.common.base.core.event.EventPoster;

import com.calvafen.atlas.common.utils.StringUtils;
import com.calvafen.atlas.common.widget.ActionSheetDialog;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.ViewUserInfoCardBinding;
import jr.yaodian.tv.live.viewmodel.UserInfoCardViewModel;
import jr.yaodian.tv.personal.OtherActivity;

public class UserInfoCardView extends FrameLayout implements ActionSheetDialog.OnReportListener, ActionSheetDialog.OnMoreListener {

    public ViewUserInfoCardBinding binding;
    public UserInfoCardViewModel viewModel;
    public Activity activity;
    /**
     * Text from R.string.data_default, passed to StringUtils.convertDiamond for each counter.
     */
    public String placeholder;
    public AlertDialog moreDialog;

    /**
     * For setting_text, a null blocked state counts as not blocked. sub_info_layout dereferences
     * both activity and the loaded user, so it needs bind to have run and the user data to have
     * arrived.
     */
    public BindingCommand<View> clickListener = new BindingCommand<>(view -> {
        switch (view.getId()) {
            case R.id.setting_text:
                Boolean isBlocked = viewModel.isBlocked.getValue();
                ActionSheetDialog.createUserInfoMore(getContext(), isBlocked == null ? false : isBlocked, this).show();
                break;
            case R.id.follow_text:
                viewModel.toggleFollow();
                break;
            case R.id.message_button:
                EventPoster.post(981, viewModel.userInfo.getValue());
                break;
            case R.id.sub_info_layout:
                Intent intent = OtherActivity.createIntent(activity, viewModel.userInfo.getValue().getUid());
                activity.startActivity(intent);
                break;
        }
    });

    public UserInfoCardView(@NonNull Context context) {
        this(context, null);
    }

    public UserInfoCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_user_info_card, this, true);
        // The view model is created directly with the application, so this view calls onCleared
        // itself when it is detached.
        viewModel = new UserInfoCardViewModel(TitanApplication.getInstance());
        binding.setInfoViewModel(viewModel);
        binding.setInfoView(this);
        placeholder = getResources().getString(R.string.data_default);
    }

    /**
     * Observers follow owner's lifecycle, and each call to bind adds another pair. Each user
     * update rewrites the four counters and then calls invalidateAll so the data binding reads the
     * view model again; a change in isFocused triggers only that re-read.
     */
    public void bind(Activity activity, LifecycleOwner owner, String uid, String from) {
        this.activity = activity;
        viewModel.bindUser(uid, from);
        viewModel.userInfo.observe(owner, userInfoBeen -> {
            int followers = userInfoBeen.getFollowers();
            binding.levelText.setText(StringUtils.convertDiamond(followers, placeholder));

            int followings = userInfoBeen.getFollowings();
            binding.followCountText.setText(StringUtils.convertDiamond(followings, placeholder));

            int fans = userInfoBeen.getReceive_gift();
            binding.fansCountText.setText(StringUtils.convertDiamond(fans, placeholder));

            int gifts = userInfoBeen.getSend_gift();
            binding.giftCountText.setText(StringUtils.convertDiamond(gifts, placeholder));

            binding.invalidateAll();
        });
        viewModel.isFocused.observe(owner, isFocused -> binding.invalidateAll());
    }

    @Override
    public void onDetachedFromWindow() {
        // Teardown order: the binding is released first, then the view model is cleared, an open
        // block dialog is closed, and the activity reference is dropped so a detached card holds
        // no activity.
        if (binding != null) {
            binding.unbind();
        }
        if (viewModel != null) {
            viewModel.onCleared();
        }
        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
        }
        if (activity != null) {
            activity = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onMore(String text) {
        // Choices are matched by their displayed text against string resources, so the sheet must
        // use these same strings. Any text other than block or undo block opens the report sheet,
        // and its result comes back to this view in onReport.
        if (TextUtils.equals(text, getResources().getString(R.string.action_block))) {
            //屏蔽提示框
            showMoreDialog();
        } else if (TextUtils.equals(text, getResources().getString(R.string.action_undo_block))) {
            viewModel.unblockUser();
        } else {
            ActionSheetDialog.createReport(getContext(), this).show();
        }
    }

    @Override
    public void onReport(String text) {
        // Passes the chosen report text unchanged to the view model.
        viewModel.submitReport(text);
    }

    /**
     * Built once and reused; later calls only show it again and keep the first window setup.
     */
    public void showMoreDialog() {
        if (moreDialog == null) {
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm, null);
            TextView textYes = (TextView) dialogView.findViewById(R.id.btn_yes);
            TextView cancel = (TextView) dialogView.findViewById(R.id.btn_no);
            TextView title = (TextView) dialogView.findViewById(R.id.text_dialog_title);
            TextView message = (TextView) dialogView.findViewById(R.id.text_dialog_message);

            title.setText(R.string.to_black_list);
            message.setVisibility(GONE);

            textYes.setText(R.string.action_block);
            textYes.setTextColor(ContextCompat.getColor(getContext(), R.color.light_orange));
            textYes.setOnClickListener(v -> {
                moreDialog.dismiss();
                viewModel.blockUser();
            });

            cancel.setTextColor(ContextCompat.getColor(getContext(), R.color.light_orange));
            cancel.setText(R.string.action_cancels);
            cancel.setOnClickListener(v -> {
                moreDialog.dismiss();
            });

            moreDialog = new AlertDialog.Builder(getContext())
                    .setView(dialogView)
                    .setCancelable(true)
                    .create();
            // The window attributes are changed after show(). The transparent background lets the
            // dialog layout's own background show, and the width comes from
            // R.dimen.popup_user_more_width.
            moreDialog.show();

            Window window = moreDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = getResources().getDimensionPixelOffset(R.dimen.popup_user_more_width);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        } else {
            moreDialog.show();
        }
    }
}
