/*
 * Composite transition that holds child Transition2 objects, forwards targets, settings and
 * lifecycle calls to each, and runs them either all at once or one after another. Settings made on
 * the set are remembered in flags (1 interpolator, 2 createAnimators, 4 epicenter callback, 8
 * propagation) and in startTime, so addTransition can replay them onto children added later. start
 * attaches a CounterGuardNode listener pointing back at the set to every child and sets
 * pendingCount to the child count. cancel and resume iterate over a snapshot array kept in
 * cachedTransitions for reuse.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

public class TransitionSet2 extends Transition2 {
    public int pendingCount;
    /**
     * Spare snapshot array for cancel and resume; null while one of them holds it.
     */
    public Transition2[] cachedTransitions;
    public ArrayList transitions = new ArrayList<>();
    /**
     * true starts every child at once; false chains each child to the previous one's listener.
     */
    public boolean playTogether = true;
    public boolean mutated = false;
    public int flags = 0;

    /**
     * Appends a child and copies the set's current startTime and flagged settings onto it;
     * duration is not copied, because play applies it instead.
     */
    public final void addTransition(Transition2 transition) {
        this.transitions.add(transition);
        transition.parent = this;
        // Apply the settings already made on this set to the new child
        long j = this.startTime;
        if (j >= 0L) {
            transition.setStartTime(j);
        }
        if ((this.flags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((this.flags & 2) != 0) {
            transition.createAnimators();
        }
        if ((this.flags & 4) != 0) {
            transition.setEpicenterCallback(this.epicenterCallback);
        }
        if ((this.flags & 8) != 0) {
            transition.setPropagation(this.propagation);
        }
    }

    @Override
    public final Transition2 removeListener(TransitionObserver listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public final void removeTarget(View target) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((Transition2) this.transitions.get(i)).removeTarget(target);
        }
        // Children are updated before the set's own target list.
        this.targets.remove(target);
    }

    @Override
    public final void addTarget(View target) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((Transition2) this.transitions.get(i)).addTarget(target);
        }
        this.targets.add(target);
    }

    @Override
    public final void setDuration(long duration) {
        // Stored on the set only; play later adds it to the children's durations.
        this.duration = duration;
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        // The flag is set before forwarding, so children added later also get this interpolator.
        this.flags |= 1;
        ArrayList list = this.transitions;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((Transition2) this.transitions.get(i)).setInterpolator(interpolator);
            }
        }
        this.interpolator = interpolator;
    }

    @Override
    public final void cancel() {
        super.cancel();
        // Reuse the cached array to avoid allocating a new one on each call
        Transition2[] cached = this.cachedTransitions;
        // Taking the cached array and clearing the field first means a nested cancel or resume
        // during the loop allocates its own array and does not overwrite this one.
        this.cachedTransitions = null;
        Transition2[] transition2Arr = cached == null ? new Transition2[this.transitions.size()] : cached;
        // toArray fills the passed array when it is large enough and otherwise returns a new one
        // of the right size.
        Transition2[] snapshot = (Transition2[]) this.transitions.toArray(transition2Arr);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            snapshot[i].cancel();
        }
        // Cleared so the cached array keeps no children reachable between calls.
        Arrays.fill(snapshot, null);
        this.cachedTransitions = snapshot;
    }

    @Override
    public final void captureStartValues(ViewTransitionValues transitionValues) {
        View view = transitionValues.view;
        // A child captures only if both the set and the child accept the view; each child that
        // captures is added to pendingTransitions.
        if (isValidTarget(view)) {
            for (Transition2 transition : (ArrayList<Transition2>) this.transitions) {
                if (transition.isValidTarget(view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.pendingTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void capturePropagationValues(ViewTransitionValues transitionValues) {
        // Forwarded to every child without the target check used for start and end values.
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).capturePropagationValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(ViewTransitionValues transitionValues) {
        View view = transitionValues.view;
        if (isValidTarget(view)) {
            for (Transition2 transition : (ArrayList<Transition2>) this.transitions) {
                if (transition.isValidTarget(view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.pendingTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void play(ViewGroup sceneRoot, TransitionValuesStore startValues, TransitionValuesStore endValues, ArrayList targetValues, ArrayList endList) {
        // The set's own duration is read as the extra time to add; zero or a negative value adds
        // nothing.
        long startDelay = this.duration;
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            Transition2 childTransition = (Transition2) this.transitions.get(i);
            // With playTogether every child gets the extra time, otherwise only the first; e.g. a
            // set duration of 100 with a child duration of 50 gives 150, and with a child duration
            // of 0 gives 100.
            if (startDelay > 0 && (this.playTogether || i == 0)) {
                long childStartDelay = childTransition.duration;
                if (childStartDelay > 0) {
                    childTransition.setDuration(childStartDelay + startDelay);
                } else {
                    childTransition.setDuration(startDelay);
                }
            }
            childTransition.play(sceneRoot, startValues, endValues, targetValues, endList);
        }
    }

    @Override
    public final void setSceneRoot(ViewGroup sceneRoot) {
        super.setSceneRoot(sceneRoot);
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((Transition2) this.transitions.get(i)).setSceneRoot(sceneRoot);
        }
    }

    @Override
    public final void setStartTime(long startTime) {
        this.startTime = startTime;
        // The value is stored even when negative, but only non-negative values reach children.
        if (startTime >= 0L) {
            ArrayList list = this.transitions;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((Transition2) this.transitions.get(i)).setStartTime(startTime);
                }
            }
        }
    }

    @Override
    public final void setEpicenterCallback(XhsShareBridge epicenterCallback) {
        super.setEpicenterCallback(epicenterCallback);
        // Flag 4 lets addTransition copy this callback to later children.
        this.flags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                ((Transition2) this.transitions.get(i)).setEpicenterCallback(epicenterCallback);
            }
        }
    }

    @Override
    public final void setPropagation(AbstractBlockStore transitionPropagation) {
        this.propagation = transitionPropagation;
        // Flag 8 lets addTransition copy this propagation to later children.
        this.flags |= 8;
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((Transition2) this.transitions.get(i)).setPropagation(transitionPropagation);
        }
    }

    @Override
    public final void resume(View sceneRoot) {
        super.resume(sceneRoot);
        // Reuse the cached array to avoid allocating a new one on each call
        Transition2[] cached = this.cachedTransitions;
        this.cachedTransitions = null;
        // Same snapshot reuse as cancel: nested calls get a fresh array, and the cached one is
        // emptied afterwards.
        Transition2[] transition2Arr = cached == null ? new Transition2[this.transitions.size()] : cached;
        Transition2[] snapshot = (Transition2[]) this.transitions.toArray(transition2Arr);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            snapshot[i].resume(sceneRoot);
        }
        Arrays.fill(snapshot, null);
        this.cachedTransitions = snapshot;
    }

    @Override
    public final void createAnimators() {
        // Flag 2 makes addTransition call createAnimators on children added later.
        this.flags |= 2;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).createAnimators();
        }
    }

    @Override
    public final void start() {
        // With no children, listeners still receive a start immediately followed by an end.
        if (this.transitions.isEmpty()) {
            notifyStart();
            notifyEnd();
            return;
        }
        CounterGuardNode counterGuardNode = new CounterGuardNode();
        counterGuardNode.target = this;
        for (Transition2 transition : (ArrayList<Transition2>) this.transitions) {
            transition.addListener(counterGuardNode);
        }
        // Set after every listener is attached and before any child starts.
        this.pendingCount = this.transitions.size();
        if (this.playTogether) {
            for (Transition2 transition : (ArrayList<Transition2>) this.transitions) {
                transition.start();
            }
            return;
        }
        // Chain the children so each one starts after the previous one
        for (int i = 1; i < this.transitions.size(); i++) {
            ((Transition2) this.transitions.get(i - 1)).addListener(new CounterGuardNode((Transition2) this.transitions.get(i)));
        }
        // Only the first child starts now; each later one waits on its predecessor's
        // CounterGuardNode.
        Transition2 nextTransition = (Transition2) this.transitions.get(0);
        if (nextTransition != null) {
            nextTransition.start();
        }
    }

    @Override
    public final String describe(String id) {
        String result = super.describe(id);
        for (int i = 0; i < this.transitions.size(); i++) {
            // Each child's description goes on its own line with two more spaces of indent, e.g.
            // id "" gives children "  " and grandchildren "    ".
            result = HashUtils.startBuilder(result, "\n").append(((Transition2) this.transitions.get(i)).describe(id.concat("  "))).toString();
        }
        return result;
    }

    @Override
    public final Transition2 clone() {
        TransitionSet2 clone = (TransitionSet2) super.clone();
        // A fresh list is assigned so the clone never shares this set's child list.
        clone.transitions = new ArrayList<>();
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            Transition2 childClone = ((Transition2) this.transitions.get(i)).clone();
            clone.transitions.add(childClone);
            // Each child clone points back to the new set, not the original.
            childClone.parent = clone;
        }
        return clone;
    }
}
