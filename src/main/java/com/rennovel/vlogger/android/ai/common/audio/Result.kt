/*
 * Declares an empty sealed root type for audio results.
 */
package com.rennovel.vlogger.android.ai.common.audio

sealed class Result
