/*
 * Pairs the points a user still has with the points needed.
 */
package com.rennovel.vlogger.android.aiavatar

data class AiAvatarPointInsufficientInfo(val remainingPoint: Int, val requiredPoint: Int)
