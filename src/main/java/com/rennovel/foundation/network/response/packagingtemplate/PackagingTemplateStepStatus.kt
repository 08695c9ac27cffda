/*
 * Names the states of one step of a packaging template task, each read from its lower-case serial
 * name, with decoding handed to PackagingTemplateStepStatusSerializer.
 */
package com.rennovel.foundation.network.response.packagingtemplate

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.PackagingTemplateStepStatusSerializer

/**
 * State of one step (speech recognition, generation) of a packaging template task. PackagingTemplateUtils
 * maps it by ordinal, so the order of the entries matters.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = PackagingTemplateStepStatusSerializer::class)
@KeepGeneratedSerializer
enum class PackagingTemplateStepStatus {
    @SerialName("pending")
    Pending,

    @SerialName("processing")
    Processing,

    @SerialName("done")
    Done,

    @SerialName("failed")
    Failed,

    /**
     * A new state belongs after Unknown, so the existing ordinals 0 to 4 that are mapped elsewhere
     * stay the same.
     */
    @SerialName("unknown")
    Unknown,
}
