/*
 * Identifies audio and image formats from a file's leading bytes. Each detector tries fixed-offset
 * signatures in a set order and returns the first match, or null when none fits; input that is too
 * short simply fails each check.
 */
package unnamed

/**
 * 根据文件魔数识别音频、图片格式，不依赖扩展名。
 */
object MediaFileDetector {

    private val heifBrands = setOf(
        "heic", "heix", "hevc", "heim", "heis", "mif1", "msf1"
    )
    /**
     * Any ftyp file carrying one of these brands at offset 8 reports M4A, including the generic
     * brands.
     */
    private val m4aBrands = setOf(
        "M4A ", "M4B ", "mp42", "mp41", "isom", "iso2", "dash"
    )

    private fun readAscii(offset: Int, bytes: ByteArray, length: Int): String? {
        // Too-short input yields null, which never equals a tag, so each check fails instead of
        // throwing.
        if (bytes.size < offset + length) return null
        return String(bytes, offset, length, Charsets.US_ASCII)
    }

    /**
     * 识别音频格式（魔数）。识别失败返回 null。
     */
    fun detectAudioFormat(bytes: ByteArray): AudioFileFormat? {
        // MP3: ID3
        if (readAscii(0, bytes, 3) == "ID3") return AudioFileFormat.MP3
        // WAV: RIFF....WAVE
        if (readAscii(0, bytes, 4) == "RIFF" && readAscii(8, bytes, 4) == "WAVE") return AudioFileFormat.WAV
        // M4A: ftyp + brand M4A/isom
        if (readAscii(4, bytes, 4) == "ftyp" && readAscii(8, bytes, 4) in m4aBrands) return AudioFileFormat.M4A
        // AAC: ADTS 0xFF 0xF0/0xF1/0xF8/0xF9
        if (bytes.size >= 2) {
            val b0 = bytes[0].toInt() and 0xFF
            val b1 = bytes[1].toInt()
            // Mask 0xF6 keeps the sync nibble and the two layer bits. For example, 0xF1 and 0xF6
            // gives 0xF0, so second bytes F0, F1, F8 and F9 count as AAC.
            if (b0 == 0xFF && (b1 and 0xF6) == 0xF0) return AudioFileFormat.AAC
        }
        // MP3 sync: 0xFF 满足 (b1 & 0xE0) == 0xE0，排除 AAC 后可判 MP3
        if (bytes.size >= 2) {
            val b0 = bytes[0].toInt() and 0xFF
            val b1 = bytes[1].toInt()
            // This runs after the AAC test and needs a nonzero layer field. For example, 0xFB and
            // 0x06 is 0x02, so 0xFF 0xFB reports MP3.
            if (b0 == 0xFF && (b1 and 0xE0) == 0xE0 && (b1 and 0x06) != 0) return AudioFileFormat.MP3
        }
        return null
    }

    /**
     * 识别图片格式（魔数）。识别失败返回 null。
     */
    fun detectImageFormat(bytes: ByteArray): ImageFileFormat? {
        // PNG: 89 50 4E 47 0D 0A 1A 0A
        if (bytes.matchesSignature(0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)) return ImageFileFormat.PNG
        // JPEG: FF D8 FF
        if (bytes.matchesSignature(0xFF, 0xD8, 0xFF)) return ImageFileFormat.JPEG
        // GIF87a / GIF89a
        if (readAscii(0, bytes, 3) == "GIF") return ImageFileFormat.GIF
        // WebP: RIFF....WEBP
        if (readAscii(0, bytes, 4) == "RIFF" && readAscii(8, bytes, 4) == "WEBP") return ImageFileFormat.WEBP
        // BMP: BM
        if (readAscii(0, bytes, 2) == "BM") return ImageFileFormat.BMP
        // HEIF/HEIC: ftyp + brand heic/mif1
        if (readAscii(4, bytes, 4) == "ftyp") {
            // An ftyp header cut off before the brand ends detection with null.
            val brand = readAscii(8, bytes, 4) ?: return null
            if (brand in heifBrands) return ImageFileFormat.HEIF
        }
        return null
    }

    private fun ByteArray.matchesSignature(vararg signature: Int): Boolean {
        if (size < signature.size) return false
        // Each Int is narrowed with toByte, so 0x89 matches the signed byte -119.
        return signature.indices.all { i -> this[i] == signature[i].toByte() }
    }
}
