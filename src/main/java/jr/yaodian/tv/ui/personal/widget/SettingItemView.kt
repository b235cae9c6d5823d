/*
 * A setting row that shows a label, an action icon, an optional divider, and either read-only text
 * or an EditText, depending on editType. The setData binding adapter applies the layout's
 * attributes. The inputText attribute is two-way: textChanged records the typed text in content,
 * and once initializer is true it calls the InverseBindingListener. Data binding then reads
 * content back through the getInputText adapter. initializer turns true on the first setInputText
 * call in edit mode, which fills and focuses the EditText. Later setInputText calls write to
 * tvContent instead.
 */
package jr.yaodian.tv.ui.personal.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.BindingConsumer
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.ViewSettingItemBinding

class SettingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding: ViewSettingItemBinding
    /**
     * Stays false until setInputText first fills the EditText in edit mode. It gates both listener
     * notifications and that one-time fill.
     */
    private var initializer = false

    private var listener: InverseBindingListener? = null

    /**
     * Latest text passed to textChanged. It starts empty, so getInputText returns "" until the
     * command first runs.
     */
    private var content: String = ""

    val editType: MutableLiveData<Boolean> = MutableLiveData(false)

    val textChanged = BindingCommand(object : BindingConsumer<String> {
        override fun call(data: String) {
            // INVISIBLE rather than GONE keeps the icon's space, so the row does not reflow as
            // text appears.
            binding.ivAction.visibility = if (data.isEmpty()) View.INVISIBLE else View.VISIBLE
            content = data
            // setInputText sets initializer only after its setText. So if this command fires from
            // that setText, the initial value is not echoed back through the listener.
            if (initializer) {
                listener?.onChange()
            }
        }

    })

    init {
        initView(context)
    }

    fun getInputText(): String {
        return content
    }

    fun setInitializer(bool: Boolean) {
        initializer = bool
    }

    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_setting_item, this, true)
        // Exposes this view to the layout's binding expressions, for example textChanged and
        // editType.
        binding.settingItemView = this
        binding.ivAction.setOnClickListener {
            // The icon only clears text in edit mode. In display mode a tap does nothing here.
            if(editType.value == true){
                binding.editContent.setText("")
            }
        }
    }

    fun setItemName(name: String?) {
        name?.let {
            binding.tvItem.text = it
        }
    }

    fun setItemImage(image: Drawable?) {
        image?.let {
            binding.ivAction.setImageDrawable(it)
        }
    }

    val editContent: EditText get() = binding.editContent

    val itemImage: ImageView get() = binding.ivAction

    fun showLine(showLine: Boolean) {
        binding.viewLine.visibility = if (showLine) View.VISIBLE else View.GONE
    }

    fun setInputText(content: String) {
        // Only the first call in edit mode fills the EditText. After that, initializer is true and
        // values go to tvContent.
        if (editType.value == true && !initializer) {
            binding.editContent.apply {
                setText(content)
                // Puts the cursor after the last character of the filled text.
                setSelection(content.length)
                isFocusableInTouchMode = true
                requestFocus()
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
            }
            initializer = true
        } else {
            binding.tvContent.text = content
        }
    }

    fun setListener(listener: InverseBindingListener) {
        this.listener = listener
    }

    fun setInputType(inputType: Int) {
        binding.editContent.apply {
            if (inputType == EditorInfo.TYPE_CLASS_PHONE) {
                // Phone input is capped at 11 characters. setMaxLength with a nonzero value
                // replaces this filter array.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            }
            // Data binding passes 0 (TYPE_NULL) when inputType is not set, so plain text is the
            // fallback.
            setInputType(if (inputType == EditorInfo.TYPE_NULL) InputType.TYPE_CLASS_TEXT else inputType)
        }

    }

    fun setMaxLength(maxLength: Int) {
        // 0 means no limit was given, so any existing filter, such as the phone cap, is kept.
        if (maxLength == 0) return
        binding.editContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    companion object {

        @JvmStatic
        @BindingAdapter(
            "itemName",
            "inputText",
            "itemImage",
            "showLine",
            "editType",
            "inputType",
            "maxLength",
            requireAll = false
        )
        /**
         * With requireAll false, unset attributes arrive as null, false or 0. editType is stored
         * first because setInputText branches on it. setMaxLength runs after setInputType so that
         * an explicit limit overrides the phone cap.
         */
        fun setData(
            view: SettingItemView,
            itemName: String?,
            inputText: String?,
            itemImage: Drawable?,
            showLine: Boolean,
            editType: Boolean,
            inputType: Int,
            maxLength: Int = 0
        ) {
            view.apply {
                this.editType.value = editType
                setInputType(inputType)
                setItemName(itemName)
                setInputText(inputText ?: "")
                setItemImage(itemImage)
                showLine(showLine)
                setMaxLength(maxLength)
            }

        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "inputText", event = "inputTextChanged")
        fun getInputText(view: SettingItemView): String {
            return view.getInputText()
        }

        @JvmStatic
        @BindingAdapter("inputTextChanged", requireAll = false)
        fun setInputTextChangeListener(view: SettingItemView, listener: InverseBindingListener) {
            view.setListener(listener)
        }
    }
}
