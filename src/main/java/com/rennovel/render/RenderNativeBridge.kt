/*
 * Kotlin entry points into a native render engine. The first access to the object loads
 * CorePlatform and then RenderEngineJNI. nativeCreateRenderEngine binds an engine to a Surface and
 * returns it as a Long. Every engine-bound call takes that Long back, until
 * nativeDestroyRenderEngine. Logger, asset path and log level calls take no engine, so they act
 * library-wide rather than on one engine.
 */
package com.rennovel.render

import android.view.Surface

object RenderNativeBridge {
	init {
		System.loadLibrary("CorePlatform")
		System.loadLibrary("RenderEngineJNI")
	}

	// 封装所有JNI调用接口
	external fun nativeInitLogger(logPath: String?, level: Int)
	external fun nativeSetAssetsPath(path: String)

	/**
	 * The returned Long is the only reference Kotlin holds to the engine; keep it and pass it to
	 * the other calls.
	 */
	external fun nativeCreateRenderEngine(
		surface: Surface
	): Long

	/**
	 * After this call the Long no longer names a live engine, so it should not be passed again.
	 */
	external fun nativeDestroyRenderEngine(engine: Long): Unit

	external fun nativeDestroyModel(engine: Long): Unit
	/**
	 * The Boolean result reports whether loading from the directory succeeded.
	 */
	external fun nativeLoadModel(engine: Long, directory: String, revert: Boolean): Boolean
	external fun nativeReleaseModel(engine: Long): Unit
	external fun nativeGetSegmentComputeMode(engine: Long): Int
	external fun nativeGetVirtualBackgroundType(engine: Long): Int
	/**
	 * May return null, so callers must check before reading the box values.
	 */
	external fun nativeGetBoundingBox(engine: Long, modelIndex: Int): FloatArray?
	external fun nativeGetDeltaFrameTimeInSecond(engine: Long): Float
	external fun nativeGetFPS(engine: Long): Float
	external fun nativeGetFrameId(engine: Long): Int
	external fun nativeGetFrameBlurStrength(engine: Long): Int
	external fun nativeGetHumanSegmentedFrameCount(engine: Long): Int
	external fun nativeGetHumanSegmentInferTime(engine: Long): Float
	external fun nativeGetHumanSegmentModelType(engine: Long): Int
	external fun nativeGetMaskOptimizationType(engine: Long): Int
	external fun nativeGetRenderTargetTextureId(engine: Long): Int
	external fun nativeGetSegmentType(engine: Long): Int
	external fun nativeGetSimilarity(engine: Long): Float
	external fun nativeGetSmoothness(engine: Long): Float

	external fun nativeIsModelEnabled(engine: Long, modelIndex: Int): Boolean
	external fun nativeIsVirtualBackgroundEnabled(engine: Long): Boolean

	/**
	 * The viewport coordinates and flip flags go to native code together; the result is nullable,
	 * like the other picking calls.
	 */
	external fun nativePickChromaKeyManually(
		engine: Long,
		viewportX: Float,
		viewportY: Float,
		flipX: Boolean,
		flipY: Boolean
	): FloatArray?

	external fun nativePickChromaKeys(engine: Long, numChromaKeys: Int): FloatArray?
	external fun nativeRenderFrame(engine: Long, textureId: Int): Unit
	/**
	 * Overload of the single-texture nativeRenderFrame; JNI tells the two apart by signature, so
	 * each needs its own native symbol.
	 */
	external fun nativeRenderFrame(engine: Long, textureId1: Int, textureId2: Int): Unit
	external fun nativeResetSegmentMask(engine: Long): Unit
	external fun nativeResetTransform(engine: Long, modelIndex: Int): Unit
	external fun nativeResize(engine: Long, width: Int, height: Int): Unit
	/**
	 * Rotate, scale and translate all take a model index followed by x, y and z components.
	 */
	external fun nativeRotate(engine: Long, modelIndex: Int, x: Float, y: Float, z: Float): Unit
	external fun nativeScale(engine: Long, modelIndex: Int, x: Float, y: Float, z: Float): Unit
	external fun nativeSetChromaKeys(engine: Long, numChromaKeys: Int, keys: FloatArray?)
	external fun nativeSetDeviceRotation(engine: Long, rotationCompensation: Int): Unit
	external fun nativeSetFrameBlurStrength(engine: Long, strength: Int): Unit
	external fun nativeSetHumanSegmentModelPath(engine: Long, path: String)
	external fun nativeSetLogLevel(level: Int)
	external fun nativeSetMaskOptimizationType(engine: Long, type: Int)
	external fun nativeSetModelEnabled(engine: Long, index: Int, enabled: Boolean)
	external fun nativeSetSegmentComputeMode(engine: Long, mode: Int)
	/**
	 * Width and height go alongside the nullable mask array.
	 */
	external fun nativeSetSegmentMask(engine: Long, mask: FloatArray?, width: Int, height: Int)
	external fun nativeSetSegmentType(engine: Long, type: Int)
	external fun nativeSetSimilarity(engine: Long, similarity: Float)
	external fun nativeSetSmoothness(engine: Long, smoothness: Float)

	/**
	 * The virtual background can come from an RGBA buffer, a texture or a file path. Each of these
	 * setters returns a Boolean result.
	 */
	external fun nativeSetVirtualBackgroundBuffer(
		engine: Long,
		rgbaBuffer: ByteArray?,
		width: Int,
		height: Int,
		blurRadius: Int,
		blurValue: Double,
		flipX: Boolean
	): Boolean

	external fun nativeSetVirtualBackgroundEnabled(engine: Long, enabled: Boolean)
	/**
	 * Transform arrives as a nullable FloatArray keyed by model index, like the other per-model
	 * calls.
	 */
	external fun nativeSetTransform(engine: Long, modelIndex: Int, transform: FloatArray?): Unit
	external fun nativeSetVirtualBackgroundTexture(
		engine: Long,
		textureId: Int,
		width: Int,
		height: Int,
		flipX: Boolean
	): Boolean

	external fun nativeSetVirtualBackgroundFile(
		engine: Long,
		path: String,
		blurRadius: Int,
		blurValue: Double,
		flipX: Boolean
	): Boolean

	external fun nativeSetVirtualBackgroundType(engine: Long, type: Int)
	external fun nativeSizeChanged(engine: Long, width: Int, height: Int): Unit
	external fun nativeSwitchHumanSegmentModelType(engine: Long, type: Int): Unit
	external fun nativeTranslate(engine: Long, modelIndex: Int, x: Float, y: Float, z: Float): Unit

	// Animation 相关JNI
	external fun nativeGetAnimationCount(engine: Long, modelId: Int): Int
	external fun nativeGetAnimationDuration(engine: Long, modelId: Int, animIndex: Int): Double
	/**
	 * The loop flag is passed with the animation index for the given model.
	 */
	external fun nativePlayAnimation(engine: Long, modelId: Int, animIndex: Int, loop: Boolean): Unit
	external fun nativeStopAnimation(engine: Long, modelId: Int): Unit
}
