package unnamed

/**
 * A route the app navigates to: History carries the page it was opened from.
 */
interface NavigationRoute
