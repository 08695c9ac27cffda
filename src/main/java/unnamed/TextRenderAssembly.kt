/*
 * Pairs a list of banner items with a mutable list of project setting issues.
 */
package unnamed

data class TextRenderAssembly(
    val items: List<BannerItem>,
    val issues: ArrayList<ProjectSettingItem>
)
