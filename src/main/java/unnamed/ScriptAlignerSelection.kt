/*
 * Groups a chosen aligner with its backend, source and optional model version.
 */
package unnamed

data class ScriptAlignerSelection(
    val aligner: SpeechRecognizer2,
    val backend: AlignerBackend,
    val source: BackendSource,
    val kestrelModelVersion: Language?,
)
