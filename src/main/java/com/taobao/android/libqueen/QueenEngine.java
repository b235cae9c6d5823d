/*
 * Wraps a native beauty-effect engine that is addressed through a long handle returned by nInit;
 * each public API method checks that the handle is positive before forwarding to a native call.
 * The constructor requires the native library to be loaded, picks a cache directory, creates the
 * handle, then copies any bundled hand and face model asset directories into the app cache and
 * registers their paths with native code. genOutTexture asks native code for an output texture and
 * wraps it in one Texture2D that is bound to the same handle and reused across calls.
 */
package com.taobao.android.libqueen;

import android.content.Context;
import android.os.Environment;

import com.taobao.android.libqueen.exception.InitializationException;
import com.taobao.android.libqueen.license.LicenseHelper;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import globals.AppContextHolder;
import support.AlgTexture;
import app.storage.AssetCopier;
import app.storage.NativeLoader;

public class QueenEngine {
    /**
     * Copied from NativeLoader.nativeLoaded once, when this class initializes, so later changes to
     * that flag are not seen here.
     */
    public static boolean libLoaded = NativeLoader.nativeLoaded;

    public Context context;
    /**
     * Zero or negative means the engine is not usable; isReady and checkState test this value.
     */
    public long handle;
    /**
     * Created lazily by genOutTexture, then reused on later calls.
     */
    public Texture2D outTexture = null;
    public ArrayList<AlgTexture> effects = new ArrayList<AlgTexture>();

    public QueenEngine(Context ctx, boolean bool) throws InitializationException {
        if (!libLoaded) {
            // Thrown before any field is set, so no native handle exists yet.
            throw new InitializationException((Throwable) null);
        }

        if (libLoaded) {
            context = ctx;
            AppContextHolder.appContext = ctx == null ? null : ctx.getApplicationContext();
            String state = "";
            try {
                // If the call throws NullPointerException, state stays empty, which never equals
                // MEDIA_MOUNTED, so the internal cache is used.
                state = Environment.getExternalStorageState();
            } catch (NullPointerException e) {
                // no-op
            }
            // getExternalCacheDir can still return null, which the next check covers by falling
            // back to internal cache.
            File cacheDir = Environment.MEDIA_MOUNTED.equals(state) ? context.getExternalCacheDir() : null;
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
            // The third argument is useGlobalGLEnv, fixed to false, while the bool parameter is
            // passed through as enableGLES3.
            handle = nInit(context, cacheDir.getPath(), false, bool);

            boolean hasHandModels = false;
            try {
                // Opening the asset only probes whether it exists; any exception leaves the flag
                // false and skips hand model setup entirely.
                InputStream is = context.getAssets().open("queen_res/models/hand/M_PixelAI_Hand_Detect_v3.mnn");
                if (is != null) {
                    is.close();
                    hasHandModels = true;
                }
            } catch (Exception ex) {
                // ignore
            }

            if (hasHandModels) {
                // The models are copied under getCacheDir, not the cacheDir chosen above, so with
                // external storage mounted the two paths differ.
                String handModel = context.getCacheDir() + "/queen_res/models/hand";
                AssetCopier.copyAssetDir(context, "queen_res/models/hand", handModel);
                // A non-positive handle throws InitializationException here, before the
                // native resource path is set.
                if (!this.isReady()) {
                    throw new InitializationException("queen engine initialize failure");
                }
                nSetAlgResourcePath(handle, 5, handModel);
            }

            boolean hasfaceModels = false;
            try {
                InputStream is = context.getAssets().open("queen_res/models/0_3/fd_00002_3");
                if (is != null) {
                    is.close();
                    hasfaceModels = true;
                }
            } catch (Exception ex) {
                // ignore
            }
            if (hasfaceModels) {
                // face model
                String faceModel = context.getCacheDir() + "/queen_res/models/0_3";
                // Same pattern as the hand models, with this directory registered under algorithm
                // type 0.
                AssetCopier.copyAssetDir(context, "queen_res/models/0_3", faceModel);
                if (!this.isReady()) {
                    throw new InitializationException("queen engine initialize failure");
                }
                nSetAlgResourcePath(handle, 0, faceModel);
            }

            // Assigned before the final readiness check below.
            LicenseHelper.engine = this;
        }

        // Catches a non-positive handle when neither model directory was bundled, since the
        // earlier checks run only inside those branches.
        if (!this.isReady()) {
            throw new InitializationException("queen engine initialize failure");
        }
    }

    /**
     * Engine PUBLIC API -- Texture2D create
     * @param swapSize pass true to swap width and height of the output size
     * @return the output texture, or null if none was generated
     */
    public Texture2D genOutTexture(boolean swapSize) {
        this.checkState();
        // A result of zero or less returns null and leaves any existing outTexture untouched.
        int textureId = nAutoGenOutTexture(handle, swapSize);
        if (textureId <= 0) {
            return null;
        }
        if (outTexture == null) {
            outTexture = new Texture2D(this.handle);
        }
        int[] newSize = new int[2];
        // newSize is filled as width then height; for example, 720 by 1280 with swapSize true
        // gives a texture 1280 wide and 720 high.
        nGetOutSize(handle, newSize);
        if (swapSize) {
            // initTexture first resets the previous native texture handle and sets ownsTexture to
            // false, so a later reset does not delete this engine-provided texture id.
            outTexture.initTexture(textureId, newSize[1], newSize[0], false);
        } else {
            outTexture.initTexture(textureId, newSize[0], newSize[1], false);
        }
        return outTexture;
    }

    /**
     * Unlike the constructor, this signals an unusable engine with an unchecked
     * IllegalStateException.
     */
    public final void checkState() {
        if (!this.isReady()) {
            throw new IllegalStateException("queen engine is illegal state");
        }
    }

    /**
     * Engine PUBLIC API -- Beauty control
     */
    public void enableBeautyType(int type, boolean enable, boolean bool) {
        this.checkState();
        nEnableBeautyType(handle, type, enable, bool);
    }

    /**
     * Engine PUBLIC API -- Set beauty parameter
     */
    public void setBeautyParam(int type, float value) {
        this.checkState();
        nSetBeautyParams(handle, type, value);
    }

    /**
     * Engine PUBLIC API -- Update face shape
     */
    public void updateFaceShape(int type, float value) {
        // The type argument is passed as the native faceid parameter.
        this.checkState();
        nUpdateFaceShape(handle, type, value);
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    public final boolean isReady() {
        return handle > 0;
    }

    /**
     * Every native method except this one takes the engine handle first; this one produces it.
     */
    public final native long nInit(Context model, String path, boolean useGlobalGLEnv, boolean enableGLES3);

    public final native int nAutoGenOutTexture(long handle, boolean swapsize);

    public final native void nGetOutSize(long handle, int[] sizeInfo);

    public final native void nEnableBeautyType(long handle, int type, boolean enable, boolean bool);

    public final native void nSetScreenViewport(long handle, int left, int top, int right, int bottom);

    public final native void nSetInputTexture(long handle, int textureId, int width, int height, boolean swapSize);

    public final native void nUpdateOutTexture(long handle, int textureId, int width, int height, boolean swapSize);

    public final native void nUpdateOesTextureMatrix(long handle, float[] matrix);

    public final native void nUpdateInputTextureBufferAndRunAlg(long handle, int width, int height, int pixelType, boolean isMirror);

    public final native void nSetFilter(long handle, String path, boolean useDefaultPath);

    public final native void nSetMakeupImage(long handle, int beautyType, String[] materialUrl, int size, int pos);

    public final native void nSetMakeupAlpha(long handle, int id, float value, float alpha);

    public final native void nUpdateFaceShape(long handle, int faceid, float alpha);

    public final native boolean nAddMaterial(long handle, String path);

    public final native boolean nRemoveMaterial(long handle, String path);

    public final native int nRender(long handle);

    public final native void nSetAlgResourcePath(long handle, int algtype, String algPath);

    public final native void nRelease(long handle);

    public final native void nSetBeautyParams(long handle, int beautyType, float level);

    public final native void nResetAllGLState(long handle);
}
