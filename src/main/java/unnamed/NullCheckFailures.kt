package unnamed

/**
 * R8 outlines of checks and throws (see Logger3): a parameter that must not be null was null.
 */
object NullCheckFailures {
    /**
     * Always throws NullPointerException naming the parameter; a null name prints as "null".
     */
    @JvmStatic fun nullValueFailed(parameterName: String?): Nothing =
        throw NullPointerException("Parameter specified as non-null is null: $parameterName")
}
