/*
 * Gathers keyboard, cursor, viewport, root and text-layout measurements, plus editor focus, into
 * one value. Pixel heights and the scroll limit are Int, and root-relative coordinates are Float.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult

data class ScrollInput(
   val keyboardHeightPx: Int,
   val cursorOffset: Int,
   val viewportHeightPx: Int,
   val rootHeightPx: Float,
   val viewportTopRootPx: Float,
   val viewportBottomRootPx: Float,
   val textLayout: TextLayoutResult?,
   val maxScrollPx: Int,
   val isEditorFocused: Boolean
) {
   /**
    * Prints under the label LandingCursorScrollSnapshot, listing all nine fields.
    */
   override fun toString(): String {
      return "LandingCursorScrollSnapshot(keyboardHeightPx=$keyboardHeightPx, cursorOffset=$cursorOffset, " +
         "viewportHeightPx=$viewportHeightPx, rootHeightPx=$rootHeightPx, viewportTopRootPx=$viewportTopRootPx, " +
         "viewportBottomRootPx=$viewportBottomRootPx, textLayout=$textLayout, maxScrollPx=$maxScrollPx, " +
         "isEditorFocused=$isEditorFocused)"
   }
}
