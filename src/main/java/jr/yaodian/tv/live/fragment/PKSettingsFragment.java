/*
 * Shows the PK time settings, where the user picks a PK duration of 5, 10 or 15 and toggles an
 * explain flag, both stored through the UserManager singleton. initView reads the stored duration,
 * falls back to the first entry of the PK match config's time_select list when it is zero or less,
 * writes it back and highlights the matching time view. Each later tap on a time view updates both
 * the highlight and the stored value. The back arrow posts an EventMessage with code 992 on the
 * default EventBus and closes nothing here itself.
 */
package jr.yaodian.tv.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import lib.common.base.core.event.EventMessage;

import com.torlavex.tv.data.PkMatchConfig;
import com.calvafen.atlas.common.base.BaseFragment;

import core.app.base.manager.AppConfig;
import core.app.base.util.UserManager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentPkSettingsBinding;
import jr.yaodian.tv.live.viewmodel.PKViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * PK时间设置
 */
public class PKSettingsFragment extends BaseFragment<FragmentPkSettingsBinding, PKViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pk_settings;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();

        // The explain view's selected state is restored from the stored flag, so it matches what
        // the click handler below reads and flips.
        binding.ivExplain.setSelected(UserManager.getInstance().isExplainSelected());

        binding.barSettings.setTitleRes(R.string.pk_settings);
        binding.barSettings.setTitleColor(R.color.color_trans_white);
        binding.barSettings.setLayBac(R.color.pk_alpha_ff);
        binding.barSettings.setLeftImageAction(R.drawable.ic_ppk_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMessage(992, null));
            }
        });

        long duration = UserManager.getInstance().getPkDuration();
        // Zero or less counts as unset; the fallback reads index 0, so the config's time_select
        // list must hold at least one entry.
        if (duration <= 0) {
            PkMatchConfig.PkTimeConfig configOne = AppConfig.getInstance().getPkMatchConfig().getTime_select().get(0);
            duration = configOne.getDuration();
        }
        // The resolved value is written back so later reads of getPkDuration, such as in
        // PKStartFragment, see the same number this screen shows.
        UserManager.getInstance().setPkDuration(duration);
        // Only 5, 10 and 15 map to a view; a fallback of, say, 20 is stored but leaves all three
        // time views unselected.
        if (duration == 5) {
            setSelectedTimeView(binding.tvFiveMinutes);
        } else if (duration == 10) {
            setSelectedTimeView(binding.tvTenMinutes);
        } else if (duration == 15) {
            setSelectedTimeView(binding.tvFilteenMinutes);
        }

        binding.tvFiveMinutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedTimeView(binding.tvFiveMinutes);
                UserManager.getInstance().setPkDuration(5L);
            }
        });

        binding.tvTenMinutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedTimeView(binding.tvTenMinutes);
                UserManager.getInstance().setPkDuration(10L);
            }
        });

        binding.tvFilteenMinutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedTimeView(binding.tvFilteenMinutes);
                UserManager.getInstance().setPkDuration(15L);
            }
        });

        binding.ivExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag and the view together, keeping the view's selected state
                // equal to the stored value.
                if (UserManager.getInstance().isExplainSelected()) {
                    UserManager.getInstance().setExplainSelected(false);
                    binding.ivExplain.setSelected(false);
                } else {
                    binding.ivExplain.setSelected(true);
                    UserManager.getInstance().setExplainSelected(true);
                }
            }
        });

    }

    /**
     * Clears all three time views before selecting the given one, so at most one of them is
     * highlighted at a time.
     */
    public final void setSelectedTimeView(View selectedTimeView) {
        binding.tvFiveMinutes.setSelected(false);
        binding.tvTenMinutes.setSelected(false);
        binding.tvFilteenMinutes.setSelected(false);
        selectedTimeView.setSelected(true);
    }
}
