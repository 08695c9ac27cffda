/*
 * Lists the two kinds of shared script, each serialized under its bare constant name.
 */
package com.rennovel.foundation.network.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * What a shared script holds: a script the user wrote, or scripts extracted from a video. The
 * server's names for them do not appear in the app, so each goes out under its constant's name.
 */
@Serializable
enum class ShareScriptType {
    Scripts,
    ExtractedScripts;

    /**
     * PUBLICATION mode takes no lock; the first serializer stored wins.
     */
    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<ShareScriptType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
