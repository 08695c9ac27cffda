/*
 * Handles the end of a fragment animation. When the animator finishes, it ends the view transition
 * for the view and, for a pop, applies the operation's final visibility state to that view. It
 * then signals the completion object and writes a verbose FragmentManager log line if the logging
 * check passes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;

public final class FragmentAnimationEndListener extends AnimatorListenerAdapter {
   public final androidx.fragment.app.d completion;
   public final androidx.fragment.app.f fragment;
   public final boolean isPop;
   public final androidx.fragment.app.a0 operation;
   public final View view;

   public FragmentAnimationEndListener(androidx.fragment.app.f fragment, View view, boolean isPop, androidx.fragment.app.a0 operation, androidx.fragment.app.d completion) {
      this.fragment = fragment;
      this.view = view;
      this.isPop = isPop;
      this.operation = operation;
      this.completion = completion;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Runs first, so the view's transition is over before its visibility is changed below.
      this.fragment.a.endViewTransition(this.view);
      // Visibility is reapplied only when isPop is set; otherwise the view keeps its current
      // visibility.
      if (this.isPop) {
         int finalState = this.operation.a;
         View targetView = this.view;
         ViewUtils.applyVisibility(finalState, targetView);
      }

      this.completion.a();
      // The message is built only when this check passes, so no string work happens otherwise.
      if (androidx.fragment.app.u.H(2)) {
         StringBuilder message = new StringBuilder("Animator from operation ");
         message.append(this.operation);
         message.append(" has ended.");
         Log.v("FragmentManager", message.toString());
      }

   }
}
