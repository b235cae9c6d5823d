/* Stand-in for QueenEngine (com.taobao.android.libqueen), the Queen beauty SDK's engine, which no
 * registry serves and which renders on the GPU through a native library: this plain stand-in takes
 * the calls the app makes and keeps the last settings, drawing nothing (the input texture is shown
 * as it is). Own code, written from the callers. */
package com.taobao.android.libqueen;

import android.content.Context;

import com.taobao.android.libqueen.exception.InitializationException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class QueenEngine {
    private int inputTexture;
    private final Map<Integer, Boolean> enabled = new HashMap<>();
    private final Map<Integer, Float> beautyParams = new HashMap<>();
    private final Map<Integer, Float> faceShapes = new HashMap<>();
    private final Set<String> materials = new HashSet<>();
    private String filter;
    private boolean released;

    public QueenEngine(Context context, boolean fullFunction) throws InitializationException {
        if (context == null) throw new InitializationException("no context");
    }

    public void setInputTexture(int textureId, int width, int height, boolean oes) {
        inputTexture = textureId;
    }

    public Texture2D autoGenOutTexture(boolean keepInputDirection) {
        return new Texture2D(inputTexture);
    }

    public void updateOutTexture(int textureId, int width, int height, boolean keepInputDirection) {
    }

    public void setScreenViewport(int x, int y, int width, int height) {
    }

    public void updateInputTextureBufferAndRunAlg(int inputAngle, int outAngle, int flipAxis, boolean usePictureProcess) {
    }

    public void enableBeautyType(int type, boolean enable, boolean debug) {
        enabled.put(type, enable);
    }

    public void setBeautyParam(int type, float value) {
        beautyParams.put(type, value);
    }

    public void setFaceShape(int type, float value) {
        faceShapes.put(type, value);
    }

    public void setMakeupImage(int type, String[] paths, int blend, int fps) {
    }

    public void setMakeupAlpha(int type, float alpha, float blendAlpha) {
    }

    public void setFilter(String path) {
        filter = path;
    }

    public void addMaterial(String path) {
        materials.add(path);
    }

    public void removeMaterial(String path) {
        materials.remove(path);
    }

    public int renderTexture(float[] matrix) {
        return released ? 0 : inputTexture;
    }

    public void release() {
        released = true;
        materials.clear();
    }
}
