/*
 * Declares an empty package-private interface with no members to implement.
 */
package unnamed;

interface MarkerInterface2 {
}
