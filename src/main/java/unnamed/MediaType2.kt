/*
 * Three styles, each tied to a lowercase rawValue that fromValue matches exactly.
 */
package unnamed

/**
 * Style of a talking-photo source image. The ordinal picks the label (0 portrait, 1 anime
 * portrait, 2 animal); [rawValue] is the name stored with a project and sent to the server.
 * [ComponentFactory3.parseCategory] reads the category names of the image list instead.
 */
enum class MediaType2(val rawValue: String) {
    Human("human"),
    Anime("anime"),
    Animal("animal");

    companion object {
        /** The style stored under [value], or null for an unknown or missing one. */
        @JvmStatic
        fun fromValue(value: String?): MediaType2? = entries.firstOrNull { it.rawValue == value }
    }
}
