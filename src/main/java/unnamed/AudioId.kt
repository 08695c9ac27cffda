/*
 * Edit target that names an audio item by its id.
 */
package unnamed

data class AudioId(val id: String) : EditTarget {
  override fun toString(): String = "Audio(id=$id)"
}
