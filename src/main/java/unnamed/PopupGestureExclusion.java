/*
 * Edge-to-edge strategy for popups that excludes the popup's whole area, from (0, 0) to its width
 * and height, from system gestures each time its position changes.
 */
package unnamed;

import android.graphics.Rect;

import androidx.compose.ui.window.PopupLayout;

import kotlin.collections.CollectionsKt;

public final class PopupGestureExclusion extends EdgeToEdgeStrategy {
  @Override
  public final void onPopupPositionChanged(PopupLayout layout, int width, int height) {
    layout.setSystemGestureExclusionRects(CollectionsKt.mutableListOf(new Rect[]{new Rect(0, 0, width, height)}));
  }

  public PopupGestureExclusion(byte b) {
    super(b);
  }
}
