/*
 * Sealed hierarchy of aligner errors from UniFFI calls: the companion turns a returned error
 * buffer into one subclass via FfiConverterTypeAlignerError, and message renders the string
 * payload as v1=... or as an empty string for NoModel and EmptyScript.
 */
package uniffi.kestrel_aligner_mobile

sealed class AlignerException : Exception() {

    class InvalidConfig(val v1: String) : AlignerException()

    class Inference(val v1: String) : AlignerException()

    class CatalogArtifact(val v1: String) : AlignerException()

    class CatalogSequence(val v1: String) : AlignerException()

    class UnsupportedModel(val v1: String) : AlignerException()

    class NoModel() : AlignerException()

    class CatalogSignature(val v1: String) : AlignerException()

    class CatalogValidity(val v1: String) : AlignerException()

    class MalformedCatalog(val v1: String) : AlignerException()

    class EmptyScript() : AlignerException()

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<AlignerException> {
        /**
         * All decoding is delegated; this only plugs the converter into the call-status error
         * handler.
         */
        override fun lift(error_buf: RustBuffer.ByValue): AlignerException =
            FfiConverterTypeAlignerError.lift(error_buf)
    }

    /**
     * The when must cover every sealed subclass, so a new subclass without a branch fails to
     * compile.
     */
    override val message: String
        get() =
            when (this) {
                is InvalidConfig -> "v1=${v1}"
                is Inference -> "v1=${v1}"
                is CatalogArtifact -> "v1=${v1}"
                is CatalogSequence -> "v1=${v1}"
                is UnsupportedModel -> "v1=${v1}"
                is NoModel -> ""
                is CatalogSignature -> "v1=${v1}"
                is CatalogValidity -> "v1=${v1}"
                is MalformedCatalog -> "v1=${v1}"
                is EmptyScript -> ""
            }
}
