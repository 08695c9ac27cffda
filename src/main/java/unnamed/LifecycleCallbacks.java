/*
 * A lifecycle observer whose callbacks do nothing by default. onCreate, onStart and onResume call
 * getClass on the owner, so they throw NullPointerException when it is null; the other three
 * accept null.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleObserver {
    default void onCreate(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    default void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    default void onPause(LifecycleOwner lifecycleOwner) {
    }

    default void onResume(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    default void onStart(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    default void onStop(LifecycleOwner lifecycleOwner) {
    }
}
