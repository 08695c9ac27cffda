package unnamed

// The AI copywriting screens' routes; with History they make up the navigation stack that
// NavigationStackAction pushes to and pops from.

/** The start page. */
internal object HomeRoute : NavigationRoute

/** The page that writes a new copy. */
internal class WriteRoute : NavigationRoute

/** The page that rewrites a copy, opened from [fromPage]. */
internal data class RewriteRoute(val fromPage: String) : NavigationRoute

/** The result page; [fromHistory] is false when it follows a write or rewrite. */
internal data class ResultRoute(val fromHistory: Boolean) : NavigationRoute
