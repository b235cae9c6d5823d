/* Stand-in for Texture2D (com.taobao.android.libqueen), the Queen beauty SDK's texture handle,
 * which no registry serves: it holds the GL texture id. Own code, written from the callers. */
package com.taobao.android.libqueen;

public class Texture2D {
    private final int textureId;

    public Texture2D(int textureId) {
        this.textureId = textureId;
    }

    public int getTextureId() {
        return textureId;
    }
}
