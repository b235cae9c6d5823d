package com.common.widget.expandTextview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first [collapsedLines] lines and all of them after a tap, tapping again
 * folds it. The host may add spans to the content before it is shown (topics, links).
 */
open class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnDealLinkFinishListener {
        fun highlightTopics(ssb: SpannableStringBuilder)
    }

    interface OnExpandOrContractClickListener {
        fun onExpandStatusChanged(status: StatusType)
    }

    interface OnGetLineCountListener {
        fun onLineCountReady(lineCount: Int, done: Boolean)
    }

    companion object {
        /** How many times any expandable text has been laid out again from its content. */
        @JvmField
        var refreshCount = 0
    }

    var collapsedLines = 3
    var status = StatusType.STATUS_CONTRACT
        private set

    /** The content as it was last given. */
    val textContentMarkdown = StringBuilder()

    private var dealLinkListener: OnDealLinkFinishListener? = null
    private var expandListener: OnExpandOrContractClickListener? = null
    private var lineCountListener: OnGetLineCountListener? = null

    init {
        movementMethod = LinkMovementMethod.getInstance()
        maxLines = collapsedLines
        setOnClickListener { toggle() }
    }

    fun setOnDealLinkFinishListener(listener: OnDealLinkFinishListener?) {
        dealLinkListener = listener
    }

    fun setExpandOrContractClickListener(listener: OnExpandOrContractClickListener?) {
        expandListener = listener
    }

    fun setOnGetLineCountListener(listener: OnGetLineCountListener?) {
        lineCountListener = listener
    }

    fun setContent(content: String?) {
        textContentMarkdown.setLength(0)
        textContentMarkdown.append(content ?: "")
        val ssb = SpannableStringBuilder(textContentMarkdown)
        dealLinkListener?.highlightTopics(ssb)
        text = ssb
        post {
            lineCountListener?.onLineCountReady(lineCount, lineCount <= collapsedLines || status == StatusType.STATUS_EXPAND)
        }
    }

    private fun toggle() {
        status = if (status == StatusType.STATUS_CONTRACT) StatusType.STATUS_EXPAND else StatusType.STATUS_CONTRACT
        maxLines = if (status == StatusType.STATUS_EXPAND) Int.MAX_VALUE else collapsedLines
        expandListener?.onExpandStatusChanged(status)
    }
}
