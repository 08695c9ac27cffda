/*
 * Always throws IllegalStateException; a null name reads as CompositionLocal null not present.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3): the composition local named has no value.
 */
object LocalErrors {
    @JvmStatic fun noValueProvided(name: String?): Nothing = throw IllegalStateException("CompositionLocal $name not present")
}
