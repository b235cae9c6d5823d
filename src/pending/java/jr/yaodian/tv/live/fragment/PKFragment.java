/*
 * Drives a PK view that shows both sides' avatars and running values, a countdown of the time left
 * and a rank dialog for either side. Callers feed it through showPkState, the value setters,
 * showScore and startCountDown; leftValue and rightValue are kept here and pushed to the view as a
 * pair on every change. PkCenterViewModel handles follow and rank requests, and its followEvent
 * and rankEvent results are reflected on the view and the open dialog. onDestroy cancels the timer
 * and dismisses the dialog so neither outlives the fragment.
 */
package jr.yaodian.tv.live.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zalnelor.im.been.POPKScore;
import com.calvafen.atlas.common.base.BaseApplication;
import com.calvafen.atlas.common.base.BaseFragment;

import g.a.a.u.RankDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentPkBinding;
import jr.yaodian.tv.live.viewmodel.PkCenterViewModel;
import jr.yaodian.tv.po.PORankList;
import jr.yaodian.tv.widget.PKView;

public class PKFragment extends BaseFragment<FragmentPkBinding, PkCenterViewModel> {

    public long leftValue;
    public long rightValue;
    public RankDialog rankDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pk;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();

        // A PK action on the view follows the given target through the view model; the new follow
        // state returns through followEvent below.
        binding.pkView.setPkViewLisenter(new PKView.PkViewListener() {
            @Override
            public void onPkAction(String targetId) {
                viewModel.followTarget(targetId);
            }
        });

        viewModel.followEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.pkView.setFollowState(aBoolean);
            }
        });
        viewModel.rankEvent.observe(this, new Observer<PORankList>() {
            @Override
            public void onChanged(PORankList poRankList) {
                // Rank results are dropped unless a dialog exists and is still showing.
                if (rankDialog == null) return;
                if (rankDialog.isShowing()) {
                    rankDialog.setRankList(poRankList);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (rankDialog != null) {
            rankDialog.dismiss();
        }
    }

    public final void showRankDialog() {
        // Each call creates a new dialog, and only the latest one is kept in rankDialog for rank
        // results and onDestroy to act on.
        rankDialog = new RankDialog(getContext());
        rankDialog.show();
    }

    /**
     * @param tcp
     *            格式：YYYY-MM-DD HH:MM:SS
     */
    public static long parseTimeMillis(String tcp) {
        // Parses in the device's default time zone. If parsing fails the trace is printed and the
        // current time is returned, so elapsed time computed from it comes out near zero.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date create = new Date();
        try {
            create = formatter.parse(tcp);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        long createTimeMillis = create.getTime();
        return createTimeMillis;
    }

    public CountDownTimer countDownTimer;

    public void startCountDown(int totalMinute, String timestampPk) {
        // Any running countdown is cancelled first, so only one timer updates the view at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        long nowTimeMillis = System.currentTimeMillis();
        long timestampPkMillis = parseTimeMillis(timestampPk);
        //已过秒数
        int pastSeconds = (int) ((nowTimeMillis - timestampPkMillis) / 1000);
        //剩余秒数
        int left = totalMinute * 60 - pastSeconds + BaseApplication.localServerTimeDuration;


        // Remaining seconds are the full duration minus the seconds since the PK start, shifted by
        // the application's local-to-server time difference. Example: 5 minutes started 100 s ago
        // with offset 0 gives left = 300 - 100 = 200 and millis = 200000.
        int millis = left * 1000;
        // Ticks arrive once per second; the timer runs 50 ms longer than the computed remaining
        // time.
        countDownTimer = new CountDownTimer(millis + 50, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into days, hours, minutes and seconds by
                // subtracting each larger unit; only minutes and seconds are displayed, so minutes
                // stay within 0 to 59 and whole hours are not shown. Example: 125000 ms gives min
                // 2 and s 5, shown as 02:05.
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);

                long hour = (millisUntilFinished / (60 * 60 * 1000) - day * 24);

                long min = ((millisUntilFinished / (60 * 1000)) - day * 24 * 60 - hour * 60);

                long s = (millisUntilFinished / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

                binding.pkView.setCountDownText(String.format("%02d", min) + ":" + String.format("%02d", s));
            }

            @Override
            public void onFinish() {

            }
        };

        countDownTimer.start();
    }

    public void showPkState(String leftAvatar, String rightAvatar, String targetId) {
        // Sets both avatars and the opponent id on the view, then asks the view model for that
        // opponent's PK state.
        binding.pkView.setPkInfo(leftAvatar, rightAvatar, targetId);
        viewModel.loadPkState(targetId);
    }

    public void setLeftValue(long value) {
        this.leftValue = value;
        // Both values are always sent together, so the view redraws with the current pair.
        binding.pkView.setPkValues(leftValue, rightValue);
    }

    public void setRightValue(long value) {
        this.rightValue = value;
        binding.pkView.setPkValues(leftValue, rightValue);
    }

    public void addLeftValue(long value) {
        // Adds to the running left total instead of replacing it.
        leftValue += value;
        binding.pkView.setPkValues(leftValue, rightValue);
    }

    public void setRankListener(String selfUid, String targetId, String pkTargetId) {
        // Tapping position 1 loads the rank list for selfUid and any other position loads
        // targetId's, both against pkTargetId; the dialog opens right after the request is
        // started.
        binding.pkView.setPkRanKLisenter(position -> {
            viewModel.loadRankList(position == 1 ? selfUid : targetId, pkTargetId);
            showRankDialog();
        });
    }

    public void showScore(POPKScore score) {
        binding.pkView.setScore(score);
    }
}
