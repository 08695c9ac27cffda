package unnamed

/** Successful result holding the [pools] map. */
data class PoolsResult(val pools: Map<Any?, Any?>) : PoolsBase {
  /**
   * Prints as Success(pools=...) instead of the class name.
   */
  override fun toString(): String = "Success(pools=$pools)"
}
