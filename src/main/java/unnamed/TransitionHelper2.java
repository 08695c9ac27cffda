package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Base helper for framework android.transition transitions, kept behind Object-typed parameters.
 * The static helpers collect the transition-named views in a hierarchy and compute a view's bounds
 * on screen. The concrete methods cast to Transition or TransitionSet and call the platform
 * directly, and setEpicenterFromView relies on getBoundsOnScreen to fix an epicenter rectangle.
 * Subclasses supply merging, target replacement, exclusion and shared-element handling through the
 * abstract methods.
 */
public abstract class TransitionHelper2 {

    // Collects the view and its descendants that carry a transition name, skipping views already listed.
    public static void addTargetsRecursive(List list, View view) {
        // Entries already in the list before this call are counted once, and only entries after
        // that count are expanded below.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // If the view is already listed, nothing is added and none of its descendants are
            // visited.
            if (list.get(i) == view) {
                return;
            }
        }
        WeakHashMap weakHashMap = ViewCompatRegistry.viewMap;
        // A view without a transition name is not added, so the loop below runs zero times and its
        // children are never examined.
        if (ViewCompatApi.getTransitionName(view) != null) {
            list.add(view);
        }
        // Iterates over a list that grows as it goes, so named children appended here are expanded
        // in turn, breadth-first.
        for (int index = size; index < list.size(); index++) {
            View current = (View) list.get(index);
            if (current instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) current;
                int childCount = viewGroup.getChildCount();
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    View childAt = viewGroup.getChildAt(childIndex);
                    // Children are checked for duplicates only against entries present before the
                    // call, not against ones added during it.
                    int existing = 0;
                    while (true) {
                        if (existing < size) {
                            if (list.get(existing) == childAt) {
                                break;
                            } else {
                                existing++;
                            }
                        } else {
                            // Only named children are added, so an unnamed child group stops the
                            // descent into its own subtree.
                            if (ViewCompatApi.getTransitionName(childAt) != null) {
                                list.add(childAt);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    public static void getBoundsOnScreen(Rect rect, View view) {
        WeakHashMap weakHashMap = ViewCompatRegistry.viewMap;
        // A detached view leaves rect unchanged.
        if (view.isAttachedToWindow()) {
            RectF rectF = new RectF();
            rectF.set(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
            // The view's own transform is applied first, then left and top move the box into the
            // parent's coordinates.
            view.getMatrix().mapRect(rectF);
            rectF.offset((float) view.getLeft(), (float) view.getTop());
            // Each ancestor View removes its scroll, applies its matrix and adds its position; the
            // walk stops at the first parent that is not a View.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                rectF.offset((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
                parentView.getMatrix().mapRect(rectF);
                rectF.offset((float) parentView.getLeft(), (float) parentView.getTop());
            }
            int[] location = new int[2];
            // Adding the root view's screen position turns root-relative coordinates into screen
            // coordinates.
            view.getRootView().getLocationOnScreen(location);
            rectF.offset((float) location[0], (float) location[1]);
            // For example, a 100 by 50 view at (10, 20) in a parent scrolled down by 5, with
            // identity matrices and the root at screen (0, 60), gives (10, 75, 110, 125).
            rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
        }
    }

    /**
     * A null list counts as empty.
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public void addTarget2(View view, Object obj) {
        ((Transition) obj).addTarget(view);
    }

    public abstract void setSharedElementTargets(Object obj, ArrayList arrayList);

    public void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    /**
     * True only for android.transition.Transition instances, so subclass helpers can check objects
     * before casting them.
     */
    public boolean isTransition(Object obj) {
        return obj instanceof Transition;
    }

    /**
     * A null transition yields null instead of throwing.
     */
    public Object cloneTransition(Object obj) {
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    public abstract Object mergeTransitions(Object first, Object second, Object third);

    /**
     * The optional first transition is added before the required second one; a null second
     * argument is passed to addTransition as it is.
     */
    public Object combineTransitions(Object first, Object second) {
        TransitionSet transitionSet = new TransitionSet();
        if (first != null) {
            transitionSet.addTransition((Transition) first);
        }
        transitionSet.addTransition((Transition) second);
        return transitionSet;
    }

    public void addTargetListener(Object obj, View view, ArrayList arrayList) {
        ((Transition) obj).addListener(new TargetListenerImpl(view, arrayList));
    }

    public abstract void replaceTransitionTargets(Object first, Object second, ArrayList firstViews, Object third, ArrayList secondViews);

    /**
     * A null view leaves the epicenter as it was; the rectangle is measured once, so later moves
     * of the view are not followed.
     */
    public void setEpicenterFromView(View view, Object obj) {
        if (view != null) {
            Transition transition = (Transition) obj;
            Rect rect = new Rect();
            // On a view not attached to a window, the rectangle stays empty at (0, 0, 0, 0).
            getBoundsOnScreen(rect, view);
            transition.setEpicenterCallback(new EpicenterRectCallback(rect, (byte) 0));
        }
    }

    public void setEpicenterRect(Object obj, Rect rect) {
        ((Transition) obj).setEpicenterCallback(new EpicenterRectCallback(rect, (byte) 1));
    }

    public void addCompletionListener(Object obj, TransitionCallback transitionCallback, SwitchRunnable switchRunnable) {
        ((Transition) obj).addListener(new CompletionListenerImpl(switchRunnable));
    }

    public abstract void excludeTargets(Object obj, View view, ArrayList arrayList);

    public abstract void swapSharedTargets(Object obj, ArrayList oldTargets, ArrayList newTargets);

    /**
     * Null in gives null out; otherwise the transition is put as the only child of a new
     * TransitionSet.
     */
    public Object wrapTransitionInSet(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }
}
