/*
 * Marker type for a list of nullable items that declares no members.
 */
package unnamed

interface ReadOnlyItemList : List<Any?>
