/*
 * Names the two teleprompter modes, which kotlinx.serialization writes as "ai" and "auto_scroll".
 * The companion builds that enum serializer lazily through kotlinx.serialization.internal, which
 * the file-level suppression allows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass
import kotlinx.serialization.internal.createMarkedEnumSerializer
import unnamed.ElementMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@JsonClass(generateAdapter = false)
@Serializable()
enum class TeleprompterMode {

    @ElementMeta(name = "ai")
    @SerialName("ai")
    MODE_AI,

    @ElementMeta(name = "auto_scroll")
    @SerialName("auto_scroll")
    MODE_NON_AI;

    companion object {

        private val cachedSerializer: Lazy<KSerializer<TeleprompterMode>> = lazy(LazyThreadSafetyMode.PUBLICATION) { createSerializer() }

        /**
         * The names array is matched to values() by position, so MODE_AI maps to "ai". A new
         * constant needs a name added at the same index.
         */
        private fun createSerializer(): KSerializer<TeleprompterMode> {
            return createMarkedEnumSerializer("com.rennovel.vlogger.android.entity.TeleprompterMode", TeleprompterMode.values(), arrayOf("ai", "auto_scroll"), arrayOfNulls<Array<Annotation>>(2) as Array<Array<Annotation>>)
        }
    }

}
