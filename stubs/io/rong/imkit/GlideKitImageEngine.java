// Stand-in for RongCloud IMKit's GlideKitImageEngine (IM SDK, not served): loads portraits
// into the kit's views with Glide.
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imlib.model.Message;

public class GlideKitImageEngine {
    public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public void loadConversationListPortrait(Context context, String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
