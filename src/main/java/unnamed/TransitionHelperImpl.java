/*
 * Implements the helper's transition operations for Transition2 objects passed in as plain Object
 * values and cast before use. Target assignment in setSharedElementTargets and swapTargets
 * recurses through TransitionSet2 children down to leaf transitions. Merging, combining and
 * wrapping build new sets around the given transitions, while several other operations only
 * register listeners on the transition.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionHelperImpl extends TransitionHelper2 {

    @Override
    public final void addTarget2(View view, Object transition) {
        Transition2 transition2 = (Transition2) transition;
        transition2.addTarget(view);
    }

    @Override
    public final void setSharedElementTargets(Object transitionObj, ArrayList views) {
        Transition2 transition = (Transition2) transitionObj;
        // A null transition is ignored, which also ends the recursion for any null child.
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet2) {
            TransitionSet2 set = (TransitionSet2) transition;
            int numTransitions = set.transitions.size();
            for (int i = 0; i < numTransitions; i++) {
                // The size is reread on each step, so an index past a shrunken list gives null,
                // which the check above ignores.
                Transition2 child = i >= 0 && i < set.transitions.size()
                        ? (Transition2) set.transitions.get(i) : null;
                setSharedElementTargets(child, views);
            }
        } else if (TransitionHelper2.isListEmpty(transition.targetIds)
                && TransitionHelper2.isListEmpty(transition.targets)) {
            // Views are added only to leaves with no target ids and no targets, so a leaf that
            // already picks its targets is left alone.
            int numViews = views.size();
            for (int i = 0; i < numViews; i++) {
                transition.addTarget((View) views.get(i));
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup sceneRoot, Object transitionObj) {
        Transition2 transition = (Transition2) transitionObj;
        SceneTransitions.beginTransition(sceneRoot, transition);
    }

    @Override
    public final boolean isTransition(Object transitionObj) {
        return transitionObj instanceof Transition2;
    }

    @Override
    public final Object cloneTransition(Object transitionObj) {
        Transition2 transition = (Transition2) transitionObj;
        if (transition != null) {
            return transition.clone();
        }
        return null;
    }

    @Override
    public final Object mergeTransitions(Object transition1Obj, Object transition2Obj, Object transition3Obj) {
        Transition2 transition1 = (Transition2) transition1Obj;
        Transition2 transition2 = (Transition2) transition2Obj;
        Transition2 transition3 = (Transition2) transition3Obj;

        Transition2 transition = null;
        // Transitions 1 and 2 run in sequence when both exist, otherwise whichever exists is used
        // alone; transition 3 is then joined with that result in a new set. For example (a, null,
        // c) gives a set of a and c, and three nulls give null.
        if (transition1 != null && transition2 != null) {
            TransitionSet2 sequence = new TransitionSet2();
            sequence.addTransition(transition1);
            sequence.addTransition(transition2);
            sequence.playTogether = false;
            transition = sequence;
        } else if (transition1 != null) {
            transition = transition1;
        } else if (transition2 != null) {
            transition = transition2;
        }

        if (transition3 != null) {
            TransitionSet2 together = new TransitionSet2();
            if (transition != null) {
                together.addTransition(transition);
            }
            together.addTransition(transition3);
            return together;
        }

        return transition;
    }

    @Override
    public final Object combineTransitions(Object transition1, Object transition2) {
        // The second transition is always added, the first only when non-null.
        TransitionSet2 transitionSet = new TransitionSet2();
        if (transition1 != null) {
            transitionSet.addTransition((Transition2) transition1);
        }
        transitionSet.addTransition((Transition2) transition2);
        return transitionSet;
    }

    @Override
    public final void addTargetListener(Object transition, View nonExistentView,
            ArrayList names) {
        Transition2 transition2 = (Transition2) transition;
        // Registers an EntryRemoval listener for the view and names; the transition's targets are
        // not changed here.
        transition2.addListener(new EntryRemoval(nonExistentView, names));
    }

    @Override
    public final void replaceTransitionTargets(Object transition, Object resolveConflictsWith,
            ArrayList exits, Object insertParent, ArrayList entries) {
        Transition2 transition2 = (Transition2) transition;
        // The swap is left to a TargetSwapListener holding this helper and every argument; nothing
        // is swapped here.
        transition2.addListener(new TargetSwapListener(this, resolveConflictsWith, exits, insertParent, entries));
    }

    @Override
    public final void setEpicenterFromView(View anchorView, Object transition) {
        // A null anchor leaves the transition without a new epicenter callback.
        if (anchorView != null) {
            Transition2 transition2 = (Transition2) transition;
            TransitionHelper2.getBoundsOnScreen(new Rect(), anchorView);
            transition2.setEpicenterCallback(new EpicenterProvider());
        }
    }

    @Override
    public final void setEpicenterRect(Object transition, Rect rect) {
        Transition2 transition2 = (Transition2) transition;
        transition2.setEpicenterCallback(new EpicenterProvider());
    }

    @Override
    public final void addCompletionListener(Object transitionObj, TransitionCallback signal,
            SwitchRunnable runnable) {
        Transition2 transition = (Transition2) transitionObj;
        // The same runnable is handed to the signal's cancel listener, together with the
        // transition, and to an end listener on the transition.
        signal.setOnCancelListener(new IndexedAction(transition, runnable, (byte) 20));
        transition.addListener(new EndListener(runnable));
    }

    @Override
    public final void excludeTargets(Object transitionObj, View view, ArrayList exceptTargets) {
        // Requires a TransitionSet2: its own targets are rebuilt by addTargetsRecursive over each
        // view in exceptTargets, then the view is appended to both lists, so the caller's
        // exceptTargets list changes too.
        TransitionSet2 transition = (TransitionSet2) transitionObj;

        ArrayList currExceptTargets = transition.targets;
        currExceptTargets.clear();
        int numExcludes = exceptTargets.size();
        for (int i = 0; i < numExcludes; i++) {
            TransitionHelper2.addTargetsRecursive(currExceptTargets, (View) exceptTargets.get(i));
        }
        currExceptTargets.add(view);
        exceptTargets.add(view);
        // On a set this fills only the leaf children, not the set's own target list built above.
        setSharedElementTargets(transition, exceptTargets);
    }

    @Override
    public final void swapSharedTargets(Object transitionObj, ArrayList sharedViews,
            ArrayList sharedViewsReplacement) {
        TransitionSet2 transition = (TransitionSet2) transitionObj;
        // A null set is ignored; otherwise its own targets become exactly the replacement views
        // before the leaves are swapped.
        if (transition != null) {
            transition.targets.clear();
            transition.targets.addAll(sharedViewsReplacement);
            swapTargets(transition, sharedViews, sharedViewsReplacement);
        }
    }

    @Override
    public final Object wrapTransitionInSet(Object transitionObj) {
        // Null gives null; any other value becomes the only child of a new set.
        if (transitionObj == null) {
            return null;
        }

        TransitionSet2 transitionSet = new TransitionSet2();
        transitionSet.addTransition((Transition2) transitionObj);
        return transitionSet;
    }

    public final void swapTargets(Object transitionObj, ArrayList sharedViews,
            ArrayList sharedViewsReplacement) {

        Transition2 transition = (Transition2) transitionObj;
        if (transition instanceof TransitionSet2) {
            TransitionSet2 set = (TransitionSet2) transition;
            int numTransitions = set.transitions.size();
            for (int i = 0; i < numTransitions; i++) {
                Transition2 child = i >= 0 && i < set.transitions.size()
                        ? (Transition2) set.transitions.get(i) : null;
                swapTargets(child, sharedViews, sharedViewsReplacement);
            }
        } else if (TransitionHelper2.isListEmpty(transition.targetIds)) {
            // Reached only by leaves without target ids; leaves with ids keep their targets.
            ArrayList targets = transition.targets;
            // Only replace the targets when they are exactly the shared views.
            if (targets.size() == sharedViews.size() && targets.containsAll(sharedViews)) {
                // Targets [A, B] with shared views [B, A] match, so the replacements are added and
                // then A and B removed; targets [A, B, C] against [A, B] differ in size and stay
                // as they are. A null replacement list adds nothing and only removes.
                int targetCount = sharedViewsReplacement == null ? 0 : sharedViewsReplacement.size();
                for (int i = 0; i < targetCount; i++) {
                    transition.addTarget((View) sharedViewsReplacement.get(i));
                }
                for (int i = sharedViews.size() - 1; i >= 0; i--) {
                    transition.removeTarget((View) sharedViews.get(i));
                }
            }
        }
    }
}
