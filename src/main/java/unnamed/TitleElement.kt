/*
 * Text role provider identified only by its id string.
 */
package unnamed

data class TitleElement(val id: String) : TextRoleProvider
