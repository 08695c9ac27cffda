/*
 * With two states, a when over them needs no else branch.
 */
package unnamed

/** Phase of the prohibited-word check: first detection or a recheck. */
enum class DetectPhase {
    DETECTING,
    RECHECKING,
}
