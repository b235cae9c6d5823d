/*
 * A FrameLayout that inflates a phone-entry layout through data binding and registers itself as a
 * binding variable, so the layout can reach its textChanged command. Each text change goes from
 * the layout into TextChangedCallback. That callback toggles the clear button, stores the text in
 * inputText and then notifies the optional InverseBindingListener, so two-way binding can read
 * inputText back.
 */
package jr.yaodian.login.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import command.BindingCommand
import command.ClickCallback
import app.login.databinding.PhoneEditBindingBase
import jr.yaodian.login.R

class LoginEditPhoneView : FrameLayout {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: PhoneEditBindingBase
    var inputText: String = ""
    private var listener: InverseBindingListener? = null
    val textChanged = BindingCommand(TextChangedCallback(this))

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,
        DEFAULT_FLAG
    )

    /**
     * The layout is attached to this view here, and binding must be set before any text callback
     * runs because the callback reads binding.clearButton.
     */
    constructor(context: Context, attrs: AttributeSet?, resId: Int) : super(context, attrs, resId) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_login_edit_phone, this, true)
        binding.setVariable(34, this)
    }

    fun getEdit(): EditText {
        return binding.editText
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    fun setListener(listener: InverseBindingListener) {
        this.listener = listener
    }

    class TextChangedCallback(private val view: LoginEditPhoneView) : ClickCallback<String> {
        override fun call(text: String) {
            // The clear button keeps its space in the layout when hidden; for example "" gives
            // INVISIBLE and "138" gives VISIBLE.
            view.binding.clearButton.visibility = if (TextUtils.isEmpty(text)) View.INVISIBLE else View.VISIBLE
            view.inputText = text
            view.listener?.onChange()
        }
    }
}
