/*
 * A LayoutState3 variant carrying the TextLine it applies to.
 */
package unnamed

data class ForcedEmpty(val line: TextLine) : LayoutState3()
