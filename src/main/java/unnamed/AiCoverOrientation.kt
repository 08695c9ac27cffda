/*
 * Two layouts; ordinal 0 is PORTRAIT and 1 is LANDSCAPE.
 */
package unnamed

/**
 * How an AI cover template is laid out: taller than wide or wider than tall. Public template
 * recommendations are asked for one of the two.
 */
enum class AiCoverOrientation {
    PORTRAIT,
    LANDSCAPE,
}
