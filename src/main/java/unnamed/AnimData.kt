/*
 * Pairs an animation spec with a mutable, packed starting size.
 */
package unnamed

data class AnimData(val anim: AnimSpec, var startSize: PackedOffset2)
