/*
 * Backs a paged rank list for one live room. refresh loads the first page and replaces the adapter
 * contents. loadMore asks for the page after the last offset the server returned and appends it
 * 300 ms later through rankHandler. pageGeneration is bumped by each refresh and captured by each
 * loadMore, so a page that arrives or is appended after a newer refresh is dropped. setAdapter
 * must be called before any result arrives, since the callbacks use adapter directly.
 */
package jr.yaodian.tv.live.home.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.torlavex.tv.data.RankEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import common.base.core.home.rank.model.RankListModel;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.live.home.adapter.RankListAdapter;
import jr.yaodian.tv.po.event.RankPositionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 排行榜列表
 */

public class RankListViewModel extends BaseViewModel<RankListModel> {
    public RankListAdapter adapter;
    public SingleLiveEvent<Boolean> hasDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> errorEvent = new SingleLiveEvent<>();
    public int pageSize;
    /**
     * Cursor returned by the server with each page; null asks for the first page, which refresh
     * forces before it builds its request.
     */
    public String offset;
    public String liveId;
    public ArrayList rankList;
    public RankHandler rankHandler;
    /**
     * Bumped by every refresh; each loadMore compares its captured copy against it to tell whether
     * a refresh has happened since it started.
     */
    private int pageGeneration;
    /**
     * Used only to delay page appends; the no-argument Handler constructor binds it to the Looper
     * of the thread that builds the view model, and it holds the view model only weakly.
     */
    public class RankHandler extends Handler {
        public WeakReference<BaseViewModel> modelRef;

        public RankHandler(BaseViewModel viewModel) {
            modelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseViewModel viewModel = modelRef.get();
        }
    }

    public RankListViewModel(Application application) {
        super(application);
        model = new RankListModel();
        pageSize = 10;
        rankHandler = new RankHandler(this);
        rankList = new ArrayList();
    }

    @Override
    public void onCleared() {
        // Drops any pending delayed append so it cannot reach the adapter after the view model is
        // cleared.
        rankHandler.removeCallbacksAndMessages(null);
        super.onCleared();
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public SingleLiveEvent<Boolean> getErrorEvent() {
        return errorEvent;
    }

    public SingleLiveEvent<Boolean> getHasDataEvent() {
        return hasDataEvent;
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // If this snapshot is 2 and a refresh bumps the counter to 3 while the page is in flight,
        // both checks below see 3 != 2 and discard the page and its offset.
        final int generation = pageGeneration;
        FeedListObserver observer = new FeedListObserver<RankEntity>() {
            @Override
            public void onError(Throwable e) {
                errorEvent.setValue(true);
                super.onError(e);
            }

            @Override
            public void onSuccess(RankEntity rankEntity) {
                if (generation != pageGeneration) return;
                offset = rankEntity.getOffset();
                List<UserInfoBeen> ranking = rankEntity.getRanking();
                if(ranking != null && ranking.size() > 0) {
                    errorEvent.setValue(true);
                } else {
                    errorEvent.setValue(false);
                }
                // 延迟 300ms 后再追加数据
                rankHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because a refresh may run during the 300 ms delay, after
                        // the first check has passed.
                        if (generation != pageGeneration) return;
                        adapter.addData(ranking);
                    }
                }, 300);
            }
        };
        ((RankListModel) model).getRankList(liveId, offset, pageSize).compose(RxUtils.applySchedulers()).subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Invalidates every loadMore still in flight or waiting to append; the offset reset that
        // follows makes this request fetch the first page.
        pageGeneration++;
        offset = null;
        rankList.clear();
        rankList = new ArrayList();
        FeedListObserver observer = new FeedListObserver<RankEntity>() {

            @Override
            public void onError(Throwable e) {
                hasDataEvent.setValue(false);
                errorEvent.setValue(false);
                adapter.replaceData(null);
            }

            @Override
            public void onSuccess(RankEntity rankEntity) {
                offset = rankEntity.getOffset();
                List<UserInfoBeen> ranking = rankEntity.getRanking();
                if(ranking != null && ranking.size() > 0) {
                    hasDataEvent.setValue(true);
                    errorEvent.setValue(true);
                } else {
                    hasDataEvent.setValue(false);
                    errorEvent.setValue(false);
                }
                rankList.add(ranking);
                // Position is reported only from the first page, since loadMore never calls this.
                postRankPosition(ranking);
                adapter.replaceData(ranking);
            }
        };
        ((RankListModel) model).getRankList(liveId, offset, pageSize).compose(RxUtils.applySchedulers()).subscribe(observer);
        addSubscribe(observer);
    }

    //设置适配器
    public void setAdapter(RankListAdapter aAdapter) {
        this.adapter = aAdapter;
    }

    //排行榜中排名位置事件
    public void postRankPosition(List<UserInfoBeen> data) {
            // Linear scan for the signed-in uid; the first match posts a 1-based rank and returns,
            // so a match at index 3 posts num 4.
            if (data != null && data.size() > 0) {
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).getUid().equals(UserManager.getInstance().getUid())) {
                        RankPositionEvent event = new RankPositionEvent();
                        event.uid = UserManager.getInstance().getUid();
                        event.num = j + 1;
                        EventBus.getDefault().post(event);
                        return;
                    }
                }
            }
            // Reached only without a match: num -1 means the list had rows but not this user, and
            // -2 means the list was null or empty.
            RankPositionEvent event = new RankPositionEvent();
            event.uid = UserManager.getInstance().getUid();
            if (data != null && data.size() > 0) {
                event.num = -1;
            } else {
                event.num = -2;
            }
            EventBus.getDefault().post(event);
    }
}
