/*
 * The automatic task types are ordinals 0 to 2, and the manual tools are 3 to 5.
 */
package unnamed

/** Feature a removal editor session uses: one of the three automatic task types, or one of the three manual tools. */
enum class RemovalFeature {
    AutoPackagingCleanup,
    AutoCleanup,
    AutoTextRemoval,
    ManualSubtitle,
    ManualText,
    ManualWatermark,
}
