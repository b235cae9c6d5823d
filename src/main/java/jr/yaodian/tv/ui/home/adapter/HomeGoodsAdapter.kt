/*
 * Binds each TaskEntity to a two-column goods card on the home list. It sizes the card from the
 * screen width, fills the text, icons and images, and puts a picture icon before the title for
 * type 1 items. SmartRefreshAdapter holds the list and LoadMoreModule adds paging. The base
 * adapter uses the diff callback set in init to compare old and new items, and taps on the child
 * view ids registered there go to listeners attached outside this class.
 */
package jr.yaodian.tv.ui.home.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import com.common.smartRefresh.SmartRefreshAdapter
import app.databinding2.AbstractVideoCardBinding
import jr.yaodian.repository.model.home.DiffGoodsCallback
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.repository.model.user.ResDictItem
import jr.yaodian.tv.R
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper

class HomeGoodsAdapter(list: MutableList<TaskEntity>) :
    SmartRefreshAdapter<TaskEntity, BaseDataBindingHolder<AbstractVideoCardBinding>>(R.layout.item_home_goods_list, list),
    LoadMoreModule {

    init {
        setDiffCallback(DiffGoodsCallback())
        // the cover and the seller's name, on which the cards' child-click handlers switch
        addChildClickViewIds(R.id.first_image, R.id.duration_text)
    }

    /**
     * Resource dictionary read lazily from the MMKV key dict_res on the first bind that needs it,
     * then kept for the adapter's lifetime. It is null when nothing is stored, and loadImage then
     * receives null for the play icon.
     */
    private val appResList by lazy {
        MmkvHelper.store {
            decodeParcelable("dict_res", ResDictItem::class.java)?.value
        }
    }

    override fun convert(holder: BaseDataBindingHolder<AbstractVideoCardBinding>, item: TaskEntity) {
        val binding: AbstractVideoCardBinding? = holder.dataBinding
        binding?.let {
            //卡片宽=（屏幕宽-间距）/2
            val screenW = (DeviceUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.dp_80)) / 2
            // Width example: on a 1080 px screen where dp_80 resolves to 80 px, each card is (1080
            // - 80) / 2 = 500 px wide and the cover below is 500 x 500. The params are set back on
            // the view so it lays out again with the new width.
            val layoutParams = binding.container.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = screenW
            binding.container.layoutParams = layoutParams

            //封面宽高都等于卡片宽
            val coverParams = binding.coverImage.layoutParams as ConstraintLayout.LayoutParams
            coverParams.width = screenW
            coverParams.height = screenW
            binding.coverImage.layoutParams = coverParams
            binding.coverImage.loadImage(item.cover)


            // The more icon appears only when remainNum is exactly 0. Any other count, negative
            // included, hides it.
            val showMore = item.remainNum == 0
            binding.moreIcon.setVisibility(if (showMore) View.VISIBLE else View.GONE)
            if (TextUtils.isEmpty(item.categoryName)) binding.titleText.visibility = View.GONE
            else {
                binding.titleText.text = item.categoryName
                binding.titleText.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(item.postageName)) binding.viewCountText.visibility = View.GONE
            else {
                binding.viewCountText.text = item.postageName
                binding.viewCountText.visibility = View.VISIBLE
            }
            // tipImg stays null except for type 1, and it decides below whether the title gets an
            // image prefix.
            var tipImg: Int? = null
            // Types 2 and 3 are handled the same way. Any other type changes neither the play icon
            // nor tipImg.
            when (item.type) {
                1 -> {
                    binding.playIcon.visibility = View.GONE
                    tipImg = R.drawable.img_pic
                }
                2 -> {
                    binding.playIcon.visibility = View.VISIBLE
                    binding.playIcon.loadImage(appResList?.imgFree)
                }
                3 -> {
                    binding.playIcon.visibility = View.VISIBLE
                    binding.playIcon.loadImage(appResList?.imgFree)
                }
            }
            // The resource string is used as a format pattern with referNum as its only argument.
            binding.nameText.text = context.getString(R.string.txt_home_goods_refer_num).format(item.referNum)
            //type_1在标题前增加图片icon
            if (tipImg == null) binding.dateText.text = item.title
            else {
                // The span covers indices 0 to 2, so the two prefix letters are drawn as the
                // picture and the trailing space stays as a gap before the title. The letters
                // themselves are never shown.
                val prefixTag = "tu "
                val spanTipText = SpannableString(prefixTag + item.title)
                val verticalAlignment = ImageSpan.ALIGN_CENTER
                spanTipText.setSpan(
                    ImageSpan(context, tipImg, verticalAlignment),
                    0,
                    2, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.dateText.text = spanTipText
            }
            //图像
            binding.avatarImage.loadImage(item.userAvatar, cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_24))
            //展示人名字显示
            binding.durationText.text = item.nickName
        }
    }
}
