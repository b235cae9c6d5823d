/* Stand-in for MMKV's MMKVContentChangeNotification (com.tencent:mmkv): its native library cannot load here. */
package com.tencent.mmkv;

public interface MMKVContentChangeNotification {
    void onContentChangedByOuterProcess(String mmapID);
}
