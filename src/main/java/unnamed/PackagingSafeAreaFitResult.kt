/*
 * Pairs a TeditProject with an untyped list of corrections.
 */
package unnamed

data class PackagingSafeAreaFitResult(
    val project: TeditProject,
    val corrections: List<*>,
)
