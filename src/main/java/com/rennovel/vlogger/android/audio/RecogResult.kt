/*
 * Holds a recognition result (best text, type, error codes and description) as a
 * kotlinx-serializable data class. Every property has a default, so fields missing from the JSON
 * stay null or 0.
 */
package com.rennovel.vlogger.android.audio

import kotlinx.serialization.Serializable
import unnamed.HashUtils
import unnamed.LogCategory
import unnamed.TextMatchingHelper
import unnamed.z2c

@Serializable
data class RecogResult(
    var bestResult: String? = null,
    var resultType: String? = null,
    var error: Int = 0,
    var desc: String? = null,
    var subError: Int = 0
) {
    companion object {
        /**
         * Returns null instead of throwing for the two caught exception types, after logging the
         * full JSON text; any other exception reaches the caller.
         */
        @JvmStatic
        fun fromJson(json: String): RecogResult? {
            return try {
                TextMatchingHelper.defaultJson.b(serializer(), json)
            } catch (e: z2c) {
                HashUtils.logSerializationFailure(
                    "Failed to deserialize ${RecogResult::class.java} object from JSON >> $json <<: ",
                    e, LogCategory.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                HashUtils.logIllegalArgument(
                    "Failed to deserialize ${RecogResult::class.java} object from JSON >> $json <<: ",
                    e, LogCategory.Util
                )
                null
            }
        }
    }
}
