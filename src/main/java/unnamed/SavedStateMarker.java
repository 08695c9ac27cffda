/*
 * Adds no members to Key2; it exists only as a type that other types can implement.
 */
package unnamed;

public interface SavedStateMarker extends Key2 {
}
