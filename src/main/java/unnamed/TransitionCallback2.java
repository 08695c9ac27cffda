/*
 * A callback interface that adds cancellation and result notifications to VisibilityListener.
 */
package unnamed;

public interface TransitionCallback2 extends VisibilityListener {
    void onCancel();

    void onRequestResult(SurfaceEvent event, DispatcherKind eventListener);
}
