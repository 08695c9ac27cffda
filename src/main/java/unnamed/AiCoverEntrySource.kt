/*
 * Declaration order matters: the ordinal picks the source page, so HOME_GRID (0) and
 * HOME_RECOMMENDATION (1) both report Home, and APP_LINK (4) reports Unknown.
 */
package unnamed

/**
 * Where the AI cover page was opened from. [value] travels in the activity's "extra_entry_source"
 * extra; [funcName] is the page-visit event's source_func. The route payloads map the ordinal to
 * the event's source page (0, 1 Home, 2 ExportPage, 3 AICoverPage, 4 Unknown).
 */
enum class AiCoverEntrySource(val value: String, val funcName: String) {
    HOME_GRID("home_grid", "HomeGrid"),
    HOME_RECOMMENDATION("home_recommendation", "HomeRecommendation"),
    EXPORT_RECOMMENDATION("export_recommendation", "ExportRecommendation"),
    AI_COVER_PAGE("ai_cover_page", "AICoverPage"),
    APP_LINK("app_link", "AppLink"),
}
