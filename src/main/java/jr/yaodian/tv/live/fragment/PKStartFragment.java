/*
 * Lets an anchor start a PK either by typing a target anchor ID or by the square option, using two
 * checkable buttons that the listeners keep mutually exclusive. The start button only acts in
 * anchor-ID mode: it resolves the PK duration the same way the settings screen does, stores it,
 * and calls applyPk with the trimmed ID and "1". Tapping the ID field switches the choice to
 * anchor ID, while picking square hides the keyboard and drops the field's focus. A non-null
 * entity from the view model's apply event is forwarded on the default EventBus as an EventMessage
 * with code 996.
 */
package jr.yaodian.tv.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import lib.common.base.core.event.EventMessage;

import com.torlavex.tv.data.PKApplyEntity;
import com.torlavex.tv.data.PkMatchConfig;

import core.app.base.manager.AppConfig;
import core.app.base.util.UserManager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentPkStartBinding;
import jr.yaodian.tv.live.home.fragment.BasePagerFragment;
import jr.yaodian.tv.live.viewmodel.PKViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 发起PK
 */
public class PKStartFragment extends BasePagerFragment<FragmentPkStartBinding, PKViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pk_start;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initView() {
        super.initView();

        // Starts in square mode with the button enabled; the change listeners are attached
        // afterwards, so these calls trigger none of them.
        binding.rbByAnchorId.setChecked(false);
        binding.rbBySquare.setChecked(true);
        binding.btnStartPk.setEnabled(true);
        binding.btnStartPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only anchor-ID mode sends a request from this click.
                if (binding.rbByAnchorId.isChecked()) {
                    String targetId = binding.etTargetAnchorId.getText().toString().trim();
                    long duration = UserManager.getInstance().getPkDuration();
                    // Zero or less counts as unset and falls back to the first time_select entry,
                    // which must exist.
                    if (duration <= 0) {
                        PkMatchConfig.PkTimeConfig configOne = AppConfig.getInstance().getPkMatchConfig().getTime_select().get(0);
                        duration = configOne.getDuration();
                    }
                    UserManager.getInstance().setPkDuration(duration);
                    viewModel.applyPk(targetId, "1");
                }
            }
        });
        binding.etTargetAnchorId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.rbBySquare.isChecked()) {
                    binding.rbBySquare.setChecked(false);
                    binding.rbByAnchorId.setChecked(true);
                }
            }
        });
        // Switches on ACTION_UP only, once per tap, and returns false so the field still receives
        // the touch for focus and the cursor.
        binding.etTargetAnchorId.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && binding.rbBySquare.isChecked()) {
                    binding.rbBySquare.setChecked(false);
                    binding.rbByAnchorId.setChecked(true);
                }
                return false;
            }
        });
        binding.rbByAnchorId.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking anchor ID unchecks square, whose listener then sees anchor ID checked
                // and leaves the button enabled; setChecked(true) on an already checked button
                // fires no listener, so this does not recurse.
                if (isChecked) {
                    binding.rbBySquare.setChecked(false);
                    binding.rbByAnchorId.setChecked(true);
                    binding.btnStartPk.setEnabled(true);
                } else {
                    binding.etTargetAnchorId.clearFocus();
                    // The button is disabled only when neither option is checked.
                    if (!binding.rbBySquare.isChecked()) {
                        binding.btnStartPk.setEnabled(false);
                    }
                }
            }
        });
        binding.rbBySquare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Square mode needs no typed ID, so the keyboard is hidden and the field loses
                    // focus before the options are swapped.
                    hideKeyboard();
                    binding.etTargetAnchorId.clearFocus();
                    binding.rbBySquare.setChecked(true);
                    binding.rbByAnchorId.setChecked(false);
                    binding.btnStartPk.setEnabled(true);
                } else {
                    if (!binding.rbByAnchorId.isChecked()) {
                        binding.btnStartPk.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        Observer<PKApplyEntity> applyEventObserver = new Observer<PKApplyEntity>() {
            @Override
            public void onChanged(PKApplyEntity pkApplyEntity) {
                // Null values are dropped so only real apply results reach subscribers.
                if (null != pkApplyEntity) {
                    EventBus.getDefault().post(new EventMessage(996, pkApplyEntity));
                }
            }
        };
        viewModel.getApplyEvent().observe(this, applyEventObserver);
    }

    public void hideKeyboard() {
        // Uses the ID field's window token, since that field is what opens the keyboard here.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etTargetAnchorId.getWindowToken(), 0);
    }
}
