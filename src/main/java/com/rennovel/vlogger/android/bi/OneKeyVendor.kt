/*
 * Lists two vendors under fixed serialized names.
 */
package com.rennovel.vlogger.android.bi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OneKeyVendor {
    /**
     * Encoded by its SerialName string rather than the constant name.
     */
    @SerialName("aliyun")
    Aliyun,

    @SerialName("jverification")
    JVerification,
}
