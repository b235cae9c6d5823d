/*
 * Shows six statistics for one rural in a RecyclerView. The detail entity comes from arguments,
 * and each of its counts is paired with a fixed label and icon. The list is handed to
 * RuralStatisticalAdapter once in initView, and nothing in this fragment updates it afterwards.
 */
package jr.yaodian.tv.ui.rural.fragment

import androidx.core.os.bundleOf
import com.telbevex.common.base.BaseFragment
import com.telbevex.common.base.BaseViewModel
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.rural.RuralDetailEntity
import jr.yaodian.tv.data.model.rural.RuralStatisticalEntity
import jr.yaodian.tv.databinding.FragmentRuralStatisticalBinding
import jr.yaodian.tv.ui.rural.adapter.RuralStatisticalAdapter

class RuralStatisticalFragment() :
    BaseFragment<FragmentRuralStatisticalBinding, BaseViewModel>() {
    /**
     * Uses the same arguments pattern as the members fragment, so the entity survives recreation
     * through the no-argument constructor.
     */
    constructor(ruralDetailEntity: RuralDetailEntity) : this() {
        arguments = bundleOf("rural_detail" to ruralDetailEntity)
    }

    /**
     * Throws if arguments hold no entity under this key.
     */
    private val ruralDetailEntity get() = requireArguments().getParcelable<RuralDetailEntity>("rural_detail")!!

    override fun initView() {
        super.initView()
        // Entries go in a fixed order of members, videos, likes, fans, shares and comments, and
        // the adapter receives them in that order.
        val list = mutableListOf<RuralStatisticalEntity>()
        list.apply {
            ruralDetailEntity.run {
                add(
                    RuralStatisticalEntity(
                        "成员",
                        members,
                        R.drawable.ic_rural_statistical_member
                    )
                )
                add(RuralStatisticalEntity("视频", videos, R.drawable.ic_rural_statistical_video))
                add(RuralStatisticalEntity("点赞", likes, R.drawable.ic_rural_statistical_like))
                add(RuralStatisticalEntity("粉丝", fans, R.drawable.ic_rural_statistical_fans))
                add(RuralStatisticalEntity("分享", shares, R.drawable.ic_rural_statistical_share))
                add(RuralStatisticalEntity("评论", comments, R.drawable.ic_rural_statistical_comment))
            }
        }
        binding.recyclerStatistical.adapter = RuralStatisticalAdapter(list)
    }

    override fun initContentView(): Int = R.layout.fragment_rural_statistical
}
