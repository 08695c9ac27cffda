package unnamed

/**
 * Wraps an optional network response, and its text form always shows request=null.
 */
data class ReadResult(val response: NetworkResponse<ReadProjectData>?) {
    override fun toString(): String = "ReadResult(request=null, response=$response)"
}
