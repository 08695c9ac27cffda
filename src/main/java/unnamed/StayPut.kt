/*
 * A stateless singleton; toString gives the plain name instead of a hash-based one.
 */
package unnamed

/** The Cantonese entry prompt was dismissed: the user stays where they are. */
object StayPut : AlignerAction {
    override fun toString(): String = "StayPut"
}
