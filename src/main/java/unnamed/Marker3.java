package unnamed;

/**
 * Empty package-private interface that declares no members.
 */
interface Marker3 {
}
