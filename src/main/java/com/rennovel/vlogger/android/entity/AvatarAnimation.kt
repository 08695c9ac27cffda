/*
 * Holds one avatar animation: an id, a position index, a name, a thumbnail and a category code,
 * each tied to a JSON key by its se7 annotation. The enabled flag and the attached AvatarAsset are
 * @Transient. The category stays a raw Int that the nested enum converts, and compareTo gives a
 * field-by-field order.
 */
package com.rennovel.vlogger.android.entity

import com.rennovel.vlogger.android.orm.model.AvatarAsset

import unnamed.BaseModel
import unnamed.Identifiable
import unnamed.cf7
import unnamed.se7

@cf7(generateAdapter = true)
public class AvatarAnimation : BaseModel(), Identifiable, Comparable<AvatarAnimation> {
    @cf7(generateAdapter = false)
    public enum class AvatarAnimationCategory(public val value: Int) {
        General(0),

        IDLE(1),

        SPEAK(2),
        ;

        public companion object {
            /**
             * Searches the entries in order; a code with no match, such as 7 or -1, yields General
             * instead of failing.
             */
            public fun fromInt(value: Int): AvatarAnimationCategory {
                AvatarAnimationCategory.values().forEach {
                    if (it.value == value) return it
                }
                return General
            }
        }
    }

    @se7(name = "animation_id")
    public override var id: String = ""

    @se7(name = "index")
    public var index: Int = 0

    @Transient
    public var enabled: Int = 0

    @se7(name = "name")
    public var avatarAnimationName: String = ""

    @se7(name = "thumbnail")
    public var avatarAnimationThumbnail: String = ""

    /**
     * Defaults to IDLE (1), not General (0), so an unset category differs from what fromInt
     * returns for an unknown code.
     */
    @se7(name = "category")
    public var avatarAnimationCategory: Int = AvatarAnimationCategory.IDLE.value

    @Transient
    public var avatar: AvatarAsset? = null

    public fun setEnabled(enabled: Boolean) {
        // Stores 1 or 0, while isEnabled treats any nonzero value as true, so a raw 2 also reads
        // as enabled.
        this.enabled = if (enabled) 1 else 0
    }

    public fun isEnabled(): Boolean = (enabled != 0)

    /**
     * Orders by id, then index, name, thumbnail and category. enabled and avatar are ignored, so
     * entries that differ only there compare as 0.
     */
    public override fun compareTo(other: AvatarAnimation): Int {
        var result = id.compareTo(other.id)
        if (result == 0) {
            result = index.compareTo(other.index)
        }
        if (result == 0) {
            result = avatarAnimationName.compareTo(other.avatarAnimationName)
        }
        if (result == 0) {
            result = avatarAnimationThumbnail.compareTo(other.avatarAnimationThumbnail)
        }
        if (result == 0) {
            result = avatarAnimationCategory.compareTo(other.avatarAnimationCategory)
        }
        return result
    }

    public companion object
}
