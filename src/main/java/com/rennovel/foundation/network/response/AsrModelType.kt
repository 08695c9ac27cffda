/*
 * Lists the speech models as an ordered enum; its JSON form comes from AsrModelTypeSerializer, not
 * from serial names.
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.Serializable
import unnamed.AsrModelTypeSerializer

/**
 * The speech recognition model a teleprompter match runs on: the default one, the one trained
 * for reverberant rooms, or the lite one. Ordinals are handed to the native matcher; keep this
 * order.
 */
@Serializable(with = AsrModelTypeSerializer::class)
enum class AsrModelType {
    Default,
    Reverb,
    /**
     * Adding a model after Lite keeps the existing ordinals 0 to 2; inserting one anywhere earlier
     * shifts them.
     */
    Lite;

    companion object
}
