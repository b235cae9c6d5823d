/*
 * A settings row that shows a name and either a read-only value or an editable input, with an
 * action icon that clears the input. Data binding drives it: bindAttributes applies all attributes
 * in a fixed order, while readInputText and bindListener give inputText two-way binding through
 * the inputTextChanged event. Text changes reach the view through the textChanged callback, which
 * copies the text into inputText and shows the icon only for non-empty text. The initialized flag
 * freezes input type, length limit and initial text after the first editable setup, and change
 * notifications reach the listener only once it is set.
 */
package jr.yaodian.tv.ui.personal.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import logging.AppLogger
import ia.SettingPersonalBinding
import jr.yaodian.tv.R
import o6.ObservableValue
import o6.ValueCallback
import kotlin.jvm.JvmStatic

/**
 * 个人设置项：展示文本或可编辑输入框
 */
class SettingPersonalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only by TextChangeCallback; readInputText hands this value back to the binding.
     */
    var inputText = ""
        private set
    /**
     * While false, input type, max length and editable text may still be applied and text changes
     * are not reported; once true, those setters return early.
     */
    private var initialized = false
    /**
     * Selects between the editable input and the read-only value; setInputText branches on it.
     */
    val editType = MutableLiveData(false)
    lateinit var binding: SettingPersonalBinding
    private var listener: InverseBindingListener? = null
    val textChanged: ObservableValue<String> = ObservableValue(TextChangeCallback(this))

    init {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_personal, this, true)
        // Gives the layout's binding expressions a reference to this view.
        binding.view = this
        // The action icon works as a clear button, but only in edit mode.
        binding.ivAction.setOnClickListener {
            onClearClick(it)
        }
    }

    val itemImage: ImageView
        get() = binding.ivAction

    /**
     * Lets the owner mark the row as set up or reset it, which decides whether later binding
     * passes may reapply input settings and whether edits notify the listener.
     */
    fun setInitializer(initialized: Boolean) {
        this.initialized = initialized
    }

    fun setListener(listener: InverseBindingListener) {
        this.listener = listener
    }

    class TextChangeCallback(private val view: SettingPersonalView) : ValueCallback<String> {
        override fun onValueChanged(value: String) {
            if (TextUtils.isEmpty(value)) {
                // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift as
                // text appears.
                view.binding.ivAction.visibility = View.INVISIBLE
            } else {
                view.binding.ivAction.visibility = View.VISIBLE
            }
            view.inputText = value
            // inputText stays current before initialization, but the listener is told only
            // afterwards, so changes made before that point are not pushed back to the binding.
            if (!view.initialized) return
            view.listener?.onChange()
        }
    }

    fun setLineVisible(lineVisible: Boolean) {
        binding.viewLine.visibility = if (lineVisible) View.VISIBLE else View.GONE
    }

    private fun setMaxLength(maxLength: Int) {
        if (initialized) return
        // A maxLength of 0 means no limit and leaves the existing filters. A nonzero value
        // replaces all filters, including the phone limit: phone type with maxLength 20 ends with
        // a limit of 20.
        if (maxLength != 0) {
            binding.etInput.filters = arrayOf<InputFilter>(LengthFilter(maxLength))
        }
    }

    private fun setInputType(inputType: Int) {
        if (initialized) return
        val etInput = binding.etInput

        if (inputType == InputType.TYPE_CLASS_PHONE) {
            // Phone input gets a fixed 11-character limit unless a nonzero maxLength is applied
            // afterwards.
            etInput.filters = arrayOf<InputFilter>(LengthFilter(11))
        }

        // TYPE_NULL, which is also the 0 an omitted inputType attribute arrives as, falls back to
        // plain text.
        val type = if (inputType == InputType.TYPE_NULL) {
            InputType.TYPE_CLASS_TEXT
        } else {
            inputType
        }
        etInput.inputType = type
    }

    private fun setInputText(inputText: String?) {
        try {
            // Null text leaves the current display unchanged.
            if (inputText == null) return
            if (editType.value == true) {
                // In edit mode the text is written only once, so later binding passes do not
                // overwrite what the user typed.
                if (initialized) return

                val etInput = binding.etInput
                etInput.setText(inputText)
                val lengthFilters = etInput.filters
                val filterList = ArrayList<LengthFilter>()
                for (lengthFilter in lengthFilters) {
                    if (lengthFilter is LengthFilter) {
                        filterList.add(lengthFilter)
                    }
                }
                // The caret goes to the end, capped by the first length filter because setText
                // applies the filters: 15 characters with an 11-character limit put the caret at
                // 11.
                var length = inputText.length
                if (filterList.isNotEmpty()) {
                    val lengthFilter = filterList[0]
                    val limit = lengthFilter.max
                    if (length > limit) {
                        length = limit
                    }
                }
                etInput.setSelection(length)
                // Focus plus a forced soft keyboard make the field ready for typing as soon as it
                // is filled.
                etInput.isFocusableInTouchMode = true
                etInput.requestFocus()
                val imm: InputMethodManager =
                    etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etInput, InputMethodManager.SHOW_FORCED)
                // From here on, type, length and text are frozen and edits reach the listener.
                initialized = true
            } else {
                binding.tvValue.text = inputText
            }
        } catch (e: Exception) {
            // Any failure is logged and swallowed; if it happens before the previous line,
            // initialized stays false and the next binding pass tries again.
            AppLogger.log(e.toString())
        }
    }

    private fun setItemName(itemName: String?) {
        if (itemName != null) {
            binding.tvName.text = itemName
        }
    }

    private fun setItemImage(drawable: Drawable?) {
        if (drawable != null) {
            binding.ivAction.setImageDrawable(drawable)
        }
    }

    private fun setItemHintName(hintName: String?) {
        if (hintName != null) {
            binding.tvValue.hint = hintName
            binding.tvValue.setHintTextColor(ContextCompat.getColor(context, R.color.color_636877))
        }
    }

    private fun onClearClick(view: View) {
        if (editType.value == true) {
            // In read-only mode a click does nothing.
            binding.etInput.setText("")
        }
    }

    companion object {

        /**
         * With requireAll false a layout may set any subset, and omitted attributes arrive as
         * null, false or 0, so by default the line is hidden and the row is read-only.
         */
        @BindingAdapter(
            requireAll = false,
            value = [
                "itemName", "inputText", "itemImage", "showLine", "editType",
                "inputType", "maxLength", "hintText"
            ]
        )
        @JvmStatic
        fun bindAttributes(
            view: SettingPersonalView,
            itemName: String?,
            inputText: String?,
            itemImage: Drawable?,
            showLine: Boolean,
            editType: Boolean,
            inputType: Int,
            maxLength: Int,
            hintText: String?
        ) {
            // editType is set first because setInputText branches on it, and maxLength follows
            // inputType so an explicit limit replaces the phone limit.
            view.editType.value = editType
            view.setInputType(inputType)
            view.setMaxLength(maxLength)
            view.setInputText(inputText)
            view.setItemName(itemName)
            view.setItemImage(itemImage)
            view.setLineVisible(showLine)
            view.setItemHintName(hintText)
        }

        /**
         * Called when the inputTextChanged listener fires, to read the current text back into the
         * bound property.
         */
        @InverseBindingAdapter(attribute = "inputText", event = "inputTextChanged")
        @JvmStatic
        fun readInputText(view: SettingPersonalView): String {
            return view.inputText
        }

        @BindingAdapter(requireAll = false, value = ["inputTextChanged"])
        @JvmStatic
        fun bindListener(view: SettingPersonalView, listener: InverseBindingListener) {
            // TextChangeCallback calls this listener for each change once the view is initialized.
            view.setListener(listener)
        }
    }

}
