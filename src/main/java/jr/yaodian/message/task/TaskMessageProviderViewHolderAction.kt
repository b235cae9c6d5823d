/*
 * Renders one task content entry into a recycled chat item and has the function type that
 * `TaskMessage.getTaskMessageContent` takes as its action. Each call fills the title badge, cover
 * image, goods name, a row of label images, an optional block of three info lines and an optional
 * row of buttons. Click handlers carry the listener and message, so clicks reach the provider
 * listener. Because the holder is reused, the dynamic rows are cleared before refilling, and
 * visibility is set on both branches of each optional block.
 */
package jr.yaodian.message.task

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.common.extension.loadImage
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import jr.yaodian.message.R
import jr.yaodian.repository.model.im.TaskMessageContentEntity
import provider.TaskButtonClickListener
import provider.TaskMessageClickListener
import message.provider.TaskMessageProvider

/** Fills the task message item views of [holder] from a task message content entry. */
class TaskMessageProviderViewHolderAction(val provider: TaskMessageProvider, val holder: ViewHolder, val message: UiMessage, val listener: IViewProviderListener<UiMessage>?) : (TaskMessageContentEntity) -> Unit {
    /**
     * `Color.parseColor` throws IllegalArgumentException for unparsable color strings, and nothing
     * here catches it.
     */
    override fun invoke(contentEntity: TaskMessageContentEntity) {
        val titleEntity = contentEntity.title
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = titleEntity.content
        tvTitle.setTextColor(Color.parseColor(titleEntity.color))
        // Recolors the GradientDrawable set as the title's background in the layout, in place.
        val backgroundDrawable = tvTitle.background as GradientDrawable
        backgroundDrawable.setColor(Color.parseColor(titleEntity.backcolor))
        // This 4dp size is reused as the cover's corner radius and as the gap between labels and
        // between buttons.
        val padding = holder.context.resources.getDimensionPixelSize(R.dimen.dp_4)
        val taskContent = contentEntity.content
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        ivCover.loadImage(taskContent.image, cornerRadius = padding)
        // The integer tells the click listener which area was tapped: 0 for the cover, 1 for the
        // name, 2 for the label row.
        ivCover.setOnClickListener(TaskMessageClickListener(listener,message,0))
        val tvGoodTitle = holder.getView<TextView>(R.id.tv_good_title)
        tvGoodTitle.text = taskContent.name
        tvGoodTitle.setOnClickListener(TaskMessageClickListener(listener,message,1))
        val llLabel = holder.getView<LinearLayout>(R.id.ll_label)
        llLabel.setOnClickListener(TaskMessageClickListener(listener,message,2))
        // Clearing first stops labels from an earlier bind piling up in a reused holder.
        llLabel.removeAllViews()
        taskContent.labels.forEachIndexed { index, url ->
            val image = ImageView(llLabel.context)
            image.loadImage(url)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            // Only items after the first get a start margin; three labels get 0, 4dp and 4dp.
            if (index != 0) {
                layoutParams.marginStart = padding
            }
            llLabel.addView(image, layoutParams)
        }
        val infoEntity = contentEntity.extra
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvPhoneNum = holder.getView<TextView>(R.id.tv_phone_num)
        val tvAddress = holder.getView<TextView>(R.id.tv_address)
        // With no info entity, all three lines are hidden so an earlier bind's text does not show.
        if (infoEntity != null) {
            tvName.visibility = View.VISIBLE
            tvPhoneNum.visibility = View.VISIBLE
            tvAddress.visibility = View.VISIBLE
            tvName.text = infoEntity.title
            tvPhoneNum.text = infoEntity.sub
            tvAddress.text = infoEntity.content
        } else {
            tvName.visibility = View.GONE
            tvPhoneNum.visibility = View.GONE
            tvAddress.visibility = View.GONE
        }
        val buttonList = contentEntity.button
        val viewLine = holder.getView<View>(R.id.view_line)
        val viewGroup = holder.getView<LinearLayout>(R.id.ll_button)
        // A null list hides the button row, while the divider is made INVISIBLE so it still keeps
        // its space in the layout.
        if (buttonList != null) {
            viewLine.visibility = View.VISIBLE
            viewGroup.visibility = View.VISIBLE
            viewGroup.removeAllViews()
            buttonList.forEachIndexed { index, buttonEntity ->
                val button = TextView(holder.context)
                button.text = buttonEntity.name
                button.setTextColor(Color.parseColor(buttonEntity.color))
                val backgroundDrawable = GradientDrawable()
                backgroundDrawable.setColor(Color.parseColor(buttonEntity.backcolor))
                backgroundDrawable.cornerRadius = button.context.resources.getDimension(R.dimen.dp_22)
                button.background = backgroundDrawable
                button.gravity = Gravity.CENTER
                // The value is in sp, the unit TextView.textSize uses.
                button.textSize = 14F
                button.typeface = ResourcesCompat.getFont(button.context, R.font.roboto_medium)
                button.setOnClickListener(TaskButtonClickListener(listener, buttonEntity,message))
                // A zero width plus a weight splits the row by flex; flex 1 and 2 give the buttons
                // one third and two thirds of the width left after margins.
                val layoutParams = LinearLayout.LayoutParams(0, holder.context.resources.getDimensionPixelSize(R.dimen.dp_32))
                if (index != 0) {
                    layoutParams.marginStart = padding
                }
                layoutParams.weight = buttonEntity.flex.toFloat()
                viewGroup.addView(button, layoutParams)
            }
        } else {
            viewLine.visibility = View.INVISIBLE
            viewGroup.visibility = View.GONE
        }
    }


}
