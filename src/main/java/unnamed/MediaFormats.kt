package unnamed

import android.media.MediaFormat

/** Reads of MediaFormat keys that the track copiers need. */
object MediaFormats {
    /** The format's MIME type. A format without one throws IllegalArgumentException. */
    @JvmStatic
    fun getMime(format: MediaFormat): String = requireNotNull(format.getString(MediaFormat.KEY_MIME))
}
