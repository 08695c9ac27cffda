package unnamed

/**
 * Audio file formats that MediaFileDetector tells apart by their leading bytes.
 */
enum class AudioFileFormat {
    MP3,
    WAV,
    M4A,
    AAC,
}
