/*
 * A template anchor with only a type decodes with offset 0 and a null duration; the constructor
 * accepts any type string, whether it is in VALID_TYPES or not.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a packaging-template clip plays: [type] is one of [VALID_TYPES]; [offsetMs] is read for
 * fixedOffset only; [durationMs] is absent for fullProject and required for every other type
 * (TemplateValidator checks these rules, TemplateLayoutBuilder resolves the range).
 */
@Serializable
@SerialName("com.rennovel.vlogger.tedit.packaging.Anchor")
data class Anchor(
    val type: String,
    val offsetMs: Long = 0L,
    val durationMs: Long? = null,
) {
    companion object {
        val VALID_TYPES = setOf("fullProject", "opening", "fixedOffset", "followKeyword")
    }
}
