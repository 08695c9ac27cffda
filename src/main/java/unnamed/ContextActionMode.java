/*
 * Implements an action mode that is displayed in an ActionBarContextView. Title, subtitle and
 * custom-view calls are forwarded to that view, while menu preparation, item selection and
 * teardown go to the callback. The finished flag makes finish run only once. The custom view is
 * held only through a weak reference, so the mode does not keep it alive.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextActionMode extends ActionModeSession implements MenuEventCallback {
   public Context context;
   public ActionBarContextView contextView;
   public MultiTypeHelper callback;
   /**
    * Set by the first finish call; later calls do nothing, so the destroy callback fires at most
    * once.
    */
   public boolean finished;
   public MenuBuilderRef menu;
   /**
    * Weak reference, or null when no custom view was set.
    */
   public WeakReference customViewRef;

   @Override
   public final void finish() {
      if (!finished) {
         // The flag is set before the callback runs, so a finish call made from inside the
         // callback returns at once.
         finished = true;
         callback.onActionModeDestroy(this);
      }
   }

   @Override
   public final View getCustomView() {
      WeakReference ref = customViewRef;
      View view;
      if (ref != null) {
         // Returns null once the referenced view has been garbage collected.
         view = (View)ref.get();
      } else {
         view = null;
      }

      return view;
   }

   @Override
   public final MenuBuilderRef getMenu() {
      return menu;
   }

   @Override
   public final MenuInflater getMenuInflater() {
      // Creates a new inflater from the context view's context on every call; nothing is cached.
      return new ContextMenuInflater(contextView.getContext());
   }

   @Override
   public final CharSequence getSubtitle() {
      return contextView.getSubtitle();
   }

   @Override
   public final CharSequence getTitle() {
      return contextView.getTitle();
   }

   @Override
   public final void invalidate() {
      // Runs the callback's prepare step again on the current menu.
      callback.onPrepareActionMode(this, menu);
   }

   @Override
   public final boolean isTitleOptional() {
      return contextView.s;
   }

   @Override
   public final void setCustomView(View view) {
      contextView.setCustomView(view);
      WeakReference ref;
      if (view != null) {
         ref = new WeakReference(view);
      } else {
         ref = null;
      }

      customViewRef = ref;
   }

   @Override
   public final void setSubtitleResource(int resId) {
      // Resolves the string resource through the stored context, then goes through setSubtitle so
      // the view is updated the same way.
      this.setSubtitle(this.context.getString(resId));
   }

   @Override
   public final void onMenuModeChanged(MenuBuilderRef menuBuilder) {
      this.invalidate();
      // The mode is prepared again first, and only then is i() called on the context view.
      contextView.i();
   }

   @Override
   public final boolean onMenuItemSelected(MenuBuilderRef menuBuilder, MenuItem item) {
      // Item clicks go to the callback's primary object, which must be an ActionModeCallback or
      // the cast throws.
      return ((ActionModeCallback)callback.primary).onActionItemSelected(this, item);
   }

   @Override
   public final void setSubtitle(CharSequence subtitle) {
      contextView.setSubtitle(subtitle);
   }

   @Override
   public final void setTitleResource(int resId) {
      this.setTitle(this.context.getString(resId));
   }

   @Override
   public final void setTitle(CharSequence title) {
      contextView.setTitle(title);
   }

   @Override
   public final void setTitleOptionalHint(boolean titleOptional) {
      // The hint is kept on the mode and also passed on to the view.
      this.titleOptionalHint = titleOptional;
      contextView.setTitleOptional(titleOptional);
   }
}
