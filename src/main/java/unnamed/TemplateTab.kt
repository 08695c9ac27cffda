/*
 * A two-entry tab selector: public templates first, the user's own second.
 */
package unnamed

/** Tabs of the AI cover template home: public templates and the user's own. */
enum class TemplateTab {
    PublicTemplate,
    MyTemplate,
}
