/*
 * Animator listener whose kind byte decides what it adds to the default adapter. With kind 1,
 * animation end first runs the drawable's end handling and then notifies each registered callback
 * of the end. With kind 0, animation start notifies each callback of the start. Every other
 * combination of kind and event only calls the adapter's own method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateAnimatorListener extends AnimatorListenerAdapter {
  public final byte kind;
  public final CircularProgressIndicatorDrawable transition;

  public StateAnimatorListener(
          CircularProgressIndicatorDrawable transition, final byte kind ) {
    this.kind = kind;
    this.transition = transition;
  }

  @Override
  public void onAnimationEnd( android.animation.Animator animation ) {
    switch ( kind ) {
      case 1:
        super.onAnimationEnd( animation );
        CircularProgressIndicatorDrawable transition = this.transition;
        // The drawable's end handling runs before the callbacks, so they see the state that exists
        // after the end.
        CircularProgressIndicatorDrawable.handleAnimationEnd( transition );
        ArrayList listeners = transition.animationCallbacks;
        // Callbacks are skipped when no list exists or while callbacksSuppressed is set; both the
        // start path and the end path check the same two conditions.
        if ( listeners != null && !transition.callbacksSuppressed ) {
          final Iterator iterator = listeners.iterator();
          while ( iterator.hasNext() ) {
            ( (AnimationStateCallback) iterator.next() ).onAnimationEnd( transition );
          }
        }
        break;
      // A kind-0 listener does nothing extra when the animation ends, just as a kind-1 listener
      // does nothing extra when it starts.
      default:
        super.onAnimationEnd( animation );
        break;
    }
  }

  @Override
  public void onAnimationStart( android.animation.Animator animation ) {
    switch ( kind ) {
      case 0:
        super.onAnimationStart( animation );
        CircularProgressIndicatorDrawable transition = this.transition;
        ArrayList listeners = transition.animationCallbacks;
        if ( listeners != null && !transition.callbacksSuppressed ) {
          for ( final Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
            ( (AnimationStateCallback) iterator.next() ).onAnimationStart( transition );
          }
        }
        break;
      default:
        super.onAnimationStart( animation );
        break;
    }
  }
}
