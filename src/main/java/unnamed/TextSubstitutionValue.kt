/*
 * Pairs a fixed original with a replaceable substitution, a display toggle and an optional layout
 * cache.
 */
package unnamed

data class TextSubstitutionValue(
    val original: qd1,
    var substitution: qd1,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: ts8? = null
)
