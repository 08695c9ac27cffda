package unnamed

/**
 * VideoArg holding a model id and error category; toString labels it Unavailable.
 */
data class UnavailableVideoArg(val modelId: String, val errorCategory: String) : VideoArg {
    override fun toString(): String = "Unavailable(modelId=$modelId, errorCategory=$errorCategory)"
}
