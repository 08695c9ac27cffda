/*
 * Lists thirteen page transition styles; declaration order fixes each ordinal, starting with
 * Default at 0.
 */
package unnamed;

public enum PageTransitionType {
    Default,
    Alpha,
    Rotate,
    Cube,
    Flip,
    Accordion,
    ZoomFade,
    Fade,
    ZoomCenter,
    ZoomStack,
    Stack,
    Depth,
    Zoom;

    PageTransitionType() {
    }
}
