/* Stand-in for MMKV's MMKVLogLevel (com.tencent:mmkv): its native library cannot load here. */
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
