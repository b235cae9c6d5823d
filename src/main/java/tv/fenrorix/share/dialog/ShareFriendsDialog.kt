/*
 * Friend picker dialog, built through newInstance. initView reads the arguments. When "share_card"
 * is set, it asks the view model for contacts, which arrive through the userInfoList observer.
 * Otherwise it shows the passed list directly. Both paths go through showFriendList, which routes
 * row clicks to a MultiCallback holding this dialog. The opener sets onFriendSelected to decide
 * what a pick does.
 */
package tv.fenrorix.share.dialog

import android.os.Bundle
import app.callback.MultiCallback
import dagger.hilt.android.AndroidEntryPoint
import com.telbevex.common.extension.observe
import jr.yaodian.repository.model.user.UserInfoSimpleEntity
import app.dialog.DialogClickListener
import share.databinding.FriendsBinding
import app.share.ShareFriendsBaseDialog
import tv.fenrorix.share.R
import tv.fenrorix.share.adapter.ShareFriendsAdapter
import tv.fenrorix.share.vm.FriendsViewModel

@AndroidEntryPoint
class ShareFriendsDialog : ShareFriendsBaseDialog<FriendsBinding, FriendsViewModel>() {

    /**
     * Both fields are overwritten from the arguments in initView, so values set earlier do not
     * survive.
     */
    var shareCard = false
    var targetId = ""

    /** What the share sheet that opened this list does with the friend picked (position, user). */
    var onFriendSelected: ((Int, Any?) -> Boolean)? = null
    override fun initViewObservable() {
        viewModel?.let { viewModel ->
            observe(viewModel.userInfoList) { userInfoList ->
                showFriendList(userInfoList)
            }
        }
    }

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_share_friends
    }

    override fun getVariableId(): Int {
        return 24
    }

    /**
     * Each call installs a fresh adapter rather than updating the old one; a null list shows as
     * empty.
     */
    fun showFriendList(userInfoList: List<UserInfoSimpleEntity>?) {
        childBinding.recyclerView.let { recyclerView ->
            recyclerView.adapter =
                ShareFriendsAdapter(list = userInfoList?.toMutableList() ?: arrayListOf()).apply {
                    setOnItemClickListener(MultiCallback(this@ShareFriendsDialog))
                }
        }
    }

    override fun initView() {
        super.initView()
        childBinding.closeIcon.setOnClickListener(DialogClickListener(this))

        val userInfoList =
            arguments?.getParcelableArrayList<UserInfoSimpleEntity>("user_list")
        // Missing arguments fall back to false and "". In that case the passed "user_list", or an
        // empty list if absent, is shown.
        shareCard = arguments?.getBoolean("share_card", false) ?: false
        targetId = arguments?.getString("target_id") ?: ""
        if (shareCard) {
            viewModel?.getContactList()
        } else {
            showFriendList(userInfoList)
        }
    }

    companion object {
        fun newInstance(
            userList: List<UserInfoSimpleEntity>?,
            shareCard: Boolean = false,
            targetId: String = ""
        ): ShareFriendsDialog {
            // A null userList is stored as an empty ArrayList, so the dialog never receives a null
            // list from this path. The copy satisfies putParcelableArrayList, which takes an
            // ArrayList.
            return ShareFriendsDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "user_list",
                        ArrayList<UserInfoSimpleEntity>(userList ?: emptyList())
                    )
                    putBoolean("share_card", shareCard)
                    putString("target_id", targetId)
                }
            }
        }
    }
}
