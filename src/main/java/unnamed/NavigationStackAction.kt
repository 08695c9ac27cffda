/*
 * Performs one edit, chosen by kind, on the shared route list. Kinds 0 and 1 push a write or
 * rewrite route, and kinds 2 and 3 replace the top entry with a result route. Any other kind
 * pushes a History entry that records where the current top route came from.
 */
package unnamed

class NavigationStackAction(
  val stack: StateListHolder,
  val kind: Byte
) : () -> Any? {

  override fun invoke(): Any? {
    val items = stack.items

    return when (kind.toInt()) {
      0 -> {
        items.add(WriteRoute())
        Unit
      }
      1 -> {
        items.add(RewriteRoute("home_rewrite_card"))
        Unit
      }
      2 -> {
        // Replace the top entry with a result route
        val result = ResultRoute(false)
        if (items.isNotEmpty()) {
          items.removeAt(items.lastIndex)
        }
        items.add(result)
        Unit
      }
      3 -> {
        val result = ResultRoute(false)
        if (items.isNotEmpty()) {
          items.removeAt(items.lastIndex)
        }
        items.add(result)
        Unit
      }
      else -> {
        // last() throws on an empty stack.
        val last = items.last()
        val from = when (last) {
          HomeRoute -> "home"
          is WriteRoute -> "write"
          is RewriteRoute -> "rewrite"
          is ResultRoute -> "result"
          is History -> "home"
          else -> {
            // An unrecognized top route is reported, nothing is pushed, and the action returns
            // null instead of Unit.
            ErrorReporter2.reportUnexpected()
            return null
          }
        }
        items.add(History(from))
        Unit
      }
    }
  }
}
