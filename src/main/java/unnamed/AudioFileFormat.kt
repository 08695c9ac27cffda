/*
 * Four formats whose constant names also give their file extensions.
 */
package unnamed

/**
 * Audio file formats that MediaFileDetector tells apart by their leading bytes.
 */
enum class AudioFileFormat {
    MP3,
    WAV,
    M4A,
    AAC;

    /**
     * Built once when the companion loads; M4A, for example, contributes "m4a".
     */
    companion object {
        /** File name extensions of these formats: each constant's name in lower case. */
        val extensions: Set<String> = entries.map { it.name.lowercase() }.toSet()
    }
}
