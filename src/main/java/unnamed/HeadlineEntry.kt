/*
 * Display data for one headline; backgroundColor defaults to the platform transparent color
 * resource id.
 */
package unnamed

data class HeadlineEntry(
    val badgeId: String,
    val title: Int,
    val caption: Int,
    val background: Int,
    val backgroundColor: Int = android.R.color.transparent,
    val titleColor: Int,
    val captionColor: Int,
    val largeTitle: Boolean,
    val action: Action,
)
