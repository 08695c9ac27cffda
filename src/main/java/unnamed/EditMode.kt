/*
 * Constant order matches the pager's page order; ordinals run 0 to 2.
 */
package unnamed

/**
 * The page a text element opens on in the element editor: its text, its style or its template.
 * The editor's pager shows them in this order.
 */
enum class EditMode {
    EDIT,
    STYLE,
    TEMPLATE,
}
