/*
 * Fills the end-of-broadcast summary: view, praise and ticket counts, banner text and a formatted
 * start/end time line, all held as LiveData. bindLiveEnd shows the values carried in the
 * LiveEndEntity at once. It then calls loadLiveById, whose server result later overwrites the
 * stats and the time text. setStats skips zero counts and empty banners, so a later call never
 * clears a non-zero value set earlier. Counts start at 0L.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.tv.data.LiveBeenEntity;
import com.torlavex.tv.data.LiveEndEntity;
import com.torlavex.tv.data.LiveEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.RxUtils;

import command.BindingCommand;

import core.live.model.LiveModel;
import app.core.base.net.FeedListObserver;
import core.app.base.util.DateFormatter;

import io.reactivex.Observable;

/**
 * description: publisher live end view model
 *
 */

public class PublisherEndViewModel extends BaseViewModel<LiveModel> {
    /**
     * Stays null until setTimeRange or setTimeRangeMillis builds it from the legacy_live_time
     * template.
     */
    public MutableLiveData<String> liveTimeText = new MutableLiveData<>();
    public MutableLiveData<Long> watchCount = new MutableLiveData<>(0L);
    public MutableLiveData<Long> praiseCount = new MutableLiveData<>(0L);
    public MutableLiveData<Long> ticketCount = new MutableLiveData<>(0L);
    public MutableLiveData<String> bannerText = new MutableLiveData<>();
    /**
     * Only the statusIcon view does anything; it closes the screen.
     */
    public BindingCommand<View> clickHandler = new BindingCommand<>(v -> {
        switch (v.getId()) {
            case R.id.statusIcon:
                finish();
                break;
        }
    });

    public PublisherEndViewModel(@NonNull Application application) {
        super(application);
        model = new LiveModel();
    }

    /**
     * The observer is registered with addSubscribe so the base view model can dispose it. On
     * success the stats come from the live record's watches, praises and profit, and the time text
     * is rebuilt from its string timestamps.
     */
    public void loadLiveById(@NonNull String liveId) {
        Observable observable = model.fetchLive(liveId)
                .compose(RxUtils.applySchedulers());
        FeedListObserver followObserver = new FeedListObserver<LiveBeenEntity>() {
            @Override
            public void onResult(LiveBeenEntity entity) {
                LiveEntity live = entity.getLive();
                // Passing "" as head leaves bannerText untouched, and zero counts are skipped, so
                // a server zero does not erase a count set earlier by bindLiveEnd.
                applyStats(PublisherEndViewModel.this, live.getWatches(), live.getPraises(), live.getProfit(), "");
                applyLive(PublisherEndViewModel.this, live);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Defers to FeedListObserver only; the values already shown from LiveEndEntity
                // stay on screen.
                super.onFailure(code, msg);
            }
        };
        observable.subscribe(followObserver);
        addSubscribe(followObserver);
    }

    /**
     * Local values are shown first; the fetch is started last and may replace them when it
     * returns.
     */
    public void bindLiveEnd(@NonNull LiveEndEntity model) {
        setStats(model.getWatchs(), model.getLike(), model.getTickets(), model.getHead());
        setTimeRangeMillis(model.getStartTime(), model.getEndTime());
        loadLiveById(model.getLiveid());
    }

    /**
     * Zero or empty means "no value" and the existing LiveData is kept. For example, setStats(120,
     * 0, 5, null) sets watchCount to 120 and ticketCount to 5 and leaves praiseCount and
     * bannerText unchanged.
     */
    public final void setStats(long watchs, long like, long tickets, String head) {
        if (watchs != 0)
            watchCount.setValue(watchs);
        if (like != 0)
            praiseCount.setValue(like);
        if (tickets != 0)
            ticketCount.setValue(tickets);
        if (!TextUtils.isEmpty(head))
            bannerText.setValue(head);
    }

    public final void setTimeRange(LiveEntity live) {
        String startTime = live.getAddtime();
        String endTime = live.getEndtime();
        // The day gap is computed from the string timestamps parsed with the pattern yy-MM-dd
        // HH:mm:ss.
        int day = DateFormatter.diffBetween(startTime, endTime, "yy-MM-dd HH:mm:ss");
        String start = DateFormatter.formatDate(startTime);
        String end = DateFormatter.formatDate(endTime);
        // If start and end format to the same text, the day count is forced to 0, whatever
        // diffBetween returned.
        day = TextUtils.equals(start, end) ? 0 : day;
        liveTimeText.setValue(String.format(getApplication().getString(R.string.legacy_live_time), start, end, day));
    }

    /**
     * Millisecond variant of setTimeRange: the first argument is the start time. It applies the
     * same same-text rule that forces the day count to 0.
     */
    public final void setTimeRangeMillis(long millis, long endTime) {
        int day = DateFormatter.diffBetween(millis, endTime);
        String start = DateFormatter.formatMillis(millis);
        String end = DateFormatter.formatMillis(endTime);
        day = TextUtils.equals(start, end) ? 0 : day;
        liveTimeText.setValue(String.format(getApplication().getString(R.string.legacy_live_time), start, end, day));
    }

    /**
     * Static bridge the anonymous observer calls with the outer instance.
     */
    public static void applyStats(PublisherEndViewModel model, long watchs, long like, long tickets, String head) {
        model.setStats(watchs, like, tickets, head);
    }

    public static void applyLive(PublisherEndViewModel model, LiveEntity live) {
        model.setTimeRange(live);
    }
}
