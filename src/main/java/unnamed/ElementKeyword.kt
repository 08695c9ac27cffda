/*
 * State key that pairs an element id with a key string.
 */
package unnamed

data class ElementKeyword(val elementId: String, val key: String) : StateKey {
  override fun toString(): String = "Keyword(elementId=$elementId, key=$key)"
}
