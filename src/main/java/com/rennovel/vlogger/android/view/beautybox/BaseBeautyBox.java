/*
 * Shows a checkable icon whose drawable follows two flags, checked and open, both first read from
 * XML attributes. setChecked and setOpen change the flags later and call onStateChanged, which
 * subclasses extend; checked also shows in the drawable state as state_checked. A click only ever
 * checks the box, so unchecking is left to the owner, such as BeautyBoxGroup, which hears each
 * change through the single listener.
 */
package com.rennovel.vlogger.android.view.beautybox;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennovel.vlogger.R;

/**
 * Checkable item of a {@link BeautyBoxGroup}: an icon, with the views of subclasses below it. The
 * icon is one of four drawables, picked by the checked state and the open state. A box is open
 * while the parameter it stands for is set away from its default.
 */
public class BaseBeautyBox extends LinearLayout implements Checkable {

    /**
     * Told when the checked state changes, by a click or by {@link #setChecked(boolean)}.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(BaseBeautyBox box, boolean isChecked);
    }

    /**
     * Merged into the drawable state while the box is checked, so state_checked selectors on the
     * box or its icon match.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    protected final ImageView iconView;
    /**
     * Any of the four drawables is null when its attribute is missing; updateIcon then falls back
     * from the checked drawable to the normal one.
     */
    private final Drawable drawableCloseNormal;
    private final Drawable drawableCloseChecked;
    private final Drawable drawableOpenNormal;
    private final Drawable drawableOpenChecked;
    private boolean checked;
    private boolean open;
    // Set while the listener runs, so a listener that changes the state again is not re-entered.
    private boolean broadcasting;
    private OnCheckedChangeListener onCheckedChangeListener;

    public BaseBeautyBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setClickable(true);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BeautyBox);
        checked = styledAttributes.getBoolean(R.styleable.BeautyBox_checked, false);
        open = styledAttributes.getBoolean(R.styleable.BeautyBox_open, false);
        drawableCloseNormal = styledAttributes.getDrawable(R.styleable.BeautyBox_drawable_close_normal);
        drawableCloseChecked = styledAttributes.getDrawable(R.styleable.BeautyBox_drawable_close_checked);
        drawableOpenNormal = styledAttributes.getDrawable(R.styleable.BeautyBox_drawable_open_normal);
        drawableOpenChecked = styledAttributes.getDrawable(R.styleable.BeautyBox_drawable_open_checked);
        styledAttributes.recycle();
        iconView = new ImageView(context);
        // The icon copies the box's drawable state, so a selector set as the icon follows checked
        // and pressed as well.
        iconView.setDuplicateParentStateEnabled(true);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // This calls updateIcon and not onStateChanged, so no subclass override runs before the
        // subclass constructor has set its own fields.
        updateIcon();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged state returns here, so neither the drawable state nor the listener is
        // touched.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        onStateChanged();
        // A setChecked made from inside the listener still updates the state and icon but skips
        // the listener. If the listener unchecks the box while hearing true, the box ends
        // unchecked, and the listener only ever heard true.
        if (broadcasting) {
            return;
        }
        broadcasting = true;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        broadcasting = false;
    }

    /**
     * A click checks the box; clicking a box that is already checked leaves it checked, as with a
     * radio button.
     */
    @Override
    public void toggle() {
        if (!checked) {
            setChecked(true);
        }
    }

    @Override
    public boolean performClick() {
        // toggle runs before super.performClick, so an OnClickListener already sees the box
        // checked.
        toggle();
        return super.performClick();
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        if (this.open == open) {
            return;
        }
        // open only picks the icon and is not part of the drawable state, so no
        // refreshDrawableState is needed.
        this.open = open;
        onStateChanged();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One spare slot is reserved for state_checked, which mergeDrawableStates writes into the
        // free end of the array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    /**
     * Called after the checked or the open state changed. Subclasses that show more than the icon
     * override it and call through.
     */
    protected void onStateChanged() {
        updateIcon();
    }

    private void updateIcon() {
        Drawable icon;
        if (open) {
            // For example, open and checked with no open_checked drawable shows open_normal; if
            // open_normal is missing too, the icon is cleared.
            icon = checked && drawableOpenChecked != null ? drawableOpenChecked : drawableOpenNormal;
        } else {
            icon = checked && drawableCloseChecked != null ? drawableCloseChecked : drawableCloseNormal;
        }
        iconView.setImageDrawable(icon);
    }
}
