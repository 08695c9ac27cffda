/*
 * Holds AI avatar generation types: an abstract state base and a parcelable retry request.
 */
package com.rennovel.vlogger.android.aiavatar.avatargenerate.usecase

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Serves only as a namespace for nested types and has no members of its own.
 */
class AiAvatarGenerateLoopUseCase {

    /**
     * AI 形象生成状态
     */
    abstract class GenerateState

    /**
     * AI 形象生成 retry request
     */
    @Parcelize
    data class AiAvatarGenerateRetryRequest(
        val avatarName: String,
        val originalVideoBucket: String,
        val originalVideoPath: String?,
        val originalAudioBucket: String,
        val originalAudioPath: String?,
    ) : Parcelable
}
