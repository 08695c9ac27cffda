package com.rennovel.vlogger.android.entity

import unnamed.cf7
import unnamed.qmg
import unnamed.se7
import unnamed.th7
import unnamed.x2c

@cf7(generateAdapter = false)
@x2c
public enum class AITeleprompterModel {

    @se7(name = "default")
    Default,

    @se7(name = "lite")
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
            qmg.a(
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
