/*
 * Shows a live-room user card and sends the viewer on to a report, manage or unfollow-confirm
 * dialog. initData copies the "live_uid" string and "live_info" room from the fragment arguments
 * into the view model and then calls onDataReset. initViewObservable reacts to three view-model
 * streams: audience info fills the card's badges, counts and follow button; a report event opens a
 * report or manage dialog and then closes the card; an unfollow event asks for confirmation before
 * calling handleFollow. Arguments must be set before showing, because initData returns early
 * without them and nothing is loaded.
 */
package jr.yaodian.live.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.AbstractUserCardBinding
import app.live.dialog.ConfirmFollowDialog
import app.live.dialog.UserCardBaseFragment
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.vm.LiveUserCardViewModel
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.live.LiveAudienceEntity

/**
 * 用户个人信息卡片弹窗
 */
@AndroidEntryPoint
class UserCardDialog : UserCardBaseFragment<AbstractUserCardBinding, LiveUserCardViewModel>() {

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_user_card
    }

    override fun getVariableId() = 65

    override fun getBackgroundResId(): Int {
        return -1
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun getDialogHeight(): Int {
        return 65
    }

    override fun initData() {
        val vm = viewModel ?: return
        val arguments = arguments ?: return
        // A missing "live_uid" is stored as an empty string, so sourceTag never receives null from
        // here.
        vm.sourceTag.value = arguments.getString("live_uid").orEmpty()
        vm.liveInfo.value = arguments.getParcelable("live_info")
        // Runs only after both the user id and the room are stored.
        vm.onDataReset()
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        val vm = viewModel ?: return
        observe(vm.reportEvent) { invoke ->
            if (invoke) {
                // 自己不是主播，且自己不是房管或目标用户是主播时显示举报，其余情况均弹出管理弹窗。
                val isSelf = UserInfoManager.isCurrentUser(vm.liveInfo.value?.anchor)
                // With no room info, the viewer is treated as not a room admin.
                val isManager = vm.liveInfo.value?.isAdmin ?: false
                // True when the card's user is the room's anchor. TextUtils.equals also returns
                // true when both values are null.
                val isAnchor = TextUtils.equals(vm.liveInfo.value?.anchor, vm.sourceTag.value)
                // Example: a room admin who is not the anchor opening another viewer's card gets
                // the manage dialog. The same admin opening the anchor's card gets the report
                // dialog. The anchor (isSelf) always gets the manage dialog.
                if (!isSelf && (!isManager || isAnchor)) {
                    // 弹出举报弹窗
                    val liveUid = vm.audienceInfo.value?.uid
                    // The report target is the loaded audience uid, which is null if audience info
                    // has not arrived yet.
                    val dialog = LiveReportDialog.newInstance(liveUid)
                    try {
                        // show can throw if the fragment manager has already saved its state. The
                        // error is only printed, and the card is still dismissed below.
                        dialog.show(
                            parentFragmentManager,
                            LiveReportDialog::class.java.simpleName
                        )
                    } catch (error: Exception) {
                        error.printStackTrace()
                    }
                } else {
                    // 弹出管理弹窗
                    val liveInfo = vm.liveInfo.value
                    val userInfo = vm.audienceInfo.value
                    val dialog = LiveUserManageDialog()
                    // Passes the room and the loaded user under the keys "live_info" and
                    // "audience_info".
                    val arguments = Bundle().apply {
                        putParcelable("live_info", liveInfo)
                        putParcelable("audience_info", userInfo)
                    }
                    dialog.arguments = arguments
                    try {
                        // Uses parentFragmentManager so the new dialog stays open after this card
                        // dismisses itself.
                        dialog.show(
                            parentFragmentManager,
                            LiveUserManageDialog::class.java.simpleName
                        )
                    } catch (error: Exception) {
                        error.printStackTrace()
                    }
                }
                // Runs after either branch, and only for a true event. The state-loss variant does
                // not throw when state is already saved.
                dismissAllowingStateLoss()
            }
        }
        observe(vm.audienceInfo) { params: LiveAudienceEntity ->
            this@UserCardDialog.childBinding.run {
                ivManager.visibility = if (params.admin) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // A null age counts as 0, so an age that is null or 0 hides the label.
                tvAge.visibility =
                    if ((params.age ?: 0) > 0) View.VISIBLE else View.GONE
                tvAge.text = "${params.age}岁"
                tvGender.visibility =
                    if (!params.genderText.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvGender.text = params.genderText
                // Null counts show as 0. For example, followCount 12 with fansCount null gives
                // "关注:12·粉丝:0".
                tvCount.text =
                    "关注:${params.followCount ?: 0}·粉丝:${params.fansCount ?: 0}"
                val isMe = UserInfoManager.isCurrentUser(params.uid)
                // On the viewer's own card the follow button is hidden but keeps its layout space.
                actionImage.visibility = if (isMe) View.INVISIBLE else View.VISIBLE
                actionText.visibility = if (isMe) View.INVISIBLE else View.VISIBLE
                // A null relationMode is treated as 0, not followed. Values outside 0–3 match no
                // branch, so the button keeps its previous style.
                when (params.relationMode ?: 0) {
                    // 未关注
                    0 -> {
                        actionText.setBackgroundResource(R.drawable.shape_live_follow_btn)
                        actionText.setText(R.string.txt_add_follow)
                        actionText.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.color_FFFFFF)
                        )
                    }
                    // 已关注
                    1 -> {
                        actionText.setBackgroundResource(R.drawable.shape_live_follow_btn_enable)
                        actionText.setText(R.string.txt_add_followed)
                        actionText.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.color_000000)
                        )
                    }
                    // 被关注
                    2 -> {
                        actionText.setBackgroundResource(R.drawable.shape_live_follow_btn)
                        actionText.setText(R.string.txt_add_back_follow)
                        actionText.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.color_FFFFFF)
                        )
                    }
                    // 互相关注
                    3 -> {
                        actionText.setBackgroundResource(R.drawable.shape_live_follow_btn_enable)
                        actionText.setText(R.string.txt_add_follow_each)
                        actionText.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.color_000000)
                        )
                    }
                }
            }
        }
        observe(vm.unfollowEvent) { invoke ->
            if (invoke) {
                // Shown on the child manager, so it belongs to this card. Confirming calls
                // handleFollow through a fresh viewModel lookup, which does nothing if no
                // view model is returned.
                val dialog = ConfirmFollowDialog().apply {
                    setOnEventListener { position, data ->
                        this@UserCardDialog.viewModel?.handleFollow()
                        true
                    }
                }
                try {
                    // Unlike the report event, this card stays open while the confirmation is
                    // shown.
                    dialog.show(
                        childFragmentManager,
                        ConfirmFollowDialog::class.java.simpleName
                    )
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
        }
    }
}
