/*
 * The constants carry no data beyond their name and ordinal.
 */
package unnamed

/** Quality tier of a talking-avatar preset; AvatarPresets turns it into a preset key and a display name. */
enum class PresetQuality {
    FAST,
    STANDARD,
    FLAGSHIP,
}
