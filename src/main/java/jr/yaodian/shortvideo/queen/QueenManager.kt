/*
 * Runs a Queen beauty engine over camera preview frames and keeps the beauty settings that feed
 * it. NV21 frames come in through initFrameQueue or drawFrame and pass through pushFrame, which
 * keeps the newest frame in a pooled latest/spare slot pair. drawFrame then hands that frame to
 * the engine's algorithm and renders. The settings live in the shared QueenParamsHolder.params
 * object; a change queues a flag through requestRender, and the next drawFrame pushes every record
 * to the engine. Three selection indexes (base, senior, shape) use -1 for none and are persisted
 * with MmkvHelper, along with the full params. initEngine has to run with a current GL context
 * before drawFrame can render, and release tears down both the engine and this state.
 */
package jr.yaodian.shortvideo.queen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.opengl.GLES20
import android.text.TextUtils
import app.ui2.MmkvHelper
import com.taobao.android.libqueen.QueenEngine
import com.taobao.android.libqueen.Texture2D
import com.taobao.android.libqueen.exception.InitializationException
import com.taobao.android.libqueen.license.LicenseHelper
import beauty.BeautyItem
import beauty.FrameBufferPool
import beauty.QueenParamsHolder
import event.EventPoster
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * A process-wide singleton, so the engine, frame pool and selection indexes are shared by every
 * caller and survive until release resets them.
 */
@SuppressLint("WrongConstant")
object QueenManager {

    /**
     * Set by initEngine and cleared by release. drawFrame skips every engine call while this is
     * null, but it still clears the GL color buffer.
     */
    @SuppressLint("StaticFieldLeak")
    var engine: QueenEngine? = null
    /**
     * Feeds the view and render rotation math in drawFrame. Callers are expected to store degrees
     * here, which the code reduces modulo 360.
     */
    var screenRotation: Int = 0
    /**
     * Subtracted from the render rotation in drawFrame before the result is wrapped back into
     * 0..359.
     */
    var previewRotation: Int = 0
    /**
     * Holds the texture created by initEngine. A repeated initEngine call returns this existing
     * value instead of building a new engine.
     */
    var outputTexture: Texture2D? = null
    /**
     * Each entry asks drawFrame to push the whole params object to the engine. drawFrame polls one
     * entry per frame, so N queued requests cause N re-applies spread over N frames.
     */
    private val pendingUpdates = ConcurrentLinkedQueue<Int>()

    /**
     * Selected shape preset index, or -1 when none is selected. A field rather than a property, so
     * Java callers read and write it directly.
     */
    @JvmField
    var shapeBeauty: Int = -1
    /**
     * Selected senior preset index, or -1 for none. applyPreset sets it, and getBeautyMode gives
     * it priority over the other two indexes.
     */
    @JvmField
    var seniorBeauty: Int = -1
    /**
     * Selected base beauty index, or -1 for none. loadBeautyParams leaves it at -1 when a senior
     * preset was restored.
     */
    @JvmField
    var baseBeauty: Int = -1

    /**
     * Maps the three indexes to a mode number. A senior selection wins outright. Shape without
     * base gives 2. Anything else gives 0. Example: senior -1, base -1, shape 3 gives 2. Senior 1
     * gives 1 whatever the other two hold.
     */
    fun getBeautyMode(): Int {
        return when {
            hasSeniorBeauty() -> 1
            !hasBaseBeauty() && hasShapeBeauty() -> 2
            else -> 0
        }
    }

    fun hasShapeBeauty(): Boolean {
        return shapeBeauty != -1
    }

    fun hasSeniorBeauty(): Boolean {
        return seniorBeauty != -1
    }

    fun hasBaseBeauty(): Boolean {
        return baseBeauty != -1
    }

    /**
     * With restoreAll, restores all three indexes and the saved params object, then queues a
     * render so the engine picks up those params. Without it, only the base index is reread. In
     * both cases a base selection is announced through event 10003 with its index.
     */
    fun loadBeautyParams(restoreAll: Boolean) {
        if (restoreAll) {
            seniorBeauty = getSeniorBeauty()
            // Senior and base are kept exclusive here: a stored base value is ignored whenever a
            // senior preset exists.
            baseBeauty = if (hasSeniorBeauty()) -1 else getBaseBeauty()
            shapeBeauty = getShapeBeauty()

            val params = getAllBeauty()
            // When nothing was ever saved under all_beauty, the holder keeps its current params
            // and no render is queued.
            if (params != null) {
                QueenParamsHolder.params = params
                requestRender()
            }
        } else {
            baseBeauty = getBaseBeauty()
        }
        if (hasBaseBeauty()) {
            EventPoster.post(10003, baseBeauty)
        }
    }

    /**
     * Builds the engine once, binds the caller's input texture, creates an output texture sized to
     * the same frame and sets a full-frame viewport. checkState runs between native calls. If an
     * engine already exists, the call only returns the stored outputTexture. On
     * InitializationException the stack trace is printed and whatever outputTexture currently
     * holds is returned, which can be null.
     */
    fun initEngine(
        context: Context,
        isFullFunctionEngine: Boolean,
        texture2DId: Int,
        height: Int,
        width: Int,
        isOESTexture: Boolean
    ): Texture2D? {
        if (engine == null) {
            try {
                val queenEngine = QueenEngine(context.applicationContext, isFullFunctionEngine)
                engine = queenEngine
                queenEngine.checkState()
                queenEngine.nSetInputTexture(queenEngine.handle, texture2DId, width, height, isOESTexture)
                val texture = queenEngine.genOutTexture(true)
                outputTexture = texture
                val textureId = texture!!.textureId
                queenEngine.checkState()
                queenEngine.nUpdateOutTexture(queenEngine.handle, textureId, width, height, true)
                queenEngine.checkState()
                queenEngine.nSetScreenViewport(queenEngine.handle, 0, 0, width, height)
            } catch (e: InitializationException) {
                e.printStackTrace()
            }
        }

        return outputTexture
    }

    /**
     * Native teardown (output texture, effects, handle) happens only when the engine reports
     * ready. The Kotlin-side state is cleared in every case: the engine, the frame pool and its
     * queued buffers, pending render flags, the shared params, and all three indexes, which go
     * back to -1. initEngine and initFrameQueue must be called again before drawFrame can produce
     * output.
     */
    fun release() {
        engine?.let {
            if (it.isReady()) {
                it.outTexture?.reset()
                it.outTexture = null
                for (effect in it.effects) {
                    effect.reset()
                }
                it.nRelease(it.handle)
                // The handle is zeroed after nRelease so nothing passes the released native
                // pointer again.
                it.handle = 0L
                LicenseHelper.engine = null
            }
        }
        engine = null

        frameQueue?.queue?.items?.clear()
        frameQueue = null
        pendingUpdates.clear()
        outputTexture = null
        QueenParamsHolder.params = null
        shapeBeauty = -1
        seniorBeauty = -1
        baseBeauty = -1
    }

    /**
     * Only flags that params changed; nothing reaches the engine until the next drawFrame polls
     * the flag.
     */
    fun requestRender() {
        pendingUpdates.offer(0b1)
    }

    /**
     * Creates the shared params if they are missing, then turns off and zeroes basic beauty,
     * filter, face shape, the first makeup slot and the sticker. Each chained assignment copies
     * the value just written, so every flag in a block ends up false and every listed amount ends
     * up 0. Other makeup slots and fields not listed keep their values.
     */
    fun resetBeautyParams() {
        val params = QueenParamsHolder.params ?: QueenParams().also {
            QueenParamsHolder.params = it
        }
        params.basicBeautyRecord.run {
            enableFaceBuffing = false
            enableFaceBuffingLipstick = enableFaceBuffing
            enableSkinWhiting = enableFaceBuffing
            enableSkinBuffing = enableFaceBuffing
            skinWhitingParam = 0.0f
            skinBuffingParam = 0.0f
            skinSharpenParam = 0.0f
            skinRedParam = 0.0f
        }
        params.lutRecord.run {
            lutEnable = false
            lutPath = ""
        }
        params.faceShapeRecord.run {
            enableFaceShape = false
            thinFaceParam = 0.0f
            bigEyeParam = thinFaceParam
            nosewingParam = thinFaceParam
            thinNoseParam = thinFaceParam
            thinJawParam = thinFaceParam
            cutFaceParam = thinFaceParam
            longFaceParam = thinFaceParam
            lowerJawParam = thinFaceParam
            mouthWidthParam = thinFaceParam
            thinMandibleParam = thinFaceParam
            cutCheekParam = thinFaceParam
        }
        params.faceMakeupRecord.run {
            enableFaceMakeup = false
            makeupResourcePath[0] = ""
        }
        params.stickerRecord.run {
            stickerEnable = false
            stickerPath = ""
        }

        requestRender()
    }

    /**
     * Reads the stored base index. The elvis yields -1 when the store block itself returns null,
     * so callers receive -1 both when no value is set and when the store is unavailable.
     */
    fun getBaseBeauty(): Int {
        val store = MmkvHelper.store {
            getInt("base_beauty", -1)
        } ?: -1
        return store
    }

    fun getSeniorBeauty(): Int {
        return MmkvHelper.store {
            getInt("senior_beauty", -1)
        } ?: -1
    }

    fun getShapeBeauty(): Int {
        return MmkvHelper.store {
            getInt("shape_beauty", -1)
        } ?: -1
    }

    /**
     * Can return null, either when nothing is stored under all_beauty or when the store block
     * yields null; loadBeautyParams treats both as nothing to restore.
     */
    fun getAllBeauty(): QueenParams? {
        return MmkvHelper.store {
            decodeParcelable("all_beauty", QueenParams::class.java)
        }
    }

    /**
     * Builds a list with exactly one item, id 0, whose record has buffing, whitening and
     * sharpening at 0. The item is marked selected only when baseBeauty is exactly 0, so -1 or any
     * other index leaves it unselected.
     */
    fun createBeautyList(): MutableList<BeautyItem> = mutableListOf<BeautyItem>().apply {
        var selected = false
        baseBeauty.let {
            if (it == 0) {
                selected = true
            }
        }
        val record = BasicBeautyRecord()
        record.skinBuffingParam = 0.0f
        record.skinWhitingParam = record.skinBuffingParam
        record.skinSharpenParam = record.skinBuffingParam
        add(BeautyItem(0, selected = selected, record = record))
    }

    /**
     * Hands a frame to the pool without blocking on the renderer. The bytes are copied into a
     * pooled or newly allocated buffer, and the spare slot takes that buffer and becomes latest.
     * The replaced slot's buffer goes back to the pool only if that slot is not marked as being
     * drawn. That slot then becomes the new spare. Does nothing when the pool has not been
     * created.
     */
    fun pushFrame(data: ByteArray) {
        frameQueue?.run {
            // takes a buffer out of the pool, or allocates one when the pool is empty
            val bufferedData: ByteArray = queue.run {
                if (items.size > 0) {
                    try {
                        // Waits at most the pool's timeout for a free buffer. An interrupt or a
                        // timeout gives null, which falls through to the fresh allocation below.
                        items.poll(timeout, TimeUnit.MICROSECONDS)
                    } catch (e: InterruptedException) {
                        null
                    }
                } else {
                    null
                }
            } ?: ByteArray(bufferSize)
            // Copies only as many bytes as both arrays hold. A frame larger than bufferSize is
            // truncated, and a smaller one leaves the buffer's tail holding old bytes.
            data.copyInto(bufferedData, 0, 0, minOf(data.size, bufferedData.size))

            val oldSlot = latest
            // slot state 0: waiting, 1: being drawn
            spare.run {
                state = 0
                this.data = bufferedData
                latest = spare
            }
            // The lock pairs with the one drawFrame takes when it sets state to 1, so the buffer
            // cannot be recycled while drawFrame is marking the slot as drawing.
            oldSlot.checkpoint.lock()
            val old = oldSlot.data
            if (oldSlot.state < 1) {
                old?.let { this@run.queue.recycle(it) }
            }
            oldSlot.checkpoint.unlock()
            // Slots are only swapped, never created here, so the pool keeps the same two slot
            // objects for as long as it lives.
            spare = oldSlot
        }
    }

    /**
     * Created by initFrameQueue and cleared by release. While it is null, pushFrame does nothing
     * and drawFrame skips the algorithm pass.
     */
    var frameQueue: FrameBufferPool? = null
    fun initFrameQueue(width: Int, height: Int, data: ByteArray) {
        if (frameQueue == null) {
            // NV21 uses 12 bits per pixel, so a 1280x720 frame needs 1280 * 720 * 12 / 8 =
            // 1,382,400 bytes per buffer.
            val bufferSize = width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8
            // Three buffers are pooled. Once they are all in use, pushFrame allocates new arrays
            // instead of waiting.
            frameQueue = FrameBufferPool(3, bufferSize)
        }
        // The first frame is pushed even when the pool already exists, so a repeated call acts
        // like a plain pushFrame.
        pushFrame(data)
    }

    /**
     * Per-frame render step. It stores the new camera bytes, takes the latest slot for drawing,
     * runs the face algorithm with rotations derived from camera facing and screen rotation, and
     * applies queued parameter changes. It then clears the surface, resets GL state and renders.
     * The returned id belongs to the caller's inputTexture, not to outputTexture.
     */
    fun drawFrame(
        data: ByteArray,
        cameraInfo: Camera.CameraInfo,
        stMatrix: FloatArray,
        inputTexture: Texture2D
    ): Int {
        val consumedData: ByteArray? = if (frameQueue != null) {
            pushFrame(data)
            frameQueue?.latest?.let {
                it.checkpoint.lock()
                // State 1 tells pushFrame not to recycle this slot's buffer when a newer frame
                // replaces it.
                it.state = 1
                val drawing = it.data
                it.checkpoint.unlock()
                drawing
            }
        } else {
            null
        }
        if (consumedData != null) {
            engine?.run {
                val facing = cameraInfo.facing
                val isFront: Boolean = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                // Front cameras are mirrored, so the screen rotation is subtracted. Example: front
                // orientation 270 with screenRotation 90 gives (270+360-90)%360 = 180. Back
                // orientation 90 with screenRotation 90 gives (90+90)%360 = 180.
                val viewRotation =
                    if (isFront) {
                        (cameraInfo.orientation + 360 - screenRotation) % 360
                    } else {
                        (cameraInfo.orientation + screenRotation) % 360
                    }
                // Front with screenRotation 90 gives (360-90)%360 = 270. Back gives 90. The +360
                // in the call below keeps the difference with previewRotation non-negative: 270 -
                // 0 + 360 gives 270 after the modulo.
                val renderRotation =
                    if (isFront) {
                        (360 - screenRotation) % 360
                    } else {
                        screenRotation % 360
                    }
                checkState()
                nUpdateInputTextureBufferAndRunAlg(
                    handle,
                    viewRotation,
                    (renderRotation - previewRotation + 360) % 360,
                    if (facing == Camera.CameraInfo.CAMERA_FACING_BACK) 0 else 2,
                    false
                )
            }

            // After the algorithm pass, the drawn buffer is handed back to the pool. When the
            // engine is null, the buffer is still recycled.
            frameQueue?.queue?.recycle(consumedData)
        }
        // At most one queued request is handled per frame. Every record is re-sent in full, not
        // just the one that changed.
        if (pendingUpdates.poll() != null) {
            engine?.run {
                // Creates default params if none exist yet, so an update flag never finds a null
                // holder.
                val params = QueenParamsHolder.params ?: QueenParams().also {
                    QueenParamsHolder.params = it
                }

                //基础美颜参数: skinWhitingParam:美白, skinBuffingParam:磨皮, skinSharpenParam:锐化
                params.basicBeautyRecord.run {
                    enableBeautyType(0x4, enableSkinWhiting, false)
                    // The multiplication by 1.0F leaves the value unchanged; each parameter is
                    // passed as stored in the record.
                    setBeautyParam(0x3, skinWhitingParam * 1.0F)
                    enableBeautyType(0x0, enableSkinBuffing, false)
                    setBeautyParam(0x1, skinBuffingParam * 1.0F)
                    setBeautyParam(0x2, skinSharpenParam * 1.0F)

                    enableBeautyType(0x1, enableFaceBuffing, false)
                    setBeautyParam(0x5, faceBuffingNasolabialFoldsParam * 1.0F)
                    setBeautyParam(0x4, faceBuffingPouchParam * 1.0F)
                    setBeautyParam(0x7, faceBuffingWhiteTeeth * 1.0F)
                    setBeautyParam(0x9, faceBuffingBlush * 1.0F)
                    setBeautyParam(0XE, skinRedParam * 1.0F)
                    setBeautyParam(0x8, faceBuffingLipstick * 1.0F)
                    setBeautyParam(0xA, faceBuffingLipstickColorParams)
                    setBeautyParam(0xB, faceBuffingLipstickGlossParams)
                    setBeautyParam(0xC, faceBuffingLipstickBrightnessParams)
                    setBeautyParam(0xD, faceBuffingBrightenEye)
                }

                /*
                脸型参数： params.cutCheekParam ，削脸  params.cutFaceParam , 瘦脸   params.thinFaceParam  小脸
                params.longFaceParam ,长脸   params.lowerJawParam , 下颚  params.higherJawParam ，上颚   params.thinJawParam ，丰腮
                params.thinMandibleParam ，下颌骨  params.bigEyeParam ，大眼   params.eyeAngle1Param ，眼角  params.canthusParam,开眼角（外眼角）
                params.canthus1Param ，开眼角（内眼角） params.eyeTDAngleParam 眼距  params.eyeAngle2Param，眼睛角度
                params.thinNoseParam,瘦鼻   params.nosewingParam，鼻翼  params.nasalHeightParam，鼻子高度   params.noseTipHeightParam ，鼻尖   params.mouthWidthParam，嘴型
                params.mouthSizeParam ，嘴巴大小    params.mouthHighParam ，嘴高  params.philtrumParam,人中长短   params.hairLineParam，额头
                params.smileParam ,微笑唇
                 */
                params.faceShapeRecord.run {
                    enableBeautyType(0x3, enableFaceShape, false)
                    updateFaceShape(0x0, cutCheekParam * 1.0F)
                    updateFaceShape(0x1, cutFaceParam * 1.0F)
                    updateFaceShape(0x2, thinFaceParam * 1.0F)
                    updateFaceShape(0x3, longFaceParam * 1.0F)
                    updateFaceShape(0x4, lowerJawParam * 1.0F)
                    updateFaceShape(0x5, higherJawParam * 1.0F)
                    updateFaceShape(0x6, thinJawParam * 1.0F)
                    updateFaceShape(0x7, thinMandibleParam * 1.0F)
                    updateFaceShape(0x8, bigEyeParam * 1.0F)
                    updateFaceShape(0x9, eyeAngle1Param * 1.0F)
                    updateFaceShape(0xA, canthusParam * 1.0F)
                    updateFaceShape(0xB, canthus1Param * 1.0F)
                    updateFaceShape(0xC, eyeAngle2Param * 1.0F)
                    updateFaceShape(0xD, eyeTDAngleParam * 1.0F)
                    updateFaceShape(0xE, thinNoseParam * 1.0F)
                    updateFaceShape(0xF, nosewingParam * 1.0F)
                    updateFaceShape(0x10, nasalHeightParam * 1.0F)
                    updateFaceShape(0x11, noseTipHeightParam * 1.0F)
                    updateFaceShape(0x12, mouthWidthParam * 1.0F)
                    updateFaceShape(0x13, mouthSizeParam * 1.0F)
                    updateFaceShape(0x14, mouthHighParam * 1.0F)
                    updateFaceShape(0x15, philtrumParam * 1.0F)
                    updateFaceShape(0x16, hairLineParam * 1.0F)
                    updateFaceShape(0x17, smileParam * 1.0F)
                }

                //美妆
                params.faceMakeupRecord.run {
                    enableBeautyType(0x2, enableFaceMakeup, false)
                    // Makeup slots are touched only while makeup is enabled. Turning it off calls
                    // enableBeautyType with false and leaves the slot images as they were last
                    // set.
                    if (enableFaceMakeup) {
                        // Walks six slots. A slot with a path gets its image, blend type and a
                        // pair of weights that sum to 1, so alpha 0.8 sends 0.8 and 0.2. A slot
                        // with an empty path is cleared with an empty image array.
                        for (index in 0 until 6) {
                            val path = makeupResourcePath[index]
                            if (TextUtils.isEmpty(path).not()) {
                                val paths = arrayOf(path)
                                val type: Int = makeupBlendType[index]
                                val alpha = makeupAlpha[index]
                                checkState()
                                nSetMakeupImage(handle, index, paths, type, 15)
                                checkState()
                                nSetMakeupAlpha(
                                    handle,
                                    index,
                                    alpha * 1F,
                                    (1.0f - alpha) * 1F
                                )
                            } else {
                                checkState()
                                nSetMakeupImage(handle, index, arrayOf<String>(), 0, 15)
                            }
                        }
                    }
                }

                //滤镜
                params.lutRecord.run {
                    enableBeautyType(0x6, lutEnable, false)
                    // The filter path and strength are sent only while the filter is enabled;
                    // disabling only switches the effect off.
                    if (lutEnable) {
                        val filter = lutPath
                        checkState()
                        nSetFilter(handle, filter, false)
                        setBeautyParam(0x6, lutParam * 1F)
                    }
                }


                // usingStickerPathList mirrors the materials currently loaded in the engine. A new
                // non-empty path is added once. Then every loaded path except the current one is
                // removed. When the sticker is disabled, all loaded paths are removed. Example:
                // loaded {a}, new path b, enabled: b is added, then a is removed, leaving {b}.
                params.stickerRecord.run {
                    val enable = stickerEnable
                    val newStickerPath = stickerPath
                    val set = usingStickerPathList
                    if (enable) {
                        if (TextUtils.isEmpty(newStickerPath).not()
                            && set.contains(newStickerPath).not()
                        ) {
                            checkState()
                            nAddMaterial(handle, newStickerPath)
                            set.add(newStickerPath)
                        }
                    }
                    val iterator = set.iterator()
                    while (iterator.hasNext()) {
                        val currentPath = iterator.next()
                        // The current path is skipped only while the sticker is enabled, so it
                        // stays loaded and is not added again on the next frame.
                        if (enable && TextUtils.equals(
                                currentPath,
                                newStickerPath
                            )
                        ) continue
                        checkState()
                        nRemoveMaterial(handle, currentPath)
                        iterator.remove()
                    }
                }
            }
        }

        // The surface is cleared to transparent black on every call, even when no engine exists.
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        engine?.run {
            checkState()
            checkState()
            // GL state is reset before the matrix update and render, so state left by earlier GL
            // code does not affect the engine's pass.
            nResetAllGLState(handle)
            nUpdateOesTextureMatrix(handle, stMatrix)
            nRender(handle)
        }
        return inputTexture.textureId
    }

    /**
     * Stores the index as given, including -1; the senior and shape savers remove their key for -1
     * instead.
     */
    fun saveBaseBeauty(position: Int) {
        MmkvHelper.store {
            putInt("base_beauty", position)
        }
    }

    /**
     * -1 removes the key, so getSeniorBeauty falls back to its -1 default on the next read.
     */
    fun saveSeniorBeauty(position: Int) {
        MmkvHelper.store {
            if (position == -1) {
                removeValueForKey("senior_beauty")
            } else {
                putInt("senior_beauty", position)
            }
        }
    }

    fun saveShapeBeauty(position: Int) {
        MmkvHelper.store {
            if (position == -1) {
                removeValueForKey("shape_beauty")
            } else {
                putInt("shape_beauty", position)
            }
        }
    }

    /**
     * Selects a senior preset and writes its values into the shared params. If a base or shape
     * selection is active, it first posts event 10003 with 0, zeroes the params, clears both
     * indexes, drops the stored shape index and runs clearAction. Presets 0 to 5 each set their
     * own values; any other mode changes no params, but it is still stored and a render is queued.
     */
    fun applyPreset(mode: Int, clearAction: () -> Unit) {
        seniorBeauty = mode
        if (hasBaseBeauty() || hasShapeBeauty()) {
            EventPoster.post(10003, 0)
            resetBeautyParams()
            baseBeauty = -1
            shapeBeauty = -1
            // shapeBeauty is -1 at this point, so this removes the stored shape key instead of
            // writing a value.
            saveShapeBeauty(shapeBeauty)
            clearAction.invoke()
        }
        // Each preset sets only the listed fields. Face shape fields not named here, makeup slots
        // other than the first, and the filter strength keep whatever values they held before.
        when (mode) {
            0 -> {
                // The holder is filled on demand so a preset can be applied before any params have
                // been loaded.
                val params = QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }
                params.run {
                    basicBeautyRecord.run {
                        enableFaceBuffing = true
                        // Both flags copy enableFaceBuffing, which was just set to true, so all
                        // three basic switches end up on.
                        enableSkinWhiting = enableFaceBuffing
                        enableSkinBuffing = enableFaceBuffing
                        skinWhitingParam = 0.4f
                        skinBuffingParam = 0.50f
                        skinSharpenParam = 0.30f
                        faceBuffingPouchParam = 0.0f
                        faceBuffingNasolabialFoldsParam = 0.0f
                        faceBuffingWhiteTeeth = 0.0f
                        enableFaceBuffingLipstick = true
                        faceBuffingLipstick = 0.0f
                        faceBuffingBlush = 0.0f
                        faceBuffingLipstickColorParams = 0.0f
                        faceBuffingLipstickGlossParams = 0.0f
                        faceBuffingLipstickBrightnessParams = 0.0f
                        faceBuffingBrightenEye = 0.0f
                        skinRedParam = 0.84f
                    }
                    lutRecord.run {
                        // Only the filter switch changes here, so lutPath keeps its previous value
                        // while the filter is off.
                        lutEnable = false
                    }
                    faceShapeRecord.run {
                        enableFaceShape = false
                    }
                    faceMakeupRecord.run {
                        enableFaceMakeup = false
                    }
                    stickerRecord.run {
                        stickerEnable = false
                    }
                }
            }
            1 -> {
                val params = QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }
                params.run {
                    basicBeautyRecord.run {
                        enableFaceBuffing = true
                        enableSkinWhiting = enableFaceBuffing
                        enableSkinBuffing = enableFaceBuffing
                        skinWhitingParam = 0.15f
                        skinBuffingParam = 0.48f
                        skinSharpenParam = 0.10f
                        faceBuffingPouchParam = 0.5f
                        faceBuffingNasolabialFoldsParam = 0.4f
                        faceBuffingWhiteTeeth = 0.7f
                        enableFaceBuffingLipstick = true
                        faceBuffingLipstick = 0.49f
                        faceBuffingBlush = 0.2f
                        faceBuffingLipstickColorParams = 0.0f
                        faceBuffingLipstickGlossParams = 0.2f
                        faceBuffingLipstickBrightnessParams = 0.2f
                        faceBuffingBrightenEye = 0.0f
                        skinRedParam = 0.10f
                    }
                    lutRecord.run {
                        lutEnable = true
                        // Paths are sent unchanged to nSetFilter on the next drawFrame.
                        lutPath = "lookups/lookup_1.png"
                    }
                    faceShapeRecord.run {
                        enableFaceShape = false
                    }
                    faceMakeupRecord.run {
                        enableFaceMakeup = false
                    }
                    stickerRecord.run {
                        stickerEnable = false
                    }
                }
            }
            2 -> {
                val params = QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }
                params.run {
                    basicBeautyRecord.run {
                        enableFaceBuffing = true
                        enableSkinWhiting = enableFaceBuffing
                        enableSkinBuffing = enableFaceBuffing
                        skinWhitingParam = 0.50f
                        skinBuffingParam = 0.58f
                        skinSharpenParam = 0.12f
                        faceBuffingPouchParam = 0.5f
                        faceBuffingNasolabialFoldsParam = 0.6f
                        faceBuffingWhiteTeeth = 0.7f
                        enableFaceBuffingLipstick = true
                        faceBuffingLipstick = 0.4f
                        faceBuffingBlush = 0.35f
                        faceBuffingLipstickColorParams = 0.08f
                        faceBuffingLipstickGlossParams = 0.7f
                        faceBuffingLipstickBrightnessParams = 0.25f
                        faceBuffingBrightenEye = 1.0f
                        skinRedParam = 0.10f
                    }
                    lutRecord.run {
                        lutEnable = true
                        lutPath = "lookups/lookup_27.png"
                    }
                    faceShapeRecord.run {
                        // Only five shape amounts are set. With the shape switch on, the others
                        // keep whatever values they held before.
                        enableFaceShape = true
                        thinFaceParam = 0.88f
                        bigEyeParam = 0.82f
                        nosewingParam = 0.33f
                        thinNoseParam = 0.88f
                        thinJawParam = 0.30f
                    }
                    faceMakeupRecord.run {
                        enableFaceMakeup = false
                    }
                    stickerRecord.run {
                        stickerEnable = false
                    }
                }
            }
            5 -> {
                val params = QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }
                params.run {
                    basicBeautyRecord.run {
                        enableFaceBuffing = true
                        enableSkinWhiting = enableFaceBuffing
                        enableSkinBuffing = enableFaceBuffing
                        skinWhitingParam = 0.30f
                        skinBuffingParam = 0.75f
                        skinSharpenParam = 0.35f
                        faceBuffingPouchParam = 0.5f
                        faceBuffingNasolabialFoldsParam = 0.6f
                        faceBuffingWhiteTeeth = 0.6f
                        enableFaceBuffingLipstick = true
                        faceBuffingLipstick = 0.7f
                        faceBuffingBlush = 0.62f
                        faceBuffingLipstickColorParams = 0.00f
                        faceBuffingLipstickGlossParams = 0.60f
                        faceBuffingLipstickBrightnessParams = 0.00f
                        faceBuffingBrightenEye = 0.5f
                        skinRedParam = 0.80f
                    }
                    lutRecord.run {
                        lutEnable = true
                        lutPath = "lookups/lookup_10.png"
                    }
                    faceShapeRecord.run {
                        enableFaceShape = true
                        thinFaceParam = 0.88f
                        bigEyeParam = 1.0f
                        nosewingParam = 0.50f
                        thinNoseParam = 1.0f
                        thinJawParam = 0.60f
                    }
                    faceMakeupRecord.run {
                        enableFaceMakeup = true
                        // Only makeup slot 0 is filled; drawFrame clears any slot whose path is
                        // empty while makeup is enabled.
                        makeupResourcePath[0] = "makeup/yuanqishaonv.png"
                        makeupBlendType[0] = 0
                    }
                    stickerRecord.run {
                        // On the next drawFrame this path is loaded as a material, and any other
                        // loaded sticker paths are removed.
                        stickerEnable = true
                        stickerPath = "sticker/3"
                    }
                }
            }
            4 -> {
                val params = QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }
                params.run {
                    basicBeautyRecord.run {
                        enableFaceBuffing = true
                        enableSkinWhiting = enableFaceBuffing
                        enableSkinBuffing = enableFaceBuffing
                        skinWhitingParam = 0.20f
                        skinBuffingParam = 0.75f
                        skinSharpenParam = 0.30f
                        faceBuffingPouchParam = 0.5f
                        faceBuffingNasolabialFoldsParam = 0.65f
                        faceBuffingWhiteTeeth = 0.6f
                        enableFaceBuffingLipstick = true
                        faceBuffingLipstick = 0.5f
                        faceBuffingBlush = 0.4f
                        faceBuffingLipstickColorParams = 0.00f
                        faceBuffingLipstickGlossParams = 0.3f
                        faceBuffingLipstickBrightnessParams = 0.00f
                        faceBuffingBrightenEye = 0.5f
                        skinRedParam = 0.80f
                    }
                    lutRecord.run {
                        lutEnable = true
                        lutPath = "lookups/lookup_5.png"
                    }
                    faceShapeRecord.run {
                        enableFaceShape = true
                        thinFaceParam = 0.88f
                        bigEyeParam = 1f
                        nosewingParam = 0.33f
                        thinNoseParam = 0.88f
                        thinJawParam = 0.30f
                    }
                    faceMakeupRecord.run {
                        enableFaceMakeup = true
                        makeupResourcePath[0] = "makeup/youya.png"
                        makeupBlendType[0] = 0
                    }
                    stickerRecord.run {
                        stickerEnable = true
                        stickerPath = "sticker/12"
                    }
                }
            }
            3 -> {
                val params = QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }
                params.run {
                    basicBeautyRecord.run {
                        enableFaceBuffing = true
                        enableSkinWhiting = enableFaceBuffing
                        enableSkinBuffing = enableFaceBuffing
                        skinWhitingParam = 0.40f
                        skinBuffingParam = 0.68f
                        skinSharpenParam = 0.15f
                        faceBuffingPouchParam = 0.35f
                        faceBuffingNasolabialFoldsParam = 0.70f
                        faceBuffingWhiteTeeth = 0.90f
                        enableFaceBuffingLipstick = true
                        faceBuffingLipstick = 0.9f
                        faceBuffingBlush = 0.60f
                        faceBuffingLipstickColorParams = 0.0f
                        faceBuffingLipstickGlossParams = 0.80f
                        faceBuffingLipstickBrightnessParams = 0.5f
                        faceBuffingBrightenEye = 1f
                        skinRedParam = 0.25f
                    }
                    lutRecord.run {
                        lutEnable = true
                        lutPath = "lookups/lookup_8.png"
                    }
                    faceShapeRecord.run {
                        enableFaceShape = true
                        thinFaceParam = 1f
                        bigEyeParam = 1f
                        nosewingParam = 0.50f
                        thinNoseParam = 1f
                        thinJawParam = 0.60f
                    }
                    faceMakeupRecord.run {
                        enableFaceMakeup = true
                        makeupResourcePath[0] = "makeup/mitao.png"
                        makeupBlendType[0] = 0
                    }
                    stickerRecord.run {
                        // Turning the sticker off makes the next drawFrame remove every loaded
                        // sticker material.
                        stickerEnable = false
                    }
                }
            }
        }
        // The render flag is queued before saving, so the engine gets the preset on the next frame
        // even if saving fails.
        requestRender()
        saveSeniorBeauty(seniorBeauty)
    }

    /**
     * Drops the stored params when no index is selected; otherwise encodes the current params,
     * creating default ones first if the holder is empty, so the saved object is never null.
     */
    fun saveALLBeauty() {
        MmkvHelper.store {
            if (!hasSeniorBeauty() && !hasShapeBeauty() && !hasBaseBeauty()) {
                removeValueForKey("all_beauty")
            } else {
                val params = QueenParamsHolder.params
                    ?: QueenParams().also { QueenParamsHolder.params = it }
                encode("all_beauty", params)
            }
        }
    }

}
