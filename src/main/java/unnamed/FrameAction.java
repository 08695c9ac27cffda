package unnamed;

/**
 * An action of the frame picker; FrameTimeSelected is one.
 */
public interface FrameAction {
}
