/*
 * Keeps at most one beauty box checked among the group's children. A box reaches checkedId in
 * three ways: added already checked (addView), clicked (CheckedStateTracker, attached to each box
 * by passThroughListener), or named in check. Each path unchecks the old box while
 * protectFromCheckedChange is set, so the tracker ignores the group's own calls. Each path then
 * reports the new id once through setCheckedId.
 */
package com.rennovel.vlogger.android.view.beautybox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import unnamed.HierarchyChangeForwarder;

/**
 * Row of beauty boxes of which at most one is checked, as in a radio group. The checked box is
 * kept by id in checkedId, and every change of it is reported to the listener.
 */
public class BeautyBoxGroup extends LinearLayout {

    /**
     * Told the id of the newly checked box, or NO_ID when the group was cleared with check(NO_ID).
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(BeautyBoxGroup group, @IdRes int checkedId);
    }

    /**
     * NO_ID means no box is checked. check stores whatever id it is given, so this may name an id
     * that no box in the group has.
     */
    @IdRes
    public int checkedId = View.NO_ID;

    /**
     * Set while the group changes check states itself.
     */
    public boolean protectFromCheckedChange = false;
    public final BaseBeautyBox.OnCheckedChangeListener checkedStateTracker = new CheckedStateTracker();
    public OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Wires each box child to checkedStateTracker and passes the events on to the listener the
     * caller set.
     */
    public final HierarchyChangeForwarder passThroughListener = new HierarchyChangeForwarder(this, (byte) 0);

    public BeautyBoxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The forwarder must be the listener actually installed; the override below only stores
        // the caller's listener in it.
        super.setOnHierarchyChangeListener(passThroughListener);
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        passThroughListener.delegate = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A box inflated as checked was recorded in addView; it is re-checked as the group's own
        // change and then reported once.
        if (checkedId != View.NO_ID) {
            protectFromCheckedChange = true;
            setCheckedStateForView(checkedId, true);
            protectFromCheckedChange = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A box with no id that arrives checked sets checkedId to NO_ID. The id is recorded and
        // reported before super.addView, so the listener hears of a box that is not yet in the
        // group.
        if (child instanceof BaseBeautyBox && ((BaseBeautyBox) child).isChecked()) {
            protectFromCheckedChange = true;
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false);
            }
            protectFromCheckedChange = false;
            setCheckedId(child.getId());
        }
        super.addView(child, index, params);
    }

    /**
     * Checks the box with this id and unchecks the one checked before. NO_ID clears the group.
     * Checking the box that is already checked changes nothing and reports nothing.
     */
    public void check(@IdRes int id) {
        // check(NO_ID) on an empty group still reports NO_ID, since only a repeated real id
        // returns early.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        protectFromCheckedChange = true;
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false);
        }
        if (id != View.NO_ID) {
            // If no box in the group has this id, nothing gets checked, yet checkedId still
            // becomes this id and is reported.
            setCheckedStateForView(id, true);
        }
        protectFromCheckedChange = false;
        setCheckedId(id);
    }

    @IdRes
    public int getCheckedBeautyBoxId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    private void setCheckedId(@IdRes int id) {
        // Every call is reported, even when the id did not change.
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void setCheckedStateForView(@IdRes int id, boolean checked) {
        // findViewById also searches nested views, and a view found under the id that is not a box
        // is skipped.
        View view = findViewById(id);
        if (view instanceof BaseBeautyBox) {
            ((BaseBeautyBox) view).setChecked(checked);
        }
    }

    private final class CheckedStateTracker implements BaseBeautyBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(BaseBeautyBox box, boolean isChecked) {
            // Changes the group makes itself are reported by the group, once.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            protectFromCheckedChange = true;
            // Say b1 is checked and the user clicks b2. b1 is unchecked here, and its false
            // callback returns early; then checkedId becomes b2 and b2 is reported. The id test
            // keeps the group from unchecking the box that was just checked.
            if (checkedId != View.NO_ID && checkedId != box.getId()) {
                setCheckedStateForView(checkedId, false);
            }
            protectFromCheckedChange = false;
            setCheckedId(box.getId());
        }
    }
}
