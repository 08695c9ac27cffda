/*
 * Lists the supported aspect ratios, each with its width divided by height as a Float and a text
 * label; for example AspectRatio_9_16 holds 9 / 16f = 0.5625.
 */
package com.rennovel.vlogger.android.tedit.model

import unnamed.ElementMeta
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
@JsonClass(generateAdapter = false)
@Serializable
enum class AspectRatio(val value: Float, val description: String) {
    @ElementMeta(name = "1:1")
    AspectRatio_1_1(1f, "1:1"),
    @ElementMeta(name = "3:4")
    AspectRatio_3_4(3 / 4f, "3:4"),
    @ElementMeta(name = "9:16")
    AspectRatio_9_16(9 / 16f, "9:16"),
    @ElementMeta(name = "4:3")
    AspectRatio_4_3(4 / 3f, "4:3"),
    @ElementMeta(name = "16:9")
    AspectRatio_16_9(16 / 9f, "16:9"),
    @ElementMeta(name = "6:7")
    AspectRatio_6_7(6 / 7f, "6:7"),
    @ElementMeta(name = "7:6")
    AspectRatio_7_6(7 / 6f, "7:6")
    ;
    
    /**
     * Rewrites the constant name, so AspectRatio_16_9 prints as "16:9", the same text as its
     * description.
     */
    override fun toString(): String {
        return super.toString().removePrefix("AspectRatio_").replace("_", ":")
    }
}
