/*
 * A LinearLayout that tracks one checked CheckBox id among its children, like a radio group, but
 * the checked box can also be cleared to NO_ID. Check changes come from addView, selectCheckBox
 * and CheckedStateTracker. Each of these unchecks the previous box while suppressCallbacks is
 * raised, then routes the new id through setCheckedId, which is the only place that notifies
 * checkedChangeListener. setOnHierarchyChangeListener is rerouted into passThroughListener so the
 * group's own hierarchy listener stays installed.
 */
package com.rennovel.vlogger.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import unnamed.CheckGroupListener;
import android.widget.CompoundButton;
import unnamed.DispatchActionUpListener;
import unnamed.HierarchyChangeForwarder;

public class CheckGroup extends LinearLayout {
    public CheckGroup(Context context, AttributeSet attribute) {
        super(context, attribute);
        // super is called because the override below only stores a delegate; installing the
        // forwarder this way keeps it in place when callers later set their own listener.
        super.setOnHierarchyChangeListener(this.passThroughListener);
    }

    /**
     * The id of the current checked button.
     */
    @IdRes
    public int checkedId = View.NO_ID;

    /**
     * Set while this group changes check states itself.
     */
    public boolean suppressCallbacks = false;
    public final CompoundButton.OnCheckedChangeListener checkedStateTracker = new CheckedStateTracker();

    /**
     * Notified when the checked id changes.
     */
    public CheckGroupListener checkedChangeListener;

    /**
     * passthrough listener to re-dispatch events to their original listeners.
     */
    public final HierarchyChangeForwarder passThroughListener = new HierarchyChangeForwarder(this, (byte) 1);

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        passThroughListener.delegate = listener;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // checkedId can already be set here by addView for a child inflated as checked. That box
        // is checked again with callbacks suppressed, and the id is reported again through
        // setCheckedId.
        if (checkedId != View.NO_ID) {
            suppressCallbacks = true;
            setCheckBoxChecked(checkedId, true);
            suppressCallbacks = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof CheckBox) {
            final CheckBox button = (CheckBox) child;
            // A checked child added later takes over. With box A checked and box B added as
            // checked, A is unchecked and checkedId becomes B's id.
            if (button.isChecked()) {
                suppressCallbacks = true;
                if (checkedId != View.NO_ID) {
                    setCheckBoxChecked(checkedId, false);
                }
                suppressCallbacks = false;
                setCheckedId(button.getId());
            }
        }

        super.addView(child, index, params);
    }

    /**
     * Notifies the listener on every call, even when id equals the current checkedId.
     */
    private void setCheckedId(@IdRes int id) {
        checkedId = id;
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckChanged(this, checkedId);
        }
    }

    public final void setCheckBoxChecked(@IdRes int id, boolean checked) {
        // findViewById searches the whole subtree; an id that is missing or does not belong to a
        // CheckBox is ignored.
        final View checkBox = findViewById(id);
        if (checkBox != null && checkBox instanceof CheckBox) {
            ((CheckBox) checkBox).setChecked(checked);
        }
    }

    public final void selectCheckBox(@IdRes int id) {
        // Selecting the id that is already checked does nothing. NO_ID always passes this test, so
        // it clears the current box and notifies the listener even when nothing was checked.
        if (id == NO_ID || id != checkedId) {
            if (checkedId != NO_ID) {
                setCheckBoxChecked(checkedId, false);
            }

            if (id != NO_ID) {
                setCheckBoxChecked(id, true);
            }

            setCheckedId(id);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        event.getAction();
        return super.dispatchTouchEvent(event);
    }

    public int getCheckedCheckBoxId() {
        return checkedId;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return CheckGroup.class.getName();
    }

    /**
     * Records id and notifies the listener without changing any box's checked state.
     */
    public static void applyCheckedId(CheckGroup group, @IdRes int id) {
        group.setCheckedId(id);
    }

    public void setOnCheckedChangeListener(CheckGroupListener listener) {
        checkedChangeListener = listener;
    }

    public void setOnDispatchActionUpListener(DispatchActionUpListener listener) {
    }

    /**
     * Listens to every CheckBox child. A box checked by the user unchecks the previously checked
     * one; the group then records the new id, or NO_ID when the checked box was unchecked.
     */
    private final class CheckedStateTracker implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Changes the group makes itself are not reported again.
            if (suppressCallbacks) {
                return;
            }
            // Example: with A checked, a user check on B unchecks A with callbacks suppressed and
            // records B; unchecking B afterwards records NO_ID.
            int id = buttonView.getId();
            suppressCallbacks = true;
            if (checkedId != NO_ID && checkedId != id) {
                setCheckBoxChecked(checkedId, false);
            }
            suppressCallbacks = false;
            setCheckedId(isChecked ? id : NO_ID);
        }
    }
}
