/*
 * Starts a delayed transition on a view-group scene root. Each root is added once to a shared
 * pending list. Any transitions already running on it are ended, and a clone of the given or
 * default transition is started. A single listener is then attached for detach and pre-draw
 * events. Running transitions are looked up in a per-thread map held through a weak reference,
 * which is recreated when it has been collected.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.R$id;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitions {
   public static final DefaultComponent defaultTransition;
   public static final ThreadLocal runningTransitionsHolder;
   public static final ArrayList pendingScenes;

   static {
      DefaultComponent transition = new DefaultComponent();
      // The default combines three child transitions in the order added: visibility mode 2, bounds
      // change, then visibility mode 1.
      transition.orderingEnabled = false;
      transition.addTransition(new VisibilityTransition(2));
      transition.addTransition(new ChangeBoundsTransition());
      transition.addTransition(new VisibilityTransition(1));
      defaultTransition = transition;
      runningTransitionsHolder = new ThreadLocal<>();
      pendingScenes = new ArrayList<>();
   }

   public static void beginTransition(ViewGroup sceneRoot, Transition2 transition) {
      ArrayList pending = pendingScenes;
      // A root that is already pending, or not yet laid out, is ignored, so a repeated call for
      // the same root does nothing.
      if (!pending.contains(sceneRoot) && sceneRoot.isLaidOut()) {
         pending.add(sceneRoot);
         // The clone, not the caller's instance or the shared default, is the one started and
         // handed to the listener.
         Transition2 pendingTransition = (transition == null ? defaultTransition : transition).clone();
         ArrayList running = (ArrayList) getRunningTransitions().get(sceneRoot);
         if (running != null && running.size() > 0) {
            for (Transition2 runningTransition : (ArrayList<Transition2>) running) {
               runningTransition.endTransition(sceneRoot);
            }
         }

         pendingTransition.startTransition(sceneRoot, true);
         int currentSceneTag = R$id.transition_current_scene;
         if (sceneRoot.getTag(currentSceneTag) == null) {
            sceneRoot.setTag(currentSceneTag, null);
            // One listener object handles both detach and pre-draw for this scene root.
            SceneChangeListener listener = new SceneChangeListener();
            listener.transition = pendingTransition;
            listener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
            return;
         }

         ErrorThrowers.throwClassCast();
      }
   }

   /**
    * Returns this thread's running-transition map. If the thread has no reference yet, or the
    * weakly held map was collected, a new empty map is created, stored and returned.
    */
   public static ArrayBackedMap getRunningTransitions() {
      ThreadLocal holder = runningTransitionsHolder;
      Reference reference = (WeakReference) holder.get();
      if (reference != null) {
         ArrayBackedMap map = (ArrayBackedMap) reference.get();
         if (map != null) {
            return map;
         }
      }

      ArrayBackedMap map = new ArrayBackedMap(0);
      holder.set(new WeakReference<>(map));
      return map;
   }
}
