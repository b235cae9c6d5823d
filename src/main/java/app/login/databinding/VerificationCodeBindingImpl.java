/*
 * Binds the verification-code screen to a VerificationCodeViewModel. Five LiveData fields (code,
 * isBindUser, mobile, countdownText, canResend) are observed in slots 0 to 4, each change sets one
 * dirty bit, and executeBindings recomputes only the view properties whose bits are set. Bit 0x20
 * marks a new view model and 0x40 a full refresh, and every per-field mask includes both, so
 * either one recomputes everything. Typing in the code input flows back to viewModel.code through
 * codeChangedListener, and the same clickCommand is attached to four views.
 */
package app.login.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;
import jr.yaodian.login.R;
import jr.yaodian.login.vm.VerificationCodeViewModel;
import strings.StringHelper;
import bindingadapter.TextBindingAdapter;
import bindingadapter.ViewBindingAdapter;
import bindingadapter.ClickBindingAdapter;

public class VerificationCodeBindingImpl extends VerificationCodeBinding {

    /**
     * Views looked up by id go into slots 8 to 11 of the mapped array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_code, 8);
        sViewsWithIds.put(R.id.tv_code_tip, 9);
        sViewsWithIds.put(R.id.const_edit, 10);
        sViewsWithIds.put(R.id.fl_count_down, 11);
    }

    /**
     * Bits 0x1 to 0x10 follow LiveData slots 0 to 4, 0x20 is a new view model and 0x40 a full
     * refresh. The field starts with every bit set until the constructor's invalidateAll sets it
     * to 0x40.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView tvSubmit;

    // two-way binding: pushes the typed code back into the view model
    public InverseBindingListener codeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeString = TextBindingAdapter.getText(codeInput);
            VerificationCodeViewModel viewModel = VerificationCodeBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> codeLiveData = viewModel.code;
                if (codeLiveData != null) {
                    codeLiveData.setValue(codeString);
                }
            }
        }
    };

    public VerificationCodeBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Twelve slots are mapped: slot 0 is the root, the other bound views fill slots 1 to 7,
        // and the ids in sViewsWithIds fill slots 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private VerificationCodeBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 5 is the number of LiveData observation slots used by updateLiveDataRegistration and
        // onFieldChange.
        super(
                bindingComponent,
                root,
                5,
                (ConstraintLayout) bindings[10],
                (EditText) bindings[3],
                (FrameLayout) bindings[11],
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[6]);
        this.codeInput.setTag(null);
        this.clearImage.setTag(null);
        this.eyeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // tvSubmit is the only view field declared in this class; executeBindings writes the
        // prefixed mobile text into it.
        this.tvSubmit = (TextView) bindings[2];
        this.tvSubmit.setTag(null);
        this.sendCodeText.setTag(null);
        this.tipText.setTag(null);
        this.titleText.setTag(null);
        View rootRef = root;
        // Registering the binding on the root lets it be looked up from that view later.
        rootRef.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted. It sets bit 0x20, and every field mask in
        // executeBindings includes that bit, so all LiveData are read again and registered against
        // the new view model.
        if (13 == variableId) {
            this.mViewModel = (VerificationCodeViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flagDirties;
        // Take and clear the flags in one locked step; changes that arrive during this pass set
        // fresh bits for the next pass.
        synchronized (this) {
            flagDirties = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerificationCodeViewModel viewModel = this.mViewModel;
        // Unwrapped values
        int codeLength = 0;
        String codeUnwrap = null;
        int codeClearVisibility = 0;
        boolean isCodeEnable = false;
        String reLoginText = null;
        BindingCommand<View> clickCommandValue = null;
        String codeMobile = null;
        String codeTv = null;
        int isResendVisibility = 0;
        int isShowTipVisibility = 0;
        if ((flagDirties & 0x7fL) != 0) {
            // read viewModel != null ? viewModel.code : null
            if ((flagDirties & 0x61L) != 0) {

                LiveData<String> codeLiveData = null;
                if (viewModel != null) {
                    codeLiveData = viewModel.code;
                }

                // update LiveData register to observe
                updateLiveDataRegistration(0, codeLiveData);

                if (codeLiveData != null) {
                    // read viewModel.code.getValue()
                    codeUnwrap = codeLiveData.getValue();
                }
                // Example: code "12" gives length 2, a visible clear icon and a disabled tip text.
                // "1234" or longer enables the tip text. Null or empty makes the icon INVISIBLE,
                // which keeps its space, and leaves the tip text disabled.
                boolean isCodeEmpty = TextUtils.isEmpty(codeUnwrap);
                if ((flagDirties & 0x61L) != 0) {
                    if (isCodeEmpty) {
                        flagDirties |= 0x400L;
                    } else {
                        flagDirties |= 0x200L;
                    }
                }

                if (codeUnwrap != null) {
                    // read codeUnwrap.length()
                    codeLength = codeUnwrap.length();
                }
                // read isCodeEmpty ? View.INVISIBLE : View.VISIBLE
                codeClearVisibility = (isCodeEmpty) ? View.INVISIBLE : View.VISIBLE;
                // read codeLength >= 4 ? true : false
                isCodeEnable = codeLength >= 4;
            }
            if ((flagDirties & 0x62L) != 0) {

                LiveData<Boolean> isBindUserLiveData = null;
                // read viewModel != null ? viewModel.isBindUser : null
                if (viewModel != null) {
                    isBindUserLiveData = viewModel.isBindUser;
                }

                // update LiveData register to observe
                updateLiveDataRegistration(1, isBindUserLiveData);

                // read viewModel.isBindUser.getValue()
                Boolean isBindUser = null;
                if (isBindUserLiveData != null) {
                    isBindUser = isBindUserLiveData.getValue();
                }
                // read safeUnbox(viewModel.isBindUser.getValue())
                boolean isBindUserBoolean = safeUnbox(isBindUser);
                if ((flagDirties & 0x62L) != 0) {
                    if (isBindUserBoolean) {
                        flagDirties |= 0x100L;
                    } else {
                        flagDirties |= 0x80L;
                    }
                }
                // read isBindUserBoolean ? @string/txt_login_bind : @string/txt_personal_edit_done
                reLoginText = (isBindUserBoolean) ? tipText.getResources().
                        getString(R.string.txt_login_bind) : tipText.getResources().
                        getString(R.string.txt_personal_edit_done);
            }
            if ((flagDirties & 0x64L) != 0) {
                LiveData<String> phoneLiveData = null;
                if (viewModel != null) {
                    phoneLiveData = viewModel.mobile;
                }

                // update LiveData register to observe
                updateLiveDataRegistration(2, phoneLiveData);
                String phone = null;
                if (phoneLiveData != null) {
                    phone = phoneLiveData.getValue();
                }
                // read "+86 " + phone
                codeMobile = StringHelper.concat("+86 ", phone);
            }
            if ((flagDirties & 0x68L) != 0) {

                LiveData<String> countDownLiveData = null;
                if (viewModel != null) {
                    countDownLiveData = viewModel.countdownText;
                }

                // update LiveData register to observe
                updateLiveDataRegistration(3, countDownLiveData);
                if (countDownLiveData != null) {
                    codeTv = countDownLiveData.getValue();
                }
            }
            if ((flagDirties & 0x70L) != 0) {
                LiveData<Boolean> isResendLiveData = null;
                if (viewModel != null) {
                    isResendLiveData = viewModel.canResend;
                }

                // update LiveData register to observe
                updateLiveDataRegistration(4, isResendLiveData);

                // read viewModel.isResend.getValue()
                Boolean isResend = null;
                if (isResendLiveData != null) {
                    isResend = isResendLiveData.getValue();
                }
                // read safeUnbox(viewModel.isResend.getValue())
                boolean isResendBoolean = safeUnbox(isResend);
                if ((flagDirties & 0x70L) != 0) {
                    if (isResendBoolean) {
                        flagDirties |= 0x1000L;
                        flagDirties |= 0x4000L;
                    } else {
                        flagDirties |= 0x800L;
                        flagDirties |= 0x2000L;
                    }
                }
                // read isResendBoolean ? View.GONE : View.VISIBLE
                isResendVisibility = (isResendBoolean) ? View.GONE : View.VISIBLE;
                // read isResendBoolean ? View.VISIBLE : View.GONE
                isShowTipVisibility = (isResendBoolean) ? View.VISIBLE : View.GONE;
            }
            // The click command depends only on the view model and on no LiveData, so only bits
            // 0x20 and 0x40 make it read again.
            if ((flagDirties & 0x60L) != 0) {
                if (viewModel != null) {
                    clickCommandValue = viewModel.clickCommand;
                }
            }
        }
        // Focus and the two-way text watcher are set only when bit 0x40 is set, which means after
        // invalidateAll and not on field or view model changes.
        if ((flagDirties & 0x40L) != 0) {
            ViewBindingAdapter.requestFocus(
                    codeInput, safeUnbox(Boolean.TRUE));
            TextBindingAdapter.setTextWatcher(
                    codeInput, null, null, null, codeChangedListener);
        }
        // The input, clear icon and tip-enabled state all depend only on the code value, so they
        // share mask 0x61.
        if ((flagDirties & 0x61L) != 0) {
            TextBindingAdapter.setText(codeInput, codeUnwrap);
            clearImage.setVisibility(codeClearVisibility);
            tipText.setEnabled(isCodeEnable);
        }
        if ((flagDirties & 0x60L) != 0) {
            ClickBindingAdapter.onClickCommand(
                    this.clearImage, clickCommandValue);
            ClickBindingAdapter.onClickCommand(
                    this.eyeImage, clickCommandValue);
            ClickBindingAdapter.onClickCommand(
                    this.tipText, clickCommandValue);
            ClickBindingAdapter.onClickCommand(
                    this.titleText, clickCommandValue);
        }
        if ((flagDirties & 0x64L) != 0) {
            TextBindingAdapter.setText(tvSubmit, codeMobile);
        }
        if ((flagDirties & 0x68L) != 0) {
            TextBindingAdapter.setText(sendCodeText, codeTv);
        }
        if ((flagDirties & 0x70L) != 0) {
            sendCodeText.setVisibility(isResendVisibility);
            titleText.setVisibility(isShowTipVisibility);
        }
        if ((flagDirties & 0x62L) != 0) {
            // read isBindUserBoolean ? @string/txt_login_bind : @string/txt_personal_edit_done
            TextBindingAdapter.
                    setText(tipText, reLoginText);
        }
    }

    /**
     * Runs when the LiveData in slot loadCircuit changes. A field id of 0 means the whole value
     * changed, so it sets that slot's bit (slot n sets 1 << n) and returns true so the binding
     * schedules a rebind. Any other slot or field id sets nothing and returns false.
     */
    @Override
    public boolean onFieldChange(int loadCircuit, Object value,
                                            int index) {

        Object loadCircuitRefObj = value;
        switch (loadCircuit) {

            case 0: {
                MutableLiveData<String> liveData =
                        (MutableLiveData<String>) loadCircuitRefObj;

                if (index == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData<Boolean> liveData =
                        (MutableLiveData<Boolean>) loadCircuitRefObj;

                if (index == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData<String> liveData =
                        (MutableLiveData<String>) loadCircuitRefObj;

                if (index == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                MutableLiveData<String> liveData =
                        (MutableLiveData<String>) loadCircuitRefObj;

                if (index == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MutableLiveData<Boolean> liveData =
                        (MutableLiveData<Boolean>) loadCircuitRefObj;

                if (index == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }
}
