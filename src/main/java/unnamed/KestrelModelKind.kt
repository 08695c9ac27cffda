/*
 * Lists the bundled speech models with their ids and floor versions; each entry's values are fixed
 * at declaration, and all exposes the entries as a static List for Java callers.
 */
package unnamed

/**
 * The on-device Kestrel speech models the teleprompter follows speech with. [modelName] is the
 * model's id: its file name in the model store, the name telemetry reports and the id in
 * ModelManifest; [version] is the bundled (floor) model's version, whose major number decides
 * which catalog versions may replace it. Ordinals map onto override entries (Mandarin and
 * MandarinV3 share Zh); keep this order.
 */
enum class KestrelModelKind(val modelName: String, val version: String) {
    /**
     * Mandarin and MandarinReverb both carry 2.0.0 but are different models, since their modelName
     * values differ.
     */
    Mandarin("wenet_pinyin_s", "2.0.0"),
    MandarinV3("wenet_pinyin_s_v3", "3.0.0"),
    MandarinReverb("wenet_pinyin_s_reverb", "2.0.0"),
    English("wenet_en_us_s", "1.0.0"),
    Cantonese("wenet_yue_s", "2.0.0");

    companion object {
        /** Every kind, in declaration order. */
        @JvmField
        val all: List<KestrelModelKind> = entries.toList()
    }
}
