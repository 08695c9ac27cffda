/*
 * Holds one of two aligner backends, MT or OC.
 */
package unnamed

/** Script aligner backend shown in the debug label. */
enum class ScriptAlignerBackend {
    MT,
    OC,
}
