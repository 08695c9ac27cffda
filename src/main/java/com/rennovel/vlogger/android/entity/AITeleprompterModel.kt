/*
 * Enum of two teleprompter model choices, whose wire names "default" and "lite" are declared for
 * both Moshi (@Json) and kotlinx.serialization (@SerialName). The companion hands out one lazily
 * built kotlinx serializer instead of a generated one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createMarkedEnumSerializer

@JsonClass(generateAdapter = false)
public enum class AITeleprompterModel {

    @Json(name = "default")
    @kotlinx.serialization.SerialName("default")
    Default,

    @Json(name = "lite")
    @kotlinx.serialization.SerialName("lite")
    Lite,
    ;

    public companion object {
        public fun serializer(): KSerializer<AITeleprompterModel> = cachedSerializer

        /**
         * PUBLICATION mode lets racing first callers each build a serializer, but only one value
         * is kept and returned from then on.
         */
        private val cachedSerializer: KSerializer<AITeleprompterModel> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            createSerializer()
        }

        /**
         * The names array must follow values() order (Default, then Lite), and the annotation
         * array size must equal the entry count, so adding an entry means updating both.
         */
        private fun createSerializer(): KSerializer<AITeleprompterModel> =
            createMarkedEnumSerializer(
                "com.rennovel.vlogger.android.entity.AITeleprompterModel",
                values(),
                arrayOf(
                    "default",
                    "lite",
                ),
                arrayOfNulls<Array<Annotation>?>(2)
            )
    }
}
