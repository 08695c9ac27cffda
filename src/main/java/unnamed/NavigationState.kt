package unnamed

/**
 * What the navigation pane shows (NavigationKt.NavigationPane): SingleNavigationState for one
 * element, DurationId for a duration. ValueUpdater tells them apart by the concrete type.
 */
interface NavigationState
