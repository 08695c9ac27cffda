/*
 * Five enum constants, PREDICTOR through BOUND_CORRECTION; the empty companion permits companion
 * extensions.
 */
package uniffi.kestrel_aligner_mobile

enum class Cause {

    PREDICTOR,
    SEARCH_FORWARD,
    REPOSITION,
    RELOCALIZE,
    BOUND_CORRECTION;

    companion object
}
