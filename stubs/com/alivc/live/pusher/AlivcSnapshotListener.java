/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): listener of a snapshot.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


import android.graphics.Bitmap;

public interface AlivcSnapshotListener {
    void onSnapshot(Bitmap bitmap);
}
