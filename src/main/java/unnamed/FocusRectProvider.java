/*
 * Single-method interface returning a CameraEvent from getEmbeddedViewFocusRect.
 */
package unnamed;

public interface FocusRectProvider {

    CameraEvent getEmbeddedViewFocusRect();
}
