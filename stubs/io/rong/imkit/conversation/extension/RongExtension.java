// Stand-in for RongCloud IMKit's RongExtension (IM SDK, not served): the chat screen's input
// bar: a text field, a send button and the "+" panel's plugins, for one conversation.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.mention.IExtensionEventWatcher;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private final EditText input;
    private final Button send;
    private final LinearLayout plugins;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private IPluginModule activePlugin;

    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        send = new Button(context);
        send.setText("发送");
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(send);
        plugins = new LinearLayout(context);
        addView(bar);
        addView(plugins);
    }

    /** Binds the bar to a conversation and shows the plugins the extension config gives for it. */
    public void bindToConversation(final Fragment fragment, final Conversation.ConversationType type, final String id) {
        conversationType = type;
        targetId = id;
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (IExtensionEventWatcher watcher : RongExtensionManager.getInstance().getExtensionEventWatcher()) {
                    watcher.onTextChanged(getContext(), type, id, start, count, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            Message message = Message.obtain(id, type, TextMessage.obtain(text));
            for (IExtensionEventWatcher watcher : RongExtensionManager.getInstance().getExtensionEventWatcher()) {
                watcher.onSendToggleClick(message);
            }
            IMCenter.getInstance().sendMessage(message, null, null, null);
            input.setText("");
        });
        // The plugin buttons sit always visible under the bar in this stub, whereas IMKit keeps
        // them in a panel that opens from its "+" button.
        plugins.removeAllViews();
        final List<IPluginModule> modules = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, id);
        for (int i = 0; i < modules.size(); i++) {
            final IPluginModule module = modules.get(i);
            final int index = i;
            Button button = new Button(getContext());
            button.setText(module.obtainTitle(getContext()));
            button.setCompoundDrawablesWithIntrinsicBounds(null, module.obtainDrawable(getContext()), null, null);
            button.setOnClickListener(v -> module.onClick(fragment, this, index));
            plugins.addView(button);
        }
    }

    public EditText getInputEditText() { return input; }

    public LinearLayout getPluginPanel() { return plugins; }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public void setActivePlugin(IPluginModule plugin) { activePlugin = plugin; }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        if (activePlugin != null) activePlugin.onActivityResult(requestCode, resultCode, data);
    }

    public void onDestroy() {
        for (IExtensionEventWatcher watcher : RongExtensionManager.getInstance().getExtensionEventWatcher()) {
            watcher.onDestroy(conversationType, targetId);
        }
    }
}
