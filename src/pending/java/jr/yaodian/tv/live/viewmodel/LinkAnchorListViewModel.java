/*
 * Lists followed anchors who are online and drives link-mic requests between this anchor and each
 * of them, keyed on a per-anchor status (0 none, 1 sent by us, 2 received). loadOnlineAnchors
 * merges server results into anchors, and handleStatus picks request, cancel or accept from an
 * anchor's status. Each success rewrites the status through updateStatus, which also pushes the
 * list to the adapter. pendingAnchors records anchors whose request went through until a cancel
 * succeeds, and onDestroy cancels any left. Event-bus messages reset, mark or toggle anchors as
 * other parties act, and setAdapter and setPublisherViewModel are expected before these calls.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Application;
import android.text.TextUtils;

import com.zalnelor.im.been.LinkMicMessage;
import com.torlavex.tv.data.ApplyUserEntity;
import com.torlavex.tv.data.LinkAcceptEntity;
import com.torlavex.tv.data.LinkApplyEntity;
import com.torlavex.tv.data.LinkFollowOnLineEntity;
import com.torlavex.tv.data.LinkMicAnchorEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import lib.common.base.core.event.EventMessage;
import lib.common.base.core.event.EventPoster;

import io.reactivex.Observable;

import app.core.lib.data.model.LinkMicModel;
import app.core.base.net.FeedListObserver;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.live.adapter.LinkListAdapter;

public class LinkAnchorListViewModel extends BaseViewModel<LinkMicModel> {

    public LinkListAdapter adapter;

    public List<LinkMicAnchorEntity> anchors = new ArrayList<>();

    public SingleLiveEvent<Boolean> noAnchorsEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> toggleEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> anchorsEmptyEvent = new SingleLiveEvent<>();

    public DlPublisherViewModel publisherViewModel;

    /**
     * Anchors to which requestLink sent an apply request successfully. cancelLink removes an
     * anchor once its cancel succeeds, and onDestroy cancels whatever remains.
     */
    public List<LinkMicAnchorEntity> pendingAnchors = new ArrayList<>();

    public LinkAnchorListViewModel(Application application) {
        super(application);
        model = new LinkMicModel();
    }

    public void setAdapter(LinkListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setPublisherViewModel(DlPublisherViewModel publisherViewModel) {
        this.publisherViewModel = publisherViewModel;
    }

    public void loadOnlineAnchors() {
        Observable observable = model.getFollowOnlineAnchors()
                .compose(RxUtils.applySchedulers());

        FeedListObserver<LinkFollowOnLineEntity> linkFollowListener = new FeedListObserver<LinkFollowOnLineEntity>() {

            @Override
            public void onError(Throwable e) {
                // The flag is raised before the base class handles the error.
                noAnchorsEvent.setValue(true);
                super.onError(e);
            }

            @Override
            public void onSuccess(LinkFollowOnLineEntity entity) {

                List<LinkMicAnchorEntity> list = entity.getList();

                boolean empty = list == null || list.isEmpty();
                // Both events get the same value, and the adapter is still refreshed below even
                // when the page is empty.
                noAnchorsEvent.setValue(empty);

                anchorsEmptyEvent.setValue(empty);

                if (!empty) {
                    for (LinkMicAnchorEntity anchor : list) {
                        // Membership uses LinkMicAnchorEntity.equals, so an anchor already in the
                        // list keeps its existing object and status and the new copy is dropped.
                        if (!anchors.contains(anchor)) {
                            anchors.add(anchor);
                        }
                    }
                }
                adapter.setData(anchors);
            }
        };
        observable.subscribe(linkFollowListener);
        addSubscribe(linkFollowListener);
    }

    public void handleItemClick(int position) {
        // position indexes anchors, the same list given to the adapter, so it matches the adapter
        // row.
        handleStatus(anchors.get(position));
    }

    /**
     * 取消连麦
     */
    @Override
    public void onDestroy() {
        // Sends a cancel for each anchor still awaiting a reply before the base teardown runs.
        if (pendingAnchors != null && !pendingAnchors.isEmpty()) {
            for (LinkMicAnchorEntity anchor : pendingAnchors) {
                cancelLink(anchor);
            }
        }
        super.onDestroy();
    }

    public final void handleStatus(LinkMicAnchorEntity anchor) {
        if (anchor == null) return;

        // 0 未申请，1 已申请，2 对方已申请
        int status = anchor.getStatus();
        // Any other status value does nothing.
        switch (status) {
            case 0:
                requestLink(anchor);
                break;
            case 1:
                cancelLink(anchor);
                break;
            case 2:
                acceptLink(anchor);
                break;
        }
    }

    /**
     * 接受主播的连麦请求
     */
    public final void acceptLink(LinkMicAnchorEntity anchor) {
        // The third argument is "2" for a live anchor and "1" otherwise, the same mapping
        // LinkMicAudienceListViewModel.acceptApply uses. For an anchor marked by event 359, the
        // link id and live flag come from that message.
        Observable observable = model.acceptLink(anchor.getUid(), anchor.getLinkId(), anchor.isLive() ? "2" : "1")
                .compose(RxUtils.applySchedulers());
        FeedListObserver<LinkAcceptEntity> listener = new FeedListObserver<LinkAcceptEntity>() {
            @Override
            public void onSuccess(LinkAcceptEntity acceptEntity) {
                // Wraps the accepted anchor as a LinkApplyItem, with the link id from the response
                // on both the item and its apply entity, and posts it with code 869.
                LinkApplyEntity.LinkApplyItem item = new LinkApplyEntity.LinkApplyItem();
                item.setLinkId(acceptEntity.getLinkid());

                LinkApplyEntity.ApplyEntity applyEntity = new LinkApplyEntity.ApplyEntity();
                applyEntity.setLinkid(acceptEntity.getLinkid());
                applyEntity.setLive(anchor.isLive());

                item.setUser(anchor);
                item.setApply(applyEntity);

                EventPoster.INSTANCE.post(869, item);

                // The anchor's status returns to 0 once the link is accepted.
                updateStatus(anchor.getUid(), 0);

                ToastUtils.showCustomToast(R.string.legacy_link_accepted);
            }
        };
        observable.subscribe(listener);
        addSubscribe(listener);
    }

    /**
     * 申请连麦
     */
    public final void requestLink(LinkMicAnchorEntity anchor) {
        // When the publisher already has a link id a toast is shown, and the apply request below
        // is still sent.
        String linkConnectionId = (String) publisherViewModel.linkId.getValue();
        if (!TextUtils.isEmpty(linkConnectionId)) {
            ToastUtils.showCustomToast(R.string.legacy_link_already_linking);
        }
        Observable observable = model.applyLink(anchor.getUid(), "")
                .compose(RxUtils.applySchedulers());
        FeedListObserver<ApplyUserEntity> linkListener = new FeedListObserver<ApplyUserEntity>() {

            @Override
            public void onSuccess(ApplyUserEntity applyUserEntity) {
                ToastUtils.showLongCustomToast(R.string.legacy_link_apply_sent);
                updateStatus(anchor.getUid(), 1);

                // Added after the status is set to 1. cancelLink and the 220001 branch both read
                // this list.
                pendingAnchors.add(anchor);
            }

            @Override
            public void onFailure(int code, String _message) {
                super.onFailure(code, _message);
                ToastUtils.showCustomToast(_message + "");
                // For code 220001 the status comes from our own record: 1 if this anchor is in
                // pendingAnchors, otherwise 2. For example, an anchor never requested from here
                // becomes 2, so a later tap accepts instead of requesting.
                if (code == 220001) {
                    updateStatus(anchor.getUid(), pendingAnchors.contains(anchor) ? 1 : 2);
                }
            }
        };
        observable.subscribe(linkListener);
        addSubscribe(linkListener);
    }

    /**
     * 取消连麦申请
     */
    public final void cancelLink(LinkMicAnchorEntity anchor) {
        Observable observable = model.cancelApply(anchor.getUid(), "")
                .compose(RxUtils.applySchedulers());
        FeedListObserver<Object> cancelListener = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object obj) {
                ToastUtils.showCustomToast(R.string.legacy_link_cancelled);
                updateStatus(anchor.getUid(), 0);

                // remove matches by equals, so the entry goes even if it is a different object.
                pendingAnchors.remove(anchor);
            }
        };
        observable.subscribe(cancelListener);
        addSubscribe(cancelListener);
    }

    public final void updateStatus(String uid, int status) {
        // With no anchors loaded the adapter is not refreshed. Otherwise only the first anchor
        // whose uid matches (TextUtils.equals accepts nulls) is changed, and the whole list is
        // pushed to the adapter even when none matched.
        if (anchors.isEmpty()) return;

        for (LinkMicAnchorEntity item : anchors) {
            if (TextUtils.equals(item.getUid(), uid)) {
                item.setStatus(status);
                break;
            }
        }
        adapter.setData(anchors);
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);

        // Codes 18 and 417 reset the sender's status to 0. Code 359 marks a live sender as having
        // asked us, and 58 passes an anchor to handleStatus as if it were tapped.
        switch (message.getCode()) {
            case 18:
            case 417:
                LinkMicMessage micMessage = (LinkMicMessage) message.getData();
                if (micMessage == null) return;
                updateStatus(micMessage.getSenderId(), 0);
                break;

            case 359: // 主播发来的连麦申请
                LinkMicMessage _message = (LinkMicMessage) message.getData();
                if (_message != null) {
                    // Requests from non-live senders are left to LinkMicAudienceListViewModel,
                    // which lists them as audience requests.
                    if (!_message.isLive() || anchors.isEmpty()) {
                        return;
                    }
                    String uid = _message.getSenderId();
                    for (LinkMicAnchorEntity anchor : anchors) {
                        if (TextUtils.equals(anchor.getUid(), uid)) {
                            // Storing the message's link id and live flag lets a later acceptLink
                            // send that link id with "2".
                            anchor.setStatus(2);
                            anchor.setLinkId(_message.getLinkId());
                            anchor.setIsLive(_message.isLive());
                            break;
                        }
                    }

                    adapter.setData(anchors);
                }
                break;

            case 58:
                LinkMicAnchorEntity toggleAnchor = (LinkMicAnchorEntity) message.getData();
                handleStatus(toggleAnchor);
                break;
        }
    }

}
