/*
 * Pairs each generation code with the model kind it loads: v2 loads Mandarin (wenet_pinyin_s,
 * 2.0.0) and v3 loads MandarinV3 (wenet_pinyin_s_v3, 3.0.0).
 */
package unnamed

/**
 * The Mandarin model generation the aligner runs (remote config kestrelModelVersion "v2" or
 * "v3"); [model] is the Kestrel model kind it loads.
 */
enum class Language(val code: String, val model: KestrelModelKind) {
    V2("v2", KestrelModelKind.Mandarin),
    V3("v3", KestrelModelKind.MandarinV3);

    companion object {
        /** Every generation, in declaration order. */
        @JvmField
        val all: List<Language> = entries.toList()

        /** What runs when remote config names no generation (the app's default Zh model, 2.0.0). */
        @JvmField
        val DEFAULT: Language = V2
    }
}
