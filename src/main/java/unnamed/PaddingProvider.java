/*
 * Four float getters for an implementer to provide; callers pass a LayoutDirection only to two of
 * them.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Only b and c depend on the layout direction. a and d do not.
 */
public interface PaddingProvider {
   float a();

   float b(LayoutDirection layoutDirection);

   float c(LayoutDirection layoutDirection);

   float d();
}
