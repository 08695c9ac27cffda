@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass as cf7
import com.squareup.moshi.Json as se7
import kotlinx.serialization.KSerializer as th7
import kotlinx.serialization.Serializable as x2c
import kotlinx.serialization.internal.createMarkedEnumSerializer

@cf7(generateAdapter = false)
public enum class AITeleprompterModel {

    @se7(name = "default")
    @kotlinx.serialization.SerialName("default")
    Default,

    @se7(name = "lite")
    @kotlinx.serialization.SerialName("lite")
    Lite,
    ;

    public companion object {
        public fun serializer(): th7<AITeleprompterModel> = cachedSerializer

        /**
         * With PUBLICATION, concurrent first calls may each build a serializer, but only one
         * result is kept.
         */
        private val cachedSerializer: th7<AITeleprompterModel> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            createSerializer()
        }

        /**
         * The name array is matched to values() by position, so "default" pairs with Default and
         * "lite" with Lite.
         */
        private fun createSerializer(): th7<AITeleprompterModel> =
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
