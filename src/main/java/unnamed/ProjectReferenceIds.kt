/*
 * Groups the style, transform and advanced style id sets a project references.
 */
package unnamed

data class ProjectReferenceIds(
    val styleIds: Set<String>,
    val transformIds: Set<String>,
    val advancedStyleIds: Set<String>,
)
