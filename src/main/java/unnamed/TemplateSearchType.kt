/*
 * Keep the entry order aligned with the tab indices; reordering would swap what each tab searches.
 */
package unnamed

/** What a template search matches: titles (tab 0) or keywords (tab 1). */
enum class TemplateSearchType {
    TITLE,
    KEYWORD,
}
