/*
 * A covariant List subtype that adds no members of its own.
 */
package unnamed

interface ReadOnlyList<out T> : List<T> {

}
