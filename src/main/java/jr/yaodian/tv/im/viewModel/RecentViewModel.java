package jr.yaodian.tv.im.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;
import com.zalnelor.im.been.RecentContactBeen;

import command.BindingCommand;
import event.SingleLiveEvent;
import jr.yaodian.tv.im.adapter.RecentContactBaseAdapter;

/**
 * The legacy conversation list's view model, used by RecentContactsFragment, the recent-contact
 * adapters and bindings, and LiveRecentViewModel. It holds the list's adapter and reports a tap
 * on a conversation's name (the adapter tags the view with the row's position) as recentContactClick. The
 * header's three taps (system messages, assistant, chat requests) are bound from systemMessageClick,
 * assistantClick and chatApplyClick; none of them is set here.
 * Where the list itself comes from is the subclass's (LiveRecentViewModel loads it from its repository).
 */
public class RecentViewModel extends BaseViewModel<Object> {
    public RecentContactBaseAdapter<?> recentAdapter;
    public final Events events = new Events();
    public BindingCommand<View> systemMessageClick;
    public BindingCommand<View> assistantClick;
    public BindingCommand<View> chatApplyClick;

    public RecentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setAdapter(RecentContactBaseAdapter<?> adapter) {
        recentAdapter = adapter;
        if (adapter == null) {
            return;
        }
        adapter.setViewModel(this);
        adapter.clickListener = v -> events.recentContactClick.setValue(adapter.getItem((Integer) v.getTag()));
    }

    public static class Events {
        public final SingleLiveEvent<RecentContactBeen> recentContactClick = new SingleLiveEvent<>();
    }
}
