/*
 * Keeps the publisher's list of audience link-mic requests in applyItems and shows it through the
 * adapter. The list is filled by paged loads that follow a server cursor. Event-bus messages keep
 * it current: code 359 from a non-live sender inserts a request at the top, and 417 removes one.
 * acceptApply accepts a request by position, drops it from the list and posts it with code 869,
 * while toggleAudienceMic switches link mic and mirrors the state into the publisher view model.
 * emptyEvent follows whether any requests remain.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Application;

import lib.common.base.core.event.EventMessage;
import lib.common.base.core.event.EventPoster;

import com.zalnelor.im.been.LinkMicMessage;
import com.torlavex.tv.data.LinkAcceptEntity;
import com.torlavex.tv.data.LinkApplyEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import app.core.lib.data.model.LinkMicModel;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;
import core.app.base.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.live.adapter.ApplyLinkAdapter;

public class LinkMicAudienceListViewModel extends BaseViewModel<LinkMicModel> {

    public String offset = "0";

    public DlPublisherViewModel publisherViewModel;

    public ApplyLinkAdapter adapter;

    /**
     * Items built from messages are new objects, so contains and remove here depend on
     * LinkApplyItem.equals to find entries loaded from the server.
     */
    public ArrayList<LinkApplyEntity.LinkApplyItem> applyItems = new ArrayList<>();

    public SingleLiveEvent<Boolean> refreshEmptyEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> loadMoreEmptyEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> firstItemEvent = new SingleLiveEvent<>();

    public LinkMicAudienceListViewModel(Application application) {
        super(application);
        model = new LinkMicModel();
    }

    public void setPublisherViewModel(DlPublisherViewModel publisherViewModel) {
        this.publisherViewModel = publisherViewModel;
    }

    public void setAdapter(ApplyLinkAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 允许连麦 开启/关闭
     *
     * @param uid     用户id
     * @param enabled 开关状态
     */
    public void toggleAudienceMic(String uid, boolean enabled) {
        Observable observable = model.switchLinkMic(uid, enabled)
                .compose(RxUtils.applySchedulers());
        FeedListObserver<Object> listener = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object obj) {
                // Only a success updates streamingState, and setPublisherViewModel must have been
                // called first.
                publisherViewModel.streamingState.setValue(enabled);
            }
        };
        observable.subscribe(listener);
        addSubscribe(listener);
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        switch (message.getCode()) {
            case 359:
                LinkMicMessage _message = (LinkMicMessage) message.getData();
                if (_message == null) return;

                if (!_message.isLive()) { // 申请连麦的不是主播
                    LinkApplyEntity.LinkApplyItem applyItem = buildApplyItem(_message);
                    // A repeated message for a request already listed is ignored.
                    if (!applyItems.contains(applyItem)) {
                        // Index 0 keeps the newest request first, and firstItemEvent then signals
                        // a new top item.
                        applyItems.add(0, applyItem);
                        emptyEvent.setValue(false);

                        adapter.setData(applyItems);
                        firstItemEvent.setValue(true);
                    }
                }
                break;
            case 417: // 从待我处理的连接申请列表中移除
                _message = (LinkMicMessage) message.getData();
                if (_message == null) return;
                // A fresh item is built from the message, so removal succeeds only when it equals
                // a listed item. emptyEvent is refreshed either way.
                LinkApplyEntity.LinkApplyItem applyItem = buildApplyItem(_message);
                applyItems.remove(applyItem);
                adapter.setData(applyItems);

                emptyEvent.setValue(applyItems.isEmpty());
                break;
        }
    }

    /**
     * 同意观众连麦请求
     */
    public void acceptApply(int position) {
        // Returns quietly on an empty list. Otherwise position must be a valid index into
        // applyItems, which matches the adapter rows.
        if (applyItems == null || applyItems.isEmpty()) return;

        LinkApplyEntity.LinkApplyItem item = applyItems.get(position);
        if (item == null) {
            return;
        }
        LinkApplyEntity.ApplyEntity apply = item.getApply();
        UserInfoBeen user = item.getUser();
        String uid = user.getUid();

        // The third argument is "2" when the request came from a live sender and "1" otherwise.
        Observable observable = model.acceptLink(uid,
                apply.getLinkid(),
                apply.isLive() ? "2" : "1"
        ).compose(RxUtils.applySchedulers());
        FeedListObserver<LinkAcceptEntity> listener = new FeedListObserver<LinkAcceptEntity>() {
            @Override
            public void onSuccess(LinkAcceptEntity acceptEntity) {
                // The captured item is removed by object rather than by position, so a list that
                // changed while the request was in flight does not shift the target. The
                // response's link id is set before the item is posted with code 869.
                applyItems.remove(item);
                item.setLinkId(acceptEntity.getLinkid());
                EventPoster.INSTANCE.post(869, item);

                adapter.setData(applyItems);
                emptyEvent.setValue(applyItems.isEmpty());

                ToastUtils.showCustomToast(R.string.legacy_link_accepted);
            }
        };
        observable.subscribe(listener);
        addSubscribe(listener);
    }

    /**
     * A refresh starts again from cursor "0" with an empty list. Otherwise the request continues
     * from the cursor saved by the last success.
     */
    public void loadApplyList(String linkId, boolean refresh) {
        if (refresh) {
            offset = "0";
            applyItems.clear();
        }

        Observable observable = model.getApplyList(offset, linkId, UserManager.getInstance().getUserId())
                .compose(RxUtils.applySchedulers());

        FeedListObserver<LinkApplyEntity> listener = new FeedListObserver<LinkApplyEntity>() {
            @Override
            public void onError(Throwable e) {
                // A failure reports false on the event for the mode that was asked for.
                if (refresh) {
                    refreshEmptyEvent.setValue(false);
                } else {
                    loadMoreEmptyEvent.setValue(false);
                }
                super.onError(e);
            }

            @Override
            public void onSuccess(LinkApplyEntity entity) {
                offset = entity.getOffset();
                List<LinkApplyEntity.LinkApplyItem> list = entity.getList();
                boolean empty = list == null || list.isEmpty();

                if (refresh) {
                    // On refresh, emptyEvent follows this page alone. On load-more it is true only
                    // when the page and the accumulated list are both empty.
                    emptyEvent.setValue(empty);
                    refreshEmptyEvent.setValue(empty);
                } else {
                    loadMoreEmptyEvent.setValue(empty);
                    emptyEvent.setValue(empty && applyItems.isEmpty());
                }

                if (!empty) {
                    // Measured before the new rows are added, so it is true only when exactly one
                    // item was already listed. After a refresh, which clears the list, it is
                    // false.
                    firstItemEvent.setValue(applyItems.size() == 1);
                    applyItems.addAll(list);
                }
                adapter.setData(applyItems);
            }
        };
        observable.subscribe(listener);
        addSubscribe(listener);
    }

    /**
     * Converts a link-mic message into the same item shape the server list uses. The link id goes
     * on both the item and its apply entity, the send time is formatted as yyyy-MM-dd HH:mm:ss,
     * and the sender's profile fields fill a new UserInfoBeen.
     */
    public static LinkApplyEntity.LinkApplyItem buildApplyItem(LinkMicMessage _message) {
        LinkApplyEntity.LinkApplyItem applyItem = new LinkApplyEntity.LinkApplyItem();
        applyItem.setLinkId(_message.getLinkId());

        LinkApplyEntity.ApplyEntity applyEntity = new LinkApplyEntity.ApplyEntity();
        applyEntity.setLinkid(_message.getLinkId());
        applyEntity.setLive(_message.isLive());
        applyEntity.setAddtime(
                DateFormatter.format(_message.getSendTime(), "yyyy-MM-dd HH:mm:ss")
        );

        UserInfoBeen user = new UserInfoBeen();
        user.setAvatar(_message.getSenderAvatar());
        user.setUid(_message.getSenderId());
        user.setVip(_message.getVip());
        user.setNickname(_message.getSenderName());
        user.setLevel(_message.getSenderLevel());
        user.setGender(_message.getSenderGender());
        applyItem.setUser(user);
        applyItem.setApply(applyEntity);
        return applyItem;
    }
}
