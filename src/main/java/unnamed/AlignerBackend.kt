/*
 * Config and telemetry match a backend by [id], not by entry name, so an entry can be renamed
 * freely while changing an id string breaks its match.
 */
package unnamed

/**
 * The engine that follows the teleprompter script: the Deepspeech matcher (bundled tflite models)
 * or the Kestrel aligner (downloaded onnx models). [id] is how remote config and telemetry name it.
 */
enum class AlignerBackend(val id: String) {
    Deepspeech("deepspeech"),
    Kestrel("kestrel");

    companion object {
        /** The backend when no config resolves one. */
        @JvmField
        val Default: AlignerBackend = Deepspeech

        /** The backend of a uid that the rollout ratio leaves out. */
        @JvmField
        val fallback: AlignerBackend = Deepspeech
    }
}
