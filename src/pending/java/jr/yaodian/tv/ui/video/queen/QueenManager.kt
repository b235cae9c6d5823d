/*
 * Runs a live camera beauty pipeline around one QueenEngine, feeding it NV21 preview frames
 * through a FrameBuffer. It keeps three selection indices (base, senior filter, face shape), each
 * mirrored as an int key in MmkvStore. Setters change the shared parameters in QueenParamsHolder
 * and only enqueue a marker in pendingUpdates; drawFrame drains one marker per frame and pushes
 * the whole parameter set to the engine. A senior filter and the base or shape selections exclude
 * each other, so choosing one side resets the other's parameters and indices. initEngine must run
 * before frames are drawn, and release clears the engine, buffer, queue and in-memory selections.
 */
package jr.yaodian.tv.ui.video.queen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.opengl.GLES20
import android.view.OrientationEventListener
import com.taobao.android.libqueen.QueenEngine
import com.taobao.android.libqueen.Texture2D
import com.taobao.android.libqueen.exception.InitializationException
import java.util.concurrent.ConcurrentLinkedQueue
import ka.MmkvStore
import p6.EventBus
import qb.FaceItem
import qb.FilterSet
import qb.FrameBuffer
import qb.QueenParamsHolder

object QueenManager {
    /**
     * Setup happens only while engine is null, so later calls ignore their arguments and return
     * the cached texture. previewHeight comes before previewWidth in the parameter list, but the
     * engine calls below receive width first.
     */
    fun initEngine(context: Context, useDefaultModel: Boolean, textureId: Int, previewHeight: Int, previewWidth: Int, mirror: Boolean): Texture2D? {
        try {
            // If InitializationException is thrown after engine was assigned, engine stays
            // non-null and later calls skip this whole block.
            if (engine == null) {
                engine = QueenEngine(context.applicationContext, useDefaultModel)
                engine?.q(textureId, previewWidth, previewHeight, mirror)
                texture = engine?.b(true)
                engine?.w(texture!!.c(), previewWidth, previewHeight, true)
                engine?.t(0, 0, previewWidth, previewHeight)
            }
        } catch (e: InitializationException) {
            // The exception is only logged, so the caller gets whatever texture holds, which is
            // null if setup never reached the assignment below.
            e.printStackTrace()
        }
        return texture
    }

    /**
     * The buffer is sized from the first call's dimensions and reused afterwards. For NV21,
     * getBitsPerPixel gives 12, so a 640x480 frame needs 640*480*12/8 = 460800 bytes.
     */
    fun pushFrame(width: Int, height: Int, bytes: ByteArray) {
        if (frameBuffer == null) {
            val size = width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8
            frameBuffer = FrameBuffer(3, size)
        }
        processFrame(bytes)
    }

    /**
     * Both calls go through the safe-call operator, so nothing happens until pushFrame or another
     * caller has created frameBuffer.
     */
    fun processFrame(nv21Data: ByteArray?) {
        frameBuffer?.put(nv21Data)
        frameBuffer?.process()
    }

    fun drawFrame(frameBytes: ByteArray, previewWidth: Int, previewHeight: Int, cameraInfo: Camera.CameraInfo, matrix: FloatArray, texture2D: Texture2D): Int {
        // The frame is stored and processed before take, so the buffer taken may be this frame or
        // an earlier one that is ready.
        val buffer = if (frameBuffer != null) {
            processFrame(frameBytes)
            frameBuffer?.take()
        } else {
            null
        }
        // The engine call is skipped when there is no buffer or take returns nothing, but the
        // pending parameters and the clear below still run. The taken buffer is handed back
        // through recycle so it can be filled again.
        buffer?.let {
            engine?.v(getOrientationDegrees(cameraInfo), getPreviewRotation(cameraInfo), getMirrorMode(cameraInfo), false)
            frameBuffer?.recycle(it)
        }
        // Parameter changes queued since the previous frame are pushed before the final engine
        // call, so this frame's output already reflects them.
        consumePending()
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        engine?.l(matrix)
        return texture2D.c()
    }

    /**
     * Only the back camera gets 0; every other facing value, front included, gets 2.
     */
    fun getMirrorMode(cameraInfo: Camera.CameraInfo): Int {
        return if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            0
        } else 2
    }

    /**
     * The back camera adds the device rotation, and the front camera subtracts it because its
     * image is mirrored. Back camera with orientation 90 at device rotation 270 gives (90+270)%360
     * = 0. Front camera with orientation 270 at rotation 90 gives (360+270-90)%360 = 180.
     */
    fun getOrientationDegrees(cameraInfo: Camera.CameraInfo): Int {
        return if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            (cameraInfo.orientation + deviceRotation) % 360
        } else {
            (360 + cameraInfo.orientation - deviceRotation) % 360
        }
    }

    /**
     * The +360 keeps the left operand of the final modulo non-negative when displayOrientation is
     * larger. Back camera at rotation 90 with displayOrientation 90 gives 0. Front camera with the
     * same values gives ((360-90)%360 - 90 + 360)%360 = 180.
     */
    fun getPreviewRotation(cameraInfo: Camera.CameraInfo): Int {
        return if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            (deviceRotation % 360 - displayOrientation + 360) % 360
        } else {
            ((360 - deviceRotation) % 360 - displayOrientation + 360) % 360
        }
    }

    /**
     * When enabled, all three indices are reloaded from storage, and a stored senior filter forces
     * the base index to -1. When disabled, only the base index is reloaded, and the senior and
     * shape indices keep their in-memory values.
     */
    fun switchBeauty(isBeautyEnabled: Boolean) {
        if (isBeautyEnabled) {
            seniorBeautyIndex = loadSeniorBeauty()
            baseBeautyIndex = if (hasSeniorBeauty()) -1 else loadBaseBeauty()
            shapeBeautyIndex = loadShapeBeauty()
            // A stored parameter set replaces the holder's current one and is queued, so the next
            // drawFrame sends it to the engine.
            loadAllBeauty()?.let {
                QueenParamsHolder.save(it)
                addPendingUpdate()
            }
        } else {
            baseBeautyIndex = loadBaseBeauty()
        }
        if (hasBaseBeauty()) {
            // notify listeners of the selected base beauty
            EventBus.post(30, getBaseBeauty())
        }
    }

    ///美颜保存
    fun saveAllBeauty(isBeautyEnabled: Boolean) {
        // Beauty turned off leaves the stored set untouched instead of overwriting it.
        if (!isBeautyEnabled) {
            return
        }
        MmkvStore.withStore {
            // With no selection of any kind the key is removed rather than storing an all-neutral
            // set.
            if (!hasSeniorBeauty() && !hasShapeBeauty() && !hasBaseBeauty()) {
                removeValueForKey("all_beauty")
            } else {
                encode("all_beauty", QueenParamsHolder.current())
            }
        }
    }

    fun saveBaseBeauty(index: Int) {
        // Negative indices are ignored, so this method never clears a stored base selection.
        if (index < 0) {
            return
        }
        MmkvStore.withStore {
            putInt("base_beauty", index)
        }
    }

    fun saveSeniorBeauty(index: Int) {
        MmkvStore.withStore {
            // Only -1 removes the key; any other value, including other negatives, is stored as
            // is.
            if (index == -1) {
                removeValueForKey("senior_beauty")
            } else {
                putInt("senior_beauty", index)
            }
        }
    }

    fun saveShapeBeauty(index: Int) {
        MmkvStore.withStore {
            if (index == -1) {
                removeValueForKey("shape_beauty")
            } else {
                putInt("shape_beauty", index)
            }
        }
    }

    /**
     * Gives -1 both when the key is missing and when withStore yields null, matching the in-memory
     * "nothing selected" value.
     */
    fun loadBaseBeauty(): Int {
        return MmkvStore.withStore {
            getInt("base_beauty", -1)
        } ?: -1
    }

    fun loadSeniorBeauty(): Int {
        return MmkvStore.withStore {
            getInt("senior_beauty", -1)
        } ?: -1
    }

    fun loadShapeBeauty(): Int {
        return MmkvStore.withStore {
            getInt("shape_beauty", -1)
        } ?: -1
    }

    /**
     * The result depends on what decodeParcelable yields for a missing key; switchBeauty acts only
     * on a non-null result.
     */
    fun loadAllBeauty(): QueenParams? {
        return MmkvStore.withStore {
            decodeParcelable("all_beauty", QueenParams::class.java)
        }
    }

    /**
     * Builds a single neutral entry with all three skin levels at 0, marked selected only while
     * the base index is 0.
     */
    fun buildDefaultBeautyItems(): List<FaceItem> {
        val items = ArrayList<FaceItem>()
        items.add(
            FaceItem(
                icon = 0,
                isSelected = getBaseBeauty() == 0,
                basicBeautyRecord = BasicBeautyRecord().apply {
                    setSkinWhiteningLevel(0.0f)
                    setSkinBuffingLevel(0.0f)
                    setSkinSharpenLevel(0.0f)
                }
            )
        )
        return items
    }

    /**
     * seniorFaceDrawables needs at least as many entries as stringArray, or the indexing throws.
     * Each list position maps to a fixed itemId that setBasicBeautyValue later uses to pick the
     * setter. For example, position 0 gets itemId 3, which sets skin whitening. Positions past 12
     * keep FaceItem's own defaults.
     */
    fun buildBeautyItems(stringArray: Array<String>, seniorFaceDrawables: List<Int>): List<FaceItem> {
        val items = ArrayList<FaceItem>()
        // Values are read from the current shared parameters, so the sliders open at the levels
        // now applied, and defaultValue records that starting point.
        val basicBeautyRecord = QueenParamsHolder.current().basicBeauty
        stringArray.forEachIndexed { index, name ->
            val item = FaceItem(seniorFaceDrawables[index], name)
            when (index) {
                0 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = basicBeautyRecord.getSkinWhiteningLevel()
                        defaultValue = value
                        itemId = 3
                    }
                }
                1 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = basicBeautyRecord.getSkinBuffingLevel()
                        defaultValue = value
                        itemId = 1
                    }
                }
                2 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = basicBeautyRecord.getSkinSharpenLevel()
                        defaultValue = value
                        itemId = 2
                    }
                }
                3 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = basicBeautyRecord.getFaceBuffingPouchLevel()
                        defaultValue = value
                        itemId = 4
                    }
                }
                4 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = basicBeautyRecord.getFaceBuffingNasolabialFoldsLevel()
                        defaultValue = value
                        itemId = 5
                    }
                }
                5 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = basicBeautyRecord.getFaceBuffingWhiteTeethLevel()
                        defaultValue = value
                        itemId = 7
                    }
                }
                6 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = basicBeautyRecord.getFaceBuffingLipstickLevel()
                        defaultValue = value
                        itemId = 8
                    }
                }
                7 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = basicBeautyRecord.getFaceBuffingBlushLevel()
                        defaultValue = value
                        itemId = 9
                    }
                }
                8 -> {
                    item.apply {
                        // Lipstick colour is the only basic item with a range centred on zero,
                        // from -0.5 to 0.5.
                        max = 0.5f
                        min = -0.5f
                        value = basicBeautyRecord.getLipstickColorLevel()
                        defaultValue = value
                        itemId = 10
                    }
                }
                9 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = basicBeautyRecord.getLipstickGlossLevel()
                        defaultValue = value
                        itemId = 11
                    }
                }
                10 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = basicBeautyRecord.getLipstickBrightnessLevel()
                        defaultValue = value
                        itemId = 12
                    }
                }
                11 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = basicBeautyRecord.getFaceBuffingBrightenEyeLevel()
                        defaultValue = value
                        itemId = 13
                    }
                }
                12 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = basicBeautyRecord.getSkinRedLevel()
                        defaultValue = value
                        itemId = 14
                    }
                }
            }
            items.add(item)
        }
        return items
    }

    /**
     * Same shape as buildBeautyItems, but itemIds match the cases in setFaceShapeValue. For
     * example, position 0 gets itemId 8, which sets big eye. Items with min -1 can move the
     * feature either way. Positions past 17 keep FaceItem's defaults.
     */
    fun buildFaceShapeItems(stringArray: Array<String>, seniorFaceDrawables: List<Int>): List<FaceItem> {
        val items = ArrayList<FaceItem>()
        val faceShapeRecord = QueenParamsHolder.current().faceShape
        stringArray.forEachIndexed { index, name ->
            val item = FaceItem(seniorFaceDrawables[index], name)
            when (index) {
                0 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = faceShapeRecord.getBigEye()
                        defaultValue = value
                        itemId = 8
                    }
                }
                1 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = faceShapeRecord.getThinFace()
                        defaultValue = value
                        itemId = 2
                    }
                }
                2 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = faceShapeRecord.getLongFace()
                        defaultValue = value
                        itemId = 3
                    }
                }
                3 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = faceShapeRecord.getCutFace()
                        defaultValue = value
                        itemId = 1
                    }
                }
                4 -> {
                    item.apply {
                        max = 1.0f
                        min = -1.0f
                        value = faceShapeRecord.getLowerJaw()
                        defaultValue = value
                        itemId = 4
                    }
                }
                5 -> {
                    item.apply {
                        max = 1.0f
                        min = -1.0f
                        value = faceShapeRecord.getMouthWidth()
                        defaultValue = value
                        itemId = 18
                    }
                }
                6 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = faceShapeRecord.getThinNose()
                        defaultValue = value
                        itemId = 14
                    }
                }
                7 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = faceShapeRecord.getThinMandible()
                        defaultValue = value
                        itemId = 7
                    }
                }
                8 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = faceShapeRecord.getCutCheek()
                        defaultValue = value
                        itemId = 0
                    }
                }
                9 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = faceShapeRecord.getThinJaw()
                        defaultValue = value
                        itemId = 6
                    }
                }
                10 -> {
                    item.apply {
                        max = 1.0f
                        min = -1.0f
                        value = faceShapeRecord.getCanthus()
                        defaultValue = value
                        itemId = 10
                    }
                }
                11 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = faceShapeRecord.getEyeAngle1()
                        defaultValue = value
                        itemId = 9
                    }
                }
                12 -> {
                    item.apply {
                        max = 1.0f
                        min = 0.0f
                        value = faceShapeRecord.getNosewing()
                        defaultValue = value
                        itemId = 15
                    }
                }
                13 -> {
                    item.apply {
                        max = 1.0f
                        min = -1.0f
                        value = faceShapeRecord.getNasalHeight()
                        defaultValue = value
                        itemId = 16
                    }
                }
                14 -> {
                    item.apply {
                        max = 1.0f
                        min = -1.0f
                        value = faceShapeRecord.getMouthHigh()
                        defaultValue = value
                        itemId = 20
                    }
                }
                15 -> {
                    item.apply {
                        max = 1.0f
                        min = -1.0f
                        value = faceShapeRecord.getPhiltrum()
                        defaultValue = value
                        itemId = 21
                    }
                }
                16 -> {
                    item.apply {
                        max = 1.0f
                        min = -1.0f
                        value = faceShapeRecord.getHairLine()
                        defaultValue = value
                        itemId = 22
                    }
                }
                17 -> {
                    item.apply {
                        max = 1.0f
                        min = -1.0f
                        value = faceShapeRecord.getSmile()
                        defaultValue = value
                        itemId = 23
                    }
                }
            }
            items.add(item)
        }
        return items
    }

    /**
     * A null record returns before the index is set, so nothing changes. Selecting a base beauty
     * while a senior filter is active clears the parameters (keeping face shape values if a shape
     * is selected) and the senior selection first. The
     * base levels are then set to 0 whatever the record holds.
     */
    fun applyBaseBeauty(index: Int, basicBeautyRecord: BasicBeautyRecord?, clearAction: () -> Unit) {
        if (null == basicBeautyRecord) {
            return
        }
        baseBeautyIndex = index
        when {
            // Checked in this order: a senior filter alone wipes everything, while a senior filter
            // together with a shape keeps the face-shape values. Without a senior filter, neither
            // branch runs and nothing is reset.
            hasSeniorBeauty() && !hasShapeBeauty() -> {
                resetAllParams()
                resetSeniorBeauty()
                // After the reset this passes -1, which removes the stored senior key rather than
                // writing a value.
                saveSeniorBeauty(getSeniorBeauty())
                clearAction.invoke()
            }
            hasSeniorBeauty() && hasShapeBeauty() -> {
                resetParamsKeepShape()
                resetSeniorBeauty()
                saveSeniorBeauty(getSeniorBeauty())
                clearAction.invoke()
            }
        }
        with(QueenParamsHolder.current().basicBeauty) {
            setSkinWhiteningEnabled(true)
            setSkinBuffingEnabled(true)
            setFaceBuffingEnabled(false)
            setSkinWhiteningLevel(0.0f)
            setSkinBuffingLevel(0.0f)
            setSkinSharpenLevel(0.0f)
        }
        addPendingUpdate()
        // Posted even when no reset happened, so listeners learn the new index every time.
        EventBus.post(30, index)
    }

    /**
     * An unknown itemId changes no level but still queues an update. The enable flags are not
     * touched here, so a level only takes effect if its feature was already enabled.
     */
    fun setBasicBeautyValue(itemId: Int, levelValue: Float) {
        with(QueenParamsHolder.current().basicBeauty) {
            when (itemId) {
                3 -> setSkinWhiteningLevel(levelValue)
                1 -> setSkinBuffingLevel(levelValue)
                2 -> setSkinSharpenLevel(levelValue)
                14 -> setSkinRedLevel(levelValue)
                7 -> setFaceBuffingWhiteTeethLevel(levelValue)
                4 -> setFaceBuffingPouchLevel(levelValue)
                5 -> setFaceBuffingNasolabialFoldsLevel(levelValue)
                9 -> setFaceBuffingBlushLevel(levelValue)
                8 -> setFaceBuffingLipstickLevel(levelValue)
                10 -> setLipstickColorLevel(levelValue)
                11 -> setLipstickGlossLevel(levelValue)
                12 -> setLipstickBrightnessLevel(levelValue)
                13 -> setFaceBuffingBrightenEyeLevel(levelValue)
            }
        }
        addPendingUpdate()
    }

    fun applyFilter(index: Int, clearAction: () -> Unit) {
        seniorBeautyIndex = index
        // A filter excludes base and shape selections: their parameters and indices are cleared
        // before the preset is applied, so the reset cannot wipe the preset.
        if (hasBaseBeauty() || hasShapeBeauty()) {
            EventBus.post(30, 0)
            resetAllParams()
            resetBaseBeauty()
            resetShapeBeauty()
            // After the reset this passes -1 and removes the stored shape key. The stored base key
            // stays, because nothing here writes it.
            saveShapeBeauty(getShapeBeauty())
            clearAction.invoke()
        }
        // An index outside 0..5 applies no preset, but it is still recorded, queued and saved.
        when (index) {
            0 -> FilterSet.applyFirstPreset()
            1 -> FilterSet.applySecondPreset()
            2 -> FilterSet.applyThirdPreset()
            3 -> FilterSet.applyFourthPreset()
            4 -> FilterSet.applyFifthPreset()
            5 -> FilterSet.applySixthPreset()
        }
        addPendingUpdate()
        saveSeniorBeauty(index)
    }

    /**
     * Enables face shaping and copies nine fields from record. Face-shape fields not listed here
     * keep their previous values in the shared parameters.
     */
    fun applyFaceShape(index: Int, record: FaceShapeRecord) {
        shapeBeautyIndex = index
        with(QueenParamsHolder.current().faceShape) {
            setFaceShapeEnabled(true)
            setCutFace(record.getCutFace())
            setThinFace(record.getThinFace())
            setLongFace(record.getLongFace())
            setLowerJaw(record.getLowerJaw())
            setBigEye(record.getBigEye())
            setThinNose(record.getThinNose())
            setMouthWidth(record.getMouthWidth())
            setThinMandible(record.getThinMandible())
            setCutCheek(record.getCutCheek())
        }
        addPendingUpdate()
        saveShapeBeauty(index)
    }

    fun applyParamsToEngine() {
        // The engine may be null before initEngine or after release; this call passes it through
        // unchanged.
        QueenParamsHolder.applyTo(engine)
    }

    fun addPendingUpdate() {
        // The queued value carries no meaning; only the count of entries matters. The queue is
        // concurrent, so offers and polls may come from different threads without extra locking.
        pendingUpdates.offer(1)
    }

    /**
     * At most one marker is taken per call, and each apply sends the full current parameters.
     * Several quick changes therefore cause repeat applies on the following frames, not lost
     * updates.
     */
    fun consumePending() {
        pendingUpdates.poll()?.let {
            applyParamsToEngine()
        }
    }

    /**
     * The queue is cleared so markers left from this session are not applied to a later engine.
     * Only in-memory state is reset; the stored MmkvStore keys survive for the next switchBeauty.
     */
    fun release() {
        engine?.j()
        engine = null
        frameBuffer?.release()
        frameBuffer = null
        pendingUpdates.clear()
        texture = null
        QueenParamsHolder.reset()
        resetBaseBeauty()
        resetShapeBeauty()
        resetSeniorBeauty()
    }

    /**
     * A senior filter wins over everything and gives 1. A shape without a base gives 2. Base with
     * shape, base alone and no selection all give 0.
     */
    fun getBeautyMode(): Int {
        return when {
            hasSeniorBeauty() -> 1
            !hasBaseBeauty() && hasShapeBeauty() -> 2
            else -> 0
        }
    }

    /**
     * Disables and zeroes basic beauty, LUT, face shape, makeup and sticker in the shared
     * parameters, then queues one update so the engine picks up the cleared state.
     */
    fun resetAllParams() {
        val param = QueenParamsHolder.current()
        with(param.basicBeauty) {
            setFaceBuffingEnabled(false)
            setLipstickEnabled(false)
            setSkinWhiteningEnabled(false)
            setSkinBuffingEnabled(false)
            setSkinWhiteningLevel(0.0f)
            setSkinBuffingLevel(0.0f)
            setSkinSharpenLevel(0.0f)
            setSkinRedLevel(0.0f)
        }
        with(param.lut) {
            setLutEnable(false)
            setLutPath("")
        }
        with(param.faceShape) {
            setFaceShapeEnabled(false)
            setThinFace(0.0f)
            setBigEye(0.0f)
            setNosewing(0.0f)
            setThinNose(0.0f)
            setThinJaw(0.0f)
            setCutFace(0.0f)
            setLongFace(0.0f)
            setLowerJaw(0.0f)
            setMouthWidth(0.0f)
            setThinMandible(0.0f)
            setCutCheek(0.0f)
        }
        with(param.faceMakeup) {
            setFaceMakeupEnabled(false)
            // Only the first makeup slot is blanked, so the path array must have at least one
            // element.
            getMakeupResourcePath()[0] = ""
        }
        with(param.sticker) {
            setStickerEnable(false)
            setStickerPath("")
        }
        addPendingUpdate()
    }

    /**
     * Identical to resetAllParams except that the face-shape block is left untouched.
     * applyBaseBeauty uses it when a shape selection should survive.
     */
    fun resetParamsKeepShape() {
        val param = QueenParamsHolder.current()
        with(param.basicBeauty) {
            setFaceBuffingEnabled(false)
            setLipstickEnabled(false)
            setSkinWhiteningEnabled(false)
            setSkinBuffingEnabled(false)
            setSkinWhiteningLevel(0.0f)
            setSkinBuffingLevel(0.0f)
            setSkinSharpenLevel(0.0f)
            setSkinRedLevel(0.0f)
        }
        with(param.lut) {
            setLutEnable(false)
            setLutPath("")
        }
        with(param.faceMakeup) {
            setFaceMakeupEnabled(false)
            getMakeupResourcePath()[0] = ""
        }
        with(param.sticker) {
            setStickerEnable(false)
            setStickerPath("")
        }
        addPendingUpdate()
    }

    /**
     * Zeroes the same face-shape fields as resetAllParams without touching the other parameter
     * groups or the shape index.
     */
    fun resetFaceShape() {
        with(QueenParamsHolder.current().faceShape) {
            setFaceShapeEnabled(false)
            setThinFace(0.0f)
            setBigEye(0.0f)
            setNosewing(0.0f)
            setThinNose(0.0f)
            setThinJaw(0.0f)
            setCutFace(0.0f)
            setLongFace(0.0f)
            setLowerJaw(0.0f)
            setMouthWidth(0.0f)
            setThinMandible(0.0f)
            setCutCheek(0.0f)
        }
        addPendingUpdate()
    }

    /**
     * itemIds here match those assigned in buildFaceShapeItems. An unmatched id changes nothing
     * but still queues an update.
     */
    fun setFaceShapeValue(itemId: Int, levelValue: Float) {
        with(QueenParamsHolder.current().faceShape) {
            when (itemId) {
                2 -> setThinFace(levelValue)
                8 -> setBigEye(levelValue)
                10 -> setCanthus(levelValue)
                14 -> setThinNose(levelValue)
                21 -> setPhiltrum(levelValue)
                23 -> setSmile(levelValue)
                9 -> setEyeAngle1(levelValue)
                3 -> setLongFace(levelValue)
                16 -> setNasalHeight(levelValue)
                4 -> setLowerJaw(levelValue)
                15 -> setNosewing(levelValue)
                6 -> setThinJaw(levelValue)
                18 -> setMouthWidth(levelValue)
                7 -> setThinMandible(levelValue)
                20 -> setMouthHigh(levelValue)
                0 -> setCutCheek(levelValue)
                22 -> setHairLine(levelValue)
                1 -> setCutFace(levelValue)
            }
        }
        addPendingUpdate()
    }

    fun getSeniorBeauty(): Int {
        return seniorBeautyIndex
    }

    /**
     * -1 is the only "none" value; any other index, negative or not, counts as selected.
     */
    fun hasSeniorBeauty(): Boolean {
        return getSeniorBeauty() != -1
    }

    fun getShapeBeauty(): Int {
        return shapeBeautyIndex
    }

    /**
     * ORIENTATION_UNKNOWN leaves the previous rotation and display orientation in place. The snap
     * maps 44 to 0 and 46 to 90, and values from 315 up give 360. The rotation getters accept 360
     * because they take it modulo 360.
     */
    fun setCameraRotation(rotation: Int, displayOrientation: Int) {
        if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) return
        // snap the sensor rotation to the nearest multiple of 90 degrees
        deviceRotation = (rotation + 45) / 90 * 90
        this.displayOrientation = displayOrientation
    }

    fun getBaseBeauty(): Int {
        return baseBeautyIndex
    }

    private fun hasBaseBeauty(): Boolean {
        return getBaseBeauty() != -1
    }

    fun resetBaseBeauty() {
        baseBeautyIndex = -1
    }

    fun hasShapeBeauty(): Boolean {
        return getShapeBeauty() != -1
    }

    fun resetShapeBeauty() {
        shapeBeautyIndex = -1
    }

    fun resetSeniorBeauty() {
        seniorBeautyIndex = -1
    }

    /**
     * The object keeps the engine for the life of the process. initEngine builds it from the
     * application context rather than the caller's context.
     */
    @SuppressLint("StaticFieldLeak")
    private var engine: QueenEngine? = null
    private var frameBuffer: FrameBuffer? = null
    private var texture: Texture2D? = null
    /**
     * Holds a multiple of 90 from 0 to 360, set only by setCameraRotation.
     */
    private var deviceRotation = 0
    private var displayOrientation = 0
    /**
     * Setters add markers here and drawFrame removes one per frame through consumePending; release
     * empties it.
     */
    private val pendingUpdates = ConcurrentLinkedQueue<Int>()
    /**
     * -1 means nothing is selected for each of the three indices. The has* checks and the save
     * methods rely on that value.
     */
    private var baseBeautyIndex = -1
    private var seniorBeautyIndex = -1
    private var shapeBeautyIndex = -1
}
