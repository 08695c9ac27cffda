package com.rennovel.vlogger.android.entity

import unnamed.AdapterMarker
import unnamed.CollectionHelpers
import unnamed.ElementMeta
import unnamed.Serializable2
import unnamed.Serializer

@AdapterMarker(generateAdapter = false)
@Serializable2()
enum class TeleprompterMode {

    @ElementMeta(name = "ai")
    MODE_AI,

    @ElementMeta(name = "auto_scroll")
    MODE_NON_AI;

    companion object {

        private val cachedSerializer: Lazy<Serializer<TeleprompterMode>> = lazy(LazyThreadSafetyMode.PUBLICATION) { createSerializer() }

        private fun createSerializer(): Serializer<TeleprompterMode> {
            // Names pair with values() by position: MODE_AI is "ai" and MODE_NON_AI is
            // "auto_scroll". Reordering the constants or this array must keep them in step with
            // @ElementMeta.
            return CollectionHelpers.createEnumDescriptor("com.rennovel.vlogger.android.entity.TeleprompterMode", TeleprompterMode.values(), arrayOf("ai", "auto_scroll"), arrayOfNulls<Array<Annotation>>(2) as Array<Array<Annotation>>)
        }

        fun serializer(): Serializer<TeleprompterMode> {
            return createSerializer()
        }
    }

}
