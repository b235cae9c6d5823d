package jr.yaodian.tv.ui.login.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import command.BindingCommand
import command.BindingConsumer

import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.ViewLoginEditPhoneBinding

/**
 * Input box whose text is exposed to two-way data binding as "inputText", with "inputTextChanged"
 * as the change event.
 */
class LoginEditPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var phoneNum: String = ""
    private var listener: InverseBindingListener? = null

    lateinit var binding: ViewLoginEditPhoneBinding

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_login_edit_phone,
            this,
            true
        )
        // Generated BR id of the layout variable that receives this view
        binding.setVariable(15, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    fun clearEdit(v: View) {
        binding.etPhoneNum.setText("")
    }

    val textChanged: BindingCommand<String> = BindingCommand(object : BindingConsumer<String> {
        override fun call(s: String) {
            // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
            // shift while typing.
            binding.ivClear.visibility = if (TextUtils.isEmpty(s)) View.INVISIBLE else View.VISIBLE
            // The text is stored before onChange so that getInputText reads the new value when
            // binding pulls it back.
            inputText = s
            // Null until the "inputTextChanged" adapter runs; until then no change is reported.
            listener?.onChange()
        }
    })

    var inputText: String
        get() = phoneNum
        set(value) {
            this.phoneNum = value
        }

    fun setListener(listener: InverseBindingListener) {
        this.listener = listener
    }

    val edit: EditText
        get() = binding.etPhoneNum

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["inputText"], requireAll = false)
        fun setInputText(inputView: LoginEditPhoneView, inputText: String) {
            // Only the stored value changes here; the EditText's text is not touched.
            inputView.inputText = inputText
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "inputText", event = "inputTextChanged")
        fun getInputText(inputView: LoginEditPhoneView): String {
            return inputView.inputText
        }

        @JvmStatic
        @BindingAdapter(value = ["inputTextChanged"], requireAll = false)
        fun setInputTextChangeListener(
            inputView: LoginEditPhoneView,
            listener: InverseBindingListener
        ) {
            // Only one listener is kept; a later call replaces the earlier one.
            inputView.setListener(listener)
        }
    }
}
