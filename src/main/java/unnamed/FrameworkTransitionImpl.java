/*
 * Implements TransitionHelper2's Object-typed hooks with android.transition, casting each argument
 * to Transition or TransitionSet. mergeTransitions nests up to three transitions into sets. The
 * target methods set, rebuild or swap explicit view targets, recursing through TransitionSet
 * children and skipping any transition that already filters by id, name or type. excludeTargets
 * and swapSharedTargets end by calling the recursive helpers, so their changes reach nested
 * children.
 */
package unnamed;

import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class FrameworkTransitionImpl extends TransitionHelper2 {
   @Override
   public final Object mergeTransitions(Object transition1, Object transition2, Object transition3) {
      Transition first = (Transition)transition1;
      Transition second = (Transition)transition2;
      Transition third = (Transition)transition3;
      Object merged;
      // Two transitions go into a sequential set (ordering 1), so the second starts after the
      // first ends; a lone non-null transition is used unwrapped.
      if (first != null && second != null) {
         merged = (new TransitionSet()).addTransition(first).addTransition(second).setOrdering(1);
      } else if (first != null) {
         merged = first;
      } else if (second != null) {
         merged = second;
      } else {
         merged = null;
      }

      Object result;
      // third joins the merged result in a set with default ordering, which plays them together;
      // with all three null the result is null.
      if (third != null) {
         TransitionSet it = new TransitionSet();
         if (merged != null) {
            it.addTransition((Transition)merged);
         }

         it.addTransition(third);
         result = it;
      } else {
         result = merged;
      }

      return result;
   }

   @Override
   public final void setSharedElementTargets(Object object, ArrayList sharedViews) {
      Transition transition = (Transition)object;
      if (transition != null) {
         int i = 0;
         int count;
         if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet)transition;

            for(count = set.getTransitionCount(); i < count; ++i) {
               Transition child = set.getTransitionAt(i);
               this.setSharedElementTargets(child, sharedViews);
            }
         } else if (!hasTargetFilters(transition) && TransitionHelper2.isListEmpty(transition.getTargets())) {
            count = sharedViews.size();

            for(int j = 0; j < count; ++j) {
               View sharedView = (View)sharedViews.get(j);
               transition.addTarget(sharedView);
            }
         }
      }

   }

   @Override
   public final void replaceTransitionTargets(Object nonExistentView, Object exitingOldViews, ArrayList exitingUnchanged, Object exitingNewViews, ArrayList enteringUnchanged) {
      Transition transition = (Transition)nonExistentView;
      // The swap is left to a TransitionListener2 registered on the transition, which is given
      // this helper and the four view arguments.
      transition.addListener(new TransitionListener2(this, exitingOldViews, exitingUnchanged, exitingNewViews, enteringUnchanged));
   }

   @Override
   public final void excludeTargets(Object object, View view, ArrayList targets) {
      Transition transitionSet = (TransitionSet)object;
      // The list from getTargets is cleared and refilled in place: first every view under each
      // entry of targets, via addTargetsRecursive, then view itself.
      List<View> setTargets = transitionSet.getTargets();
      setTargets.clear();
      int i = 0;

      for(int count = targets.size(); i < count; ++i) {
         View target = (View)targets.get(i);
         TransitionHelper2.addTargetsRecursive(setTargets, target);
      }

      setTargets.add(view);
      // view is also appended to the caller's list, which is then applied to the child transitions
      // that lack their own targets.
      targets.add(view);
      this.setSharedElementTargets(transitionSet, targets);
   }

   public static boolean hasTargetFilters(Transition transition) {
      boolean result;
      if (!TransitionHelper2.isListEmpty(transition.getTargetIds()) || !TransitionHelper2.isListEmpty(transition.getTargetNames()) || !TransitionHelper2.isListEmpty(transition.getTargetTypes())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final void swapSharedTargets(Object transitionSet, ArrayList inViews, ArrayList outViews) {
      Transition set = (TransitionSet)transitionSet;
      if (set != null) {
         // The set's own targets are replaced by outViews before matching children are switched
         // from inViews to outViews.
         set.getTargets().clear();
         set.getTargets().addAll(outViews);
         this.replaceTargetsInSet(set, inViews, outViews);
      }

   }

   public final void replaceTargetsInSet(Object transition, ArrayList inViews, ArrayList outViews) {
      Transition current = (Transition)transition;
      int i = 0;
      int count;
      int outCount;
      if (current instanceof TransitionSet) {
         TransitionSet set = (TransitionSet)current;

         for(count = set.getTransitionCount(); i < count; ++i) {
            Transition child = set.getTransitionAt(i);
            this.replaceTargetsInSet(child, inViews, outViews);
         }
      } else if (!hasTargetFilters(current)) {
         List<View> targets = current.getTargets();
         // Only a child whose targets have the same count as inViews and contain all of them is
         // rewritten; for example [a,b] matches inViews [b,a], but [a,b,c] does not.
         if (targets != null && targets.size() == inViews.size() && targets.containsAll(inViews)) {
            if (outViews == null) {
               count = 0;
            } else {
               count = outViews.size();
            }

            outCount = count;

            for(count = 0; count < outCount; ++count) {
               View outView = (View)outViews.get(count);
               current.addTarget(outView);
            }

            for(count = inViews.size() - 1; count >= 0; --count) {
               View inView = (View)inViews.get(count);
               current.removeTarget(inView);
            }
         }
      }

   }
}
