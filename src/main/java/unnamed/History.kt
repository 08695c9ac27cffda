/*
 * A navigation route holding the page it was reached from.
 */
package unnamed

internal data class History(val fromPage: String) : NavigationRoute
