/*
 * Maps each template library tab to the name a link passes and to the position of its page.
 */
package unnamed

/**
 * The template library's tabs (page 1 of the dashboard), in their order on the page. An app link's
 * "tab" parameter picks one by [key]. The names the links use do not appear in the app, so each
 * tab's key is the name its page-visit event gives it.
 */
enum class DashboardSubPage(val key: String, val index: Int) {
    /**
     * Each index equals the constant's ordinal, so moving a constant means renumbering every index
     * to keep the two equal.
     */
    PackageTemplate("PackageTemplate", 0),
    AICoverTemplate("AICoverTemplate", 1),
    HotScript("HotScript", 2),
    AIAvatar("AIAvatar", 3),
    DynamicSubtitle("DynamicSubtitle", 4);

    companion object {
        /** The tab that a link with no tab name, or an unknown one, opens: the first. */
        @JvmField
        val Default = PackageTemplate
    }
}
