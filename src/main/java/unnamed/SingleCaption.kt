/*
 * Value type carrying one list id as a TextRoleProvider, compared by that id.
 */
package unnamed

data class SingleCaption(val listId: String) : TextRoleProvider
