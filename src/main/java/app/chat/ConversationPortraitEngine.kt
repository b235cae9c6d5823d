package app.chat

import android.content.Context
import android.widget.ImageView

import com.common.extension.loadImage

import io.rong.imkit.GlideKitImageEngine
import io.rong.imlib.model.Message

import jr.yaodian.message.R

class ConversationPortraitEngine : GlideKitImageEngine() {
    /**
     * The same drawable serves as placeholder and error image. The message is ignored, so the
     * portrait depends on url alone.
     */
    override fun loadConversationPortrait(context: Context, url: String, imageView: ImageView, message: Message?) {
        val errorRes = R.drawable.ic_default_header
        imageView.loadImage(
            url,
            errorRes,
            errorRes,
            context.resources.getDimensionPixelOffset(R.dimen.dp_44)
        )
    }
}
