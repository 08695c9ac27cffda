/*
 * Wraps a composition attached to an AndroidComposeView and ties it to a lifecycle. A destroy
 * event disposes it, and a create event reapplies the stored content unless it has already been
 * disposed.
 */
package unnamed;

import androidx.compose.ui.R;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function2;

public final class WrappedCompositionObserver implements Key2, EventObserver {

   public final AndroidComposeView view;

   public final ItemSink original;

   public LifecycleHost parent;

   public ComposableLambda2 content;

   public boolean disposed;

   public WrappedCompositionObserver(AndroidComposeView owner, ItemSink original) {
      super();
      this.view = owner;
      this.original = original;
      this.content = WrapperComposables.emptyContent;
   }

   /**
    * The disposed flag guards only the tag clearing and the observer removal. original.dispose()
    * sits outside that guard and runs on every call.
    */
   public final void dispose() {
      if (!this.disposed) {
         this.disposed = true;
         this.view.getView().setTag(R.id.wrapped_composition_tag, null);
         LifecycleHost host = this.parent;
         if (host != null) {
            host.removeObserver(this);
         }
      }

      this.original.dispose();
   }

   public final void setContent(Function2 content) {
      ActionLambda8 listener = new ActionLambda8(this, (ComposableLambda2)content, (byte)23);
      // Content is not composed here. It is handed to a listener registered through
      // setOnViewTreeOwnersAvailable.
      this.view.setOnViewTreeOwnersAvailable(listener);
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_DESTROY) {
         this.dispose();
      } else if (event == LifecycleEvent.ON_CREATE) {
         if (!this.disposed) {
            this.setContent(this.content);
         }
      }
   }
}
