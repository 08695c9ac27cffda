/*
 * Kotlin entry points into a native matcher library. The first use of the object runs its
 * initializer, which loads CorePlatform and then MatcherEngineJNI, so a failed load surfaces at
 * that first access. No call takes a handle, so the matcher's state is kept on the native side
 * between calls, from nativeCreateMatcher to nativeDeleteMatcher.
 */
package com.rennovel.matcher

object MatcherNativeBridge {
	init {
		System.loadLibrary("CorePlatform")
		System.loadLibrary("MatcherEngineJNI")
	}

	// 封装所有JNI调用接口
	external fun nativeInitLogger(logPath: String?, level: Int)
	external fun nativeSetAssetsPath(path: String)

	/**
	 * The two mode Ints and the listener are passed straight to native code, with no checks on the
	 * Kotlin side.
	 */
	external fun nativeCreateMatcher(
		script: String, matchLengthMode: Int, matchLanguageMode: Int, listener:
		MatchListener
	)

	external fun nativeDeleteMatcher(): Unit
	external fun nativeStopMatcher(): Unit
	external fun nativeResetMatcher(): Unit
	external fun nativeSkipToNextAvatarDialog(): Int
	external fun nativeGetNextAvatarDialogIndex(): Int
	external fun nativeIncrementAvatarDialogIndexBarrier(): Unit
	external fun nativeGetMatchSearchLength(): Int
	external fun nativeSetMatchSearchLength(mode: Int): Unit
	external fun nativeSetMatchStartIndex(index: Int)
	external fun nativeGetCurrentDialogLastCharIndex(): Int
	external fun nativeGetHanyuPinyinString(value: Char): String
	external fun nativeResetMatcherAsr(): Unit
	external fun nativeSwitchModel(language: Int)
	external fun nativeSetScriptMatcherEnabled(enable: Boolean): Unit
	external fun nativeSetCommandMatcherEnabled(enable: Boolean): Unit
	external fun nativeSetLogLevel(level: Int)

	/**
	 * offset and size pick out the part of data to pass. commandTypeSize goes with commandType as
	 * its count.
	 */
	external fun nativeRecognizeSpeech(
		data: ByteArray,
		offset: Int,
		size: Int,
		commandType: IntArray,
		commandTypeSize: Int
	)

	external fun nativeUpdateCommand(command: String, type: Int, editDistanceThreshold: Int): Unit
	external fun nativeAddCommand(command: String, type: Int)

	external fun nativeResetBackwardIndex(length: Int): Unit
	external fun nativeGetContinuousStallCount(): Int
	external fun nativeGetFastMatchFailedCount(): Int
	external fun nativeGetAverageConfidence(): Float
	external fun nativeGetAsrModelLoadStatus(): Int
	external fun nativeReloadEnWhiteList(assetPath: String): Boolean
}
