/*
 * An event handler contract that adds one method for dispatching a frame callback.
 */
package unnamed;

public interface EventHandler extends EventHandlerBase {
    void dispatchEvent(FrameCallback2 callback);
}
