/*
 * Bundles a selected local audio file with its optional duration in milliseconds and its source.
 */
package com.rennovel.vlogger.android.shoppinghost.video

import java.io.File
import java.io.Serializable

data class SalesVideoAudioSelectInfo(
    val localFile: File,
    val durationInMs: Long?,
    val audioSource: SalesVideoAudioSource,
) : Serializable
