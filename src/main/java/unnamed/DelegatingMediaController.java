/*
 * View model that forwards every ViewModelContract call, including the three flows and the
 * lifecycle hooks, to its own AiAvatarCreateManager. Arguments are null-checked with getClass(),
 * which throws NullPointerException on null, before they are forwarded.
 */
package unnamed;

import android.content.Context;

public final class DelegatingMediaController extends ive implements ViewModelContract {
   /**
    * Created for each wrapper, so every instance owns a separate delegate.
    */
   public final ViewModelContract delegate = new AiAvatarCreateManager();

   @Override
   public final py5 getStateFlow() {
      return this.delegate.getStateFlow();
   }

   @Override
   public final py5 getEventFlow() {
      return this.delegate.getEventFlow();
   }

   @Override
   public final py5 getErrorFlow() {
      return this.delegate.getErrorFlow();
   }

   @Override
   public final void destroy() {
      this.delegate.destroy();
   }

   @Override
   public final void onStart() {
      this.delegate.onStart();
   }

   @Override
   public final void onStop() {
      this.delegate.onStop();
   }

   @Override
   public final void init(Context context, String type) {
      context.getClass();
      type.getClass();
      this.delegate.init(context, type);
   }

   @Override
   public final void attachContext(Context context) {
      context.getClass();
      this.delegate.attachContext(context);
   }

   @Override
   public final void onCleared() {
      // super.onCleared runs first and the delegate is destroyed afterwards, so the delegate is
      // torn down whenever this view model is cleared.
      super.onCleared();
      this.delegate.destroy();
   }

   @Override
   public final void setListener(ViewModelListener listener) {
      listener.getClass();
      this.delegate.setListener(listener);
   }
}
