// Stand-in for RongCloud IMKit's ImagePlugin (IM SDK, not served): picks an image with the
// system picker and sends it as an ImageMessage in the extension's conversation.
package io.rong.imkit.conversation.extension.component.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class ImagePlugin implements IPluginModule {
    public static final int REQUEST_CODE = 0x1201;
    private RongExtension extension;

    @Override
    public Drawable obtainDrawable(Context context) { return new ColorDrawable(Color.rgb(0x23, 0x6F, 0xFF)); }

    @Override
    public String obtainTitle(Context context) { return "图片"; }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        this.extension = extension;
        // Uses the system content picker for one image, unlike IMKit's ImagePlugin, which opens
        // the kit's own gallery picker for several images.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        extension.setActivePlugin(this);
        currentFragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null
                || extension == null) {
            return;
        }
        Message message = Message.obtain(extension.getTargetId(), extension.getConversationType(),
                ImageMessage.obtain(data.getData()));
        IMCenter.getInstance().sendMediaMessage(message, null, null, null);
    }
}
