/*
 * A serializable value type describing a speaker: its names, optional sound settings, and the
 * active emotion style and degree. equals and hashCode are written out field by field, using the
 * same five fields in the same order, so equal objects always hash alike.
 */
package unnamed

import java.util.Objects
import kotlinx.serialization.Serializable

@Serializable
data class AvatarSpeakerInfo(
    val speakerName:String,
    val displayName:String,
    val soundSettings: l42?,
    val activeEmotionStyle:String,
    val activeEmotionStyleDegree:String

){
    override fun equals(other_nullable: Any?): Boolean {
        if (this === other_nullable) return true
        val other = other_nullable as? AvatarSpeakerInfo ?: return false
        // Objects.equals treats two nulls as equal, which matters for the nullable soundSettings.
        if (!Objects.equals(this.speakerName,other.speakerName)) return false
        if (!Objects.equals(this.displayName,other.displayName)) return false
        if (!Objects.equals(this.soundSettings,other.soundSettings)) return false
        if (!Objects.equals(this.activeEmotionStyle,other.activeEmotionStyle)) return false
        if (!Objects.equals(this.activeEmotionStyleDegree,other.activeEmotionStyleDegree)) return false
        return true
    }
    override fun hashCode(): Int {
        var result = 0
        result = 31*result + (this.speakerName.hashCode())
        result = 31*result + (this.displayName.hashCode())
        // Calling hashCode on a null soundSettings gives 0 in Kotlin, so a null here is safe.
        result = 31*result + (this.soundSettings.hashCode())
        result = 31*result + (this.activeEmotionStyle.hashCode())
        result = 31*result + (this.activeEmotionStyleDegree.hashCode())
        return result
    }
    override fun toString(): String {
        // The printed prefix is AvatarSpeakerBI rather than the class name, so search logs for
        // that prefix.
        return ("AvatarSpeakerBI(speakerName=${this.speakerName}"
                + ", displayName=${this.displayName}"
                + ", soundSettings=${this.soundSettings}"
                + ", activeEmotionStyle=${this.activeEmotionStyle}"
                + ", activeEmotionStyleDegree=${this.activeEmotionStyleDegree})")
    }
    /**
     * The serialization plugin attaches serializer() to this companion.
     */
    companion object
}
