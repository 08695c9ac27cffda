/*
 * Holds String::toString as a reusable (String) -> String function value.
 */
package unnamed

object ToStringReference {
    val TO_STRING: (String) -> String = String::toString
}
