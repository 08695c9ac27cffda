/*
 * Pointer input contract whose defaults are non-consuming and do nothing on exit; cancel-all and
 * hiding both route to cancel, and the timeout is BoundsExpansion.DEFAULT.
 */
package unnamed;

public interface PointerInputNode2 extends VisibilityListener {
   default boolean isConsuming() {
      return false;
   }

   void onPointerEvent(MotionEventInfo event, DispatcherKind pass, long bounds);

   default void onPointerExit() {
   }

   void cancel();

   default void onCancelAll() {
      this.cancel();
   }

   default long getTimeoutMillis() {
      return BoundsExpansion.DEFAULT;
   }

   @Override
   default void onHidden() {
      this.cancel();
   }
}
