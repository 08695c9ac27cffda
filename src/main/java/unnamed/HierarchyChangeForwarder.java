/*
 * Keeps a group view's checked-state tracking in step with its direct children. A matching child
 * added to the group gets an id if it lacks one, plus the group's checkedStateTracker as its
 * checked-change listener. A matching child removed from the group has that listener cleared. The
 * group and the byte selector are fixed at construction, while delegate is a mutable outer
 * listener that the owner may set or clear at any time.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.rennovel.vlogger.android.view.CheckGroup;
import com.rennovel.vlogger.android.view.beautybox.BaseBeautyBox;
import com.rennovel.vlogger.android.view.beautybox.BeautyBoxGroup;

import java.util.WeakHashMap;

/**
 * type picks the group class: 0 BeautyBoxGroup, 1 CheckGroup, anything else a ChipGroup (which
 * wires its chips itself). The group must be of that class, or the cast throws. The delegate is always called after this class's own
 * handling, so an outer listener still sees every change.
 */
public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Only 0 and 1 get handling of their own; any other value goes to the forwarding-only branch.
     */
    public final byte type;
    /**
     * May stay null; each callback checks it before forwarding.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;
    public final ViewGroup group;

    public HierarchyChangeForwarder(ViewGroup viewGroup, byte b) {
        this.type = b;
        this.group = viewGroup;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        byte b = this.type;
        ViewGroup viewGroup = this.group;
        // The group is cast on every callback, so a group of the wrong class fails at the first
        // child change, not at construction.
        switch (b) {
            case 0:
                BeautyBoxGroup beautyBoxGroup = (BeautyBoxGroup) viewGroup;
                // Only direct children count, because view is the parent reported by the callback.
                // A box added inside a nested layout is ignored, and children of other types are
                // left unwired.
                if (view == beautyBoxGroup && (view2 instanceof BaseBeautyBox)) {
                    // A child without an id (View.NO_ID, -1) gets one from View.generateViewId
                    // before its listener is attached, so every wired child carries a distinct id.
                    if (view2.getId() == -1) {
                        view2.setId(View.generateViewId());
                    }
                    ((BaseBeautyBox) view2).setOnCheckedChangeListener(beautyBoxGroup.checkedStateTracker);
                }
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(view, view2);
                    return;
                }
                return;
            case 1:
                CheckGroup checkGroup = (CheckGroup) viewGroup;
                // Same wiring as the BeautyBoxGroup case, for plain CheckBox children of a
                // CheckGroup.
                if (view == checkGroup && (view2 instanceof CheckBox)) {
                    if (view2.getId() == -1) {
                        view2.setId(View.generateViewId());
                    }
                    ((CheckBox) view2).setOnCheckedChangeListener(checkGroup.checkedStateTracker);
                }
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener2 = this.delegate;
                if (onHierarchyChangeListener2 != null) {
                    onHierarchyChangeListener2.onChildViewAdded(view, view2);
                    return;
                }
                return;
            default:
                // A ChipGroup wires its chips itself; only the delegate is told.
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener3 = this.delegate;
                if (onHierarchyChangeListener3 != null) {
                    onHierarchyChangeListener3.onChildViewAdded(view, view2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        byte b = this.type;
        ViewGroup viewGroup = this.group;
        switch (b) {
            case 0:
                // Clearing the listener stops a removed box from reporting checked changes to the
                // group it has left; the id assigned on add is kept.
                if (view == ((BeautyBoxGroup) viewGroup) && (view2 instanceof BaseBeautyBox)) {
                    ((BaseBeautyBox) view2).setOnCheckedChangeListener(null);
                }
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(view, view2);
                    return;
                }
                return;
            case 1:
                // Same as the BeautyBoxGroup case: a removed CheckBox stops reporting to the
                // CheckGroup.
                if (view == ((CheckGroup) viewGroup) && (view2 instanceof CheckBox)) {
                    ((CheckBox) view2).setOnCheckedChangeListener(null);
                }
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener2 = this.delegate;
                if (onHierarchyChangeListener2 != null) {
                    onHierarchyChangeListener2.onChildViewRemoved(view, view2);
                    return;
                }
                return;
            default:
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener3 = this.delegate;
                if (onHierarchyChangeListener3 != null) {
                    onHierarchyChangeListener3.onChildViewRemoved(view, view2);
                    return;
                }
                return;
        }
    }
}
