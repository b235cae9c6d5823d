/*
 * Lists the ActivityEntity items passed under activity_list through ReleaseActivityMoreAdapter.
 * Item clicks are routed through a CallbackRouter bound to this dialog. The base binding's close
 * view gets a shared click listener, and listener is the selection hook the caller sets.
 */
package app.dialog2

import android.annotation.SuppressLint
import base.SharedClickListener
import app.dispatch.CallbackRouter
import app.databinding3.ImageRecyclerBaseBinding
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.video.ActivityEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.tv.ui.video.adapter.ReleaseActivityMoreAdapter

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class ReleaseActivityDialog : GenericDialogBase<ImageRecyclerBaseBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_release_activity
    }

    override fun initView() {
        super.initView()
        binding.closeView.setOnClickListener(SharedClickListener(this))
        arguments?.apply {
            getParcelableArrayList<ActivityEntity>("activity_list")?.let {
                // With no list argument, the RecyclerView is left without an adapter.
                // toMutableList gives the adapter its own copy of the list.
                childBinding.list.adapter = ReleaseActivityMoreAdapter(it.toMutableList()).apply {
                    setOnItemClickListener(CallbackRouter(this@ReleaseActivityDialog))
                }
            }
        }
    }

    var listener: OnActivitySelectedListener? = null

    interface OnActivitySelectedListener {
        fun onActivitySelected(activity: ActivityEntity)
    }

    /**
     * 0.2 sits between the 0.1 and 0.3 dims used by other dialogs here.
     */
    override fun getDimAmount(): Float {
        return 0.2f
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
