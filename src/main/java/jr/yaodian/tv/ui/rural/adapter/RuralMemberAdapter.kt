/*
 * Pages UserInfoEntity members into rows that show each user and a follow toggle. Each row stores
 * its bound position in view tags. One shared listener uses that position to open the user's
 * profile. Another sends a follow or unfollow request through the view model, then flips isFollow
 * locally and redraws the row only when the response succeeds. The toggle is hidden on the
 * viewer's own entry.
 */
package jr.yaodian.tv.ui.rural.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telbevex.common.extension.showToast
import com.orhanobut.logger.Logger
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.databinding.ItemRuralMemberBinding
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel

class RuralMemberAdapter(val viewModel: RuralDetailViewModel) :
    PagingDataAdapter<UserInfoEntity, RuralMemberAdapter.RuralMembersViewHolder>(
        UserDiffCallback()
    ) {

    /**
     * The tag gives the position bound last. If getItem yields null there, the tap does nothing.
     */
    val listener = View.OnClickListener {
        val position = it.tag as Int
        getItem(position)?.apply {
            val context = it.context
            val intent = Intent(it.context, OtherInfoNewActivity::class.java)
            // uid is asserted non-null, so a null uid throws at tap time.
            intent.putExtras(OtherInfoNewActivity.newArguments(uid!!))
            context.startActivity(intent)
        }
    }
    private val followListener = View.OnClickListener { view ->
        viewModel.launch {
            try {
                val position = view.tag as Int
                getItem(position)?.apply {
                    val uid = uid!!.toInt()
                    // The target state inverts the current flag and treats null as not followed. A
                    // null or false flag sends true, and true sends false.
                    val isFollow = isFollow != true
                    val resp = viewModel.followUser(uid, isFollow)
                    if (resp.success) {
                        // The entity is changed in place and its row redrawn so the selected state
                        // matches. If the response fails, nothing changes and no toast shows.
                        this.isFollow = isFollow
                        notifyItemChanged(position)
                        if (isFollow) {
                            R.string.txt_personal_follow_success.showToast()
                        } else {
                            R.string.txt_personal_follow_success_cancel.showToast()
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.e(e.message.toString())
            }
        }
    }

    override fun onBindViewHolder(holder: RuralMembersViewHolder, position: Int) {
        holder.binding.apply {
            getItem(position)?.let {
                userInfo = it
                // Selected unless the flag is true. A null flag counts as not followed, as the
                // tap does.
                tvFollow.isSelected = it.isFollow != true
                // Only an entry with self equal to true hides the toggle. A null self keeps it
                // visible.
                if (it.self == true) {
                    tvFollow.visibility = View.GONE
                } else {
                    tvFollow.visibility = View.VISIBLE
                }
                // The follow listener reads this position back to find the item at tap time.
                tvFollow.tag = position
                tvFollow.setOnClickListener(followListener)
            }
            // The root tag and listener are set even when getItem returns null for this position.
            root.tag = position
            root.setOnClickListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuralMembersViewHolder {
        val binding = DataBindingUtil.inflate<ItemRuralMemberBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_rural_member, parent, false
        )
        return RuralMembersViewHolder(binding)
    }


    class RuralMembersViewHolder(val binding: ItemRuralMemberBinding) :
        RecyclerView.ViewHolder(binding.root)
}
