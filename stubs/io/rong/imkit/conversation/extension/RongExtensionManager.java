// Stand-in for RongCloud IMKit's RongExtensionManager (IM SDK, not served): the chat input's
// plugin config and event watchers.
package io.rong.imkit.conversation.extension;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.feature.mention.IExtensionEventWatcher;

public class RongExtensionManager {
    private static final RongExtensionManager instance = new RongExtensionManager();

    private final List<IExtensionEventWatcher> watchers = new CopyOnWriteArrayList<>();
    private DefaultExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() { return instance; }

    public void setExtensionConfig(DefaultExtensionConfig config) { extensionConfig = config; }

    public DefaultExtensionConfig getExtensionConfig() { return extensionConfig; }

    public void addExtensionEventWatcher(IExtensionEventWatcher watcher) {
        if (watcher != null && !watchers.contains(watcher)) watchers.add(watcher);
    }

    public void removeExtensionEventWatcher(IExtensionEventWatcher watcher) { watchers.remove(watcher); }

    public List<IExtensionEventWatcher> getExtensionEventWatcher() { return watchers; }
}
