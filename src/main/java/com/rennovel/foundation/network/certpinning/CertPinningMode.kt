/*
 * Names the three certificate pinning levels; each entry's @SerialName and its id hold the same
 * string, so its serialized form and its id always agree.
 */
package com.rennovel.foundation.network.certpinning

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How certificate pinning is applied; [id] is the lower-case name the remote config and the
 * stored config use for it.
 */
@Serializable
enum class CertPinningMode(val id: String) {
    @SerialName("off")
    Off("off"),

    @SerialName("monitor")
    Monitor("monitor"),

    @SerialName("enforce")
    Enforce("enforce"),
}
