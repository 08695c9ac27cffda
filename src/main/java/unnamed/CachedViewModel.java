/*
 * A view model that forwards start and destroy to a SharedHelper built on a scope from
 * createMainScope. It destroys that helper both on an explicit destroy call and when the view
 * model is cleared.
 */
package unnamed;

import android.content.Context;

public final class CachedViewModel extends CloseableViewModel implements ContextLauncher {
   public final ContextLauncher delegate;

   public CachedViewModel() {
      SharedHelper helper = new SharedHelper();
      helper.delegate = CoroutineScopesKt.createMainScope();
      this.delegate = helper;
   }

   @Override
   public final void destroy() {
      this.delegate.destroy();
   }

   @Override
   public final void onCleared() {
      super.onCleared();
      this.delegate.destroy();
   }

   @Override
   public final void start(Context context, String value) {
      // Throws NullPointerException on a null context before anything is forwarded.
      context.getClass();
      this.delegate.start(context, value);
   }
}
