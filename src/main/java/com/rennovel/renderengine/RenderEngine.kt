/*
 * Declares a GL rendering engine that draws loaded models and composites frames over a virtual
 * background, with human segmentation or chroma keying separating the person. Per-model calls such
 * as animation, enablement, bounding box and transform take an engineId. Background, blur,
 * segmentation and chroma-key settings apply to the whole engine. Frames render from Int handles,
 * optionally into a second target.
 */
package com.rennovel.renderengine

import android.content.Context

interface RenderEngine {
    /**
     * The value field differs from the ordinal after Subtle: Moderate has ordinal 2 but value 3,
     * and Intense has ordinal 3 but value 5, so code must read value rather than ordinal.
     */
    enum class FrameBlurStrength(val value: Int) {
        Off(0),
        Subtle(1),
        Moderate(3),
        Intense(5)
    }

    enum class VirtualBackgroundType(val value: Int) {
        ImportedAsset(0),//设置虚拟背景
        OriginFrame(1)//设置背景为原始照片
    }

    enum class RennovelHumanSegmentModelType(val value: Int) {
        HighResolution(0),
        LowResolution(1);
        companion object {
            /**
             * Scans the constants linearly, and an unmatched Int such as 2 returns null rather
             * than throwing.
             */
            fun fromValue(value: Int): RennovelHumanSegmentModelType? {
                return values().firstOrNull { it.value == value }
            }
        }
    }

    enum class RennovelHumanSegmentComputeMode(val value: Int) {
        SegmentWithAsyncMode(0),//segment模式分配在异步线程中
        SegmentWithSyncMode(1),//segment模式分配在同步线程中
    }

    /**
     * These constants have no explicit Int value, so any numeric mapping can only use ordinal
     * order, which reordering the constants would change.
     */
    enum class VirtualBackgroundPipelineType{
        NoHumanSegment,//不开启背景分割
        GreenOrBlueScreenSegment,//绿幕或蓝幕
        FaceUnityHumanSegment,//fu相芯背景分割
        FaceUnityHumanSegmentFastMatting,//fu相芯背景快速分割
        RennovelHumanSegment,//vistring模型背景分割
        RennovelHumanSegmentFastMatting,//vistring模型背景快速分割
    }

    var renderPipeline: VirtualBackgroundPipelineType
    /**
     * Held as the raw Int; map it with RennovelHumanSegmentModelType.fromValue to get the enum
     * back.
     */
    val rennovelHumanSegmentModelType: Int
    var humanSegmentComputeMode: RennovelHumanSegmentComputeMode
    val renderTargetTextureId: Int
    val frameId: Int
    val FPS: Float
    val deltaFrameTimeInSecond: Float
    val humanSegmentInferTime: Float
    var isVirtualBackgroundEnabled: Boolean
    var isFastMattingEnabled: Boolean
    var smoothness: Float
    var similarity: Float

    fun resetSegmentMask()

    fun setSegmentMask( rgbaData: FloatArray, modelWidth: Int, modelHeight: Int)
    /**
     * Takes the enum, while the rennovelHumanSegmentModelType property exposes only the raw Int.
     */
    fun switchRennovelHumanSegmentModelType(modelType: RennovelHumanSegmentModelType)

    fun initGL(width: Int, height: Int, context: Context)

    fun loadModel(filepath: String): Boolean

    fun releaseModel()

    fun resize(width: Int, height: Int)

    fun getAnimationCount(engineId: Int): Int

    fun getAnimationDuration(engineId: Int, animationIndex: Int): Double

    fun playAnimation(engineId: Int, animationIndex: Int, isLoop: Boolean)

    fun stopAnimation(engineId: Int)

    fun isModelEnabled(engineId: Int): Boolean

    fun setModelEnabled(engineId: Int, isEnabled: Boolean)

    fun getBoundingBox(engineId: Int): FloatArray

    fun setTransform(engineId: Int, transform: FloatArray)

    fun resetTransform(engineId: Int)

    fun scale(engineId: Int, scaleX: Float, scaleY: Float, scaleZ: Float)

    fun translate(engineId: Int, translateX: Float, translateY: Float, translateZ: Float)

    fun rotate(engineId: Int, pitch: Float, yaw: Float, roll: Float)

    fun setDeviceRotation(degree: Int)

    fun setVirtualBackgroundType(virtualBackgroundType: VirtualBackgroundType)

    /**
     * The background comes from a file path, an existing texture or a raw byte buffer; only the
     * path and buffer forms take blur radius and sigma.
     */
    fun setVirtualBackground(
        filePath: String,
        blurRadius: Int,
        blurSigma: Double,
        flipHorizontalEnable: Boolean
    ): Boolean

    fun setVirtualBackground(
        textureId: Int,
        width: Int,
        height: Int,
        flipHorizontalEnable: Boolean
    ): Boolean

    fun setVirtualBackground(
        buffer: ByteArray,
        width: Int,
        height: Int,
        blurRadius: Int,
        blurSigma: Double,
        flipHorizontalEnable: Boolean
    ): Boolean

    fun setFrameBlurStrength(blurType: FrameBlurStrength)

    fun renderFrame(frameHalfData: Int)

    fun renderFrame(frameHalfData: Int, renderTargetHalfData: Int)

    fun pickChromaKeys(chromaKeyType: Int): FloatArray

    fun setChromaKeys(chromaKeyType: Int, chromaKeys: FloatArray)

    fun pickChromaKeysManually(x: Float, y: Float, flipX: Boolean, flipY: Boolean): FloatArray

    fun destroy()
}
