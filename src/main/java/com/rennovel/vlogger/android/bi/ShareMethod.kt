/*
 * Lists share channels; SerialName gives each the lowercase string it serializes as, so Link is
 * written as copy_link.
 */
package com.rennovel.vlogger.android.bi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShareMethod {
    @SerialName("wechat")
    Wechat,

    @SerialName("moments")
    Moments,

    @SerialName("copy_link")
    Link,
}
