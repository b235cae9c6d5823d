// Stand-in for RongCloud IMKit's ConversationConfig (IM SDK, not served): the message item
// providers the chat screen picks from (the app's first, then the kit's text provider).
package io.rong.imkit.config;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imlib.model.MessageContent;

public class ConversationConfig {
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();
    private final TextMessageItemProvider textProvider = new TextMessageItemProvider();

    public void addMessageProvider(BaseMessageItemProvider<?> provider) { providers.add(provider); }

    public BaseMessageItemProvider<?> findProvider(MessageContent content) {
        for (BaseMessageItemProvider<?> provider : providers) {
            if (provider.isMessageViewType(content)) return provider;
        }
        return textProvider.isMessageViewType(content) ? textProvider : null;
    }
}
