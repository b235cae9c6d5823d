/*
 * Shows the call chat as a vertical RecyclerView. setupList runs from the constructor and builds
 * the layout manager, the data-binding adapter and a single scroll task that holds both.
 * appendMessage and addMessage add an item and then post that task to the main thread after 200
 * ms, so the last row comes into view. The adapter binds this view as the ContentListener of every
 * row, so onContentChanged schedules the same scroll. reset and clearMessages pass null to the
 * adapter's setItems.
 */
package jr.yaodian.tv.connection.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnelor.im.been.CallChatMessageBeen;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.ItemCallChatMessageListviewBinding;
import jr.yaodian.tv.im.common.BaseDataBindingRecyclerViewAdapter;

public class CallChatMessageListView extends RecyclerView implements CallChatMessageView.ContentListener {
    public CallChatMessageListAdapter adapter;
    public ScrollToBottomRunnable scrollRunnable;
    public LinearLayoutManager layoutManager;

    public CallChatMessageListView(Context context) {
        this(context, null);
    }

    public CallChatMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupList();
    }

    public void reset() {
        // Only the items are dropped; the layout manager, adapter and scroll task stay in place.
        clearMessages();
    }

    public final void appendMessage(CallChatMessageBeen chatMessageBeen) {
        adapter.addItem(chatMessageBeen);
        // Each append posts its own delayed scroll. A burst of appends therefore runs the same
        // task several times, and each run scrolls to whatever is last at that moment.
        scrollToBottom();
    }

    public void clearMessages() {
        adapter.setItems(null);
    }

    public final void setupList() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
        // Passing this as the listener wires every row's content-change callback back to
        // scrollToBottom.
        adapter = new CallChatMessageListAdapter(null, this);
        // One runnable is reused for every scroll; it reads the item count when it runs, not when
        // it is posted.
        scrollRunnable = new ScrollToBottomRunnable(adapter, layoutManager);
        setAdapter(adapter);
    }

    public void scrollToBottom() {
        // The 200 ms delay means a scroll reflects any items added during that window.
        TitanApplication.getInstance().postDelayedToMain(scrollRunnable, 200L);
    }

    @Override
    public void onContentChanged() {
        scrollToBottom();
    }

    public int getDataSize() {
        return adapter.getItemCount();
    }

    public void addMessage(CallChatMessageBeen chatMessageBeen) {
        // Same as appendMessage.
        appendMessage(chatMessageBeen);
    }

    public static class CallChatMessageListAdapter extends BaseDataBindingRecyclerViewAdapter<CallChatMessageBeen, ItemCallChatMessageListviewBinding> {

        public CallChatMessageView.ContentListener listener;

        public CallChatMessageListAdapter(List<CallChatMessageBeen> items, CallChatMessageView.ContentListener listener) {
            super(items);
            this.listener = listener;
        }

        @Override
        public void bindItem(ItemCallChatMessageListviewBinding binding, int position) {
            // Both listener and message are set on every bind, so a recycled row never keeps the
            // previous item's values.
            binding.setCallChatViewListener(listener);
            binding.setMessage(getItem(position));
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_call_chat_message_listview;
        }
    }

    public static class ScrollToBottomRunnable implements Runnable {
        public Adapter adapter;
        public LinearLayoutManager layoutManager;

        public ScrollToBottomRunnable(Adapter adapter, LinearLayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
        }

        @Override
        public void run() {
            // With 5 items this scrolls to index 4 and aligns its top with the list's top (offset
            // 0).
            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
        }
    }
}
