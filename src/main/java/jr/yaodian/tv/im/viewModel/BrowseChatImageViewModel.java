/*
 * Loads the private messages between the current user and a target user when the view model
 * starts, and publishes them as a one-shot event. It also publishes the position of a message
 * whose content equals the search text, so the view can scroll to it. targetId and searchContent
 * must be set before onStart, because loadMessages reads both. A null or empty result finishes the
 * screen instead of showing a list.
 */
package jr.yaodian.tv.im.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalnelor.im.been.IMMessageBeen;
import com.zalnelor.im.been.PrivateMessageBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;

import core.data.repository.im.model.ChatModel;
import core.app.base.util.UserManager;

import java.util.List;

/**
 * description  private chat list of user
 */
public class BrowseChatImageViewModel extends BaseViewModel<ChatModel> {
    public SingleLiveEvent<List<PrivateMessageBeen>> messages = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> scrollToIndex = new SingleLiveEvent<>();

    public String targetId;
    public String searchContent;
    public int matchIndex;
    public BrowseChatImageViewModel(@NonNull Application application) {
        super(application, ChatModel.create());
        new SingleLiveEvent<>();
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public final void loadMessages() {
        List<PrivateMessageBeen> data = model.queryMessages(UserManager.getInstance().getUid(), targetId);
        if (data != null && !data.isEmpty()) {
            int index = 0;
            for (IMMessageBeen been : data) {
                // TextUtils.equals treats two nulls as equal, so a null searchContent matches
                // messages with null content. When several messages match, each match fires
                // scrollToIndex in turn and matchIndex ends at the last one; matches at 2 and 5
                // leave matchIndex at 5.
                if (TextUtils.equals(searchContent, been.getContent())) {
                     matchIndex = index;
                     // The scroll position is published before the list itself is published at the
                     // end of the loop.
                     scrollToIndex.setValue(index);
                }
                index++;
            }
            messages.setValue(data);
        } else {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        loadMessages();
    }
}
