/*
 * Supplies the string rows of a MaterialAutoCompleteTextView dropdown and paints a background on
 * the row whose text equals the field's current text. The adapter reads the view's
 * simpleItemSelectedColor and simpleItemSelectedRippleColor, turns them into two ColorStateLists
 * in updateColorStateLists, and getView applies them to each row it returns. The lists are built
 * in the constructor and rebuilt only when updateColorStateLists is called again, so later colour
 * changes on the view show up only after that call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.WeakHashMap;

public final class AutoCompleteAdapter extends ArrayAdapter<String> {
    public ColorStateList itemBackgroundTint;
    public final MaterialAutoCompleteTextView autoCompleteView;
    public ColorStateList itemRippleColor;

    public AutoCompleteAdapter(MaterialAutoCompleteTextView materialAutoCompleteTextView, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.autoCompleteView = materialAutoCompleteTextView;
        updateColorStateLists();
    }

    /**
     * Leaves itemRippleColor null when the view has no ripple colour, and leaves
     * itemBackgroundTint null unless the view has both a non-zero selected colour and a ripple
     * colour.
     */
    public final void updateColorStateLists() {
        ColorStateList colorStateList = null;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = this.autoCompleteView;
        ColorStateList colorStateList2 = materialAutoCompleteTextView.simpleItemSelectedRippleColor;
        // ripple only for the pressed state
        ColorStateList colorStateList3 = colorStateList2 != null ? new ColorStateList(new int[][]{new int[]{16842919}, new int[0]}, new int[]{colorStateList2.getColorForState(new int[]{16842919}, 0), 0}) : null;
        this.itemRippleColor = colorStateList3;
        if (materialAutoCompleteTextView.simpleItemSelectedColor != 0 && materialAutoCompleteTextView.simpleItemSelectedRippleColor != null) {
            int colorForState = materialAutoCompleteTextView.simpleItemSelectedRippleColor.getColorForState(new int[]{16842913, -16842919}, 0);
            int colorForState2 = materialAutoCompleteTextView.simpleItemSelectedRippleColor.getColorForState(new int[]{android.R.attr.state_hovered, -16842919}, 0);
            // Both of the first two state sets also require not-pressed (the negated pressed
            // attribute); for each, the ripple colour for that set is combined with the selected
            // colour by ColorBlending.blend, and the trailing empty set matches every other state
            // and gives the plain selected colour.
            colorStateList = new ColorStateList(new int[][]{new int[]{16842913, -16842919}, new int[]{android.R.attr.state_hovered, -16842919}, new int[0]}, new int[]{ColorBlending.blend(colorForState, materialAutoCompleteTextView.simpleItemSelectedColor), ColorBlending.blend(colorForState2, materialAutoCompleteTextView.simpleItemSelectedColor), materialAutoCompleteTextView.simpleItemSelectedColor});
        }
        this.itemBackgroundTint = colorStateList;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Drawable drawable;
        View v = super.getView(i, view, viewGroup);
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            MaterialAutoCompleteTextView materialAutoCompleteTextView = this.autoCompleteView;
            // highlight the item that matches the current text
            if (materialAutoCompleteTextView.getText().toString().contentEquals(tv.getText()) && materialAutoCompleteTextView.simpleItemSelectedColor != 0) {
                ColorDrawable colorDrawable = new ColorDrawable(materialAutoCompleteTextView.simpleItemSelectedColor);
                // With a ripple colour the ColorDrawable is tinted by state and becomes the
                // ripple's content; without one the flat colour is used as it is.
                if (this.itemRippleColor != null) {
                    colorDrawable.setTintList(this.itemBackgroundTint);
                    drawable = new RippleDrawable(this.itemRippleColor, colorDrawable, null);
                } else {
                    drawable = colorDrawable;
                }
                WeakHashMap weakHashMap = ViewCompat2.VIEW_MAP;
                tv.setBackground(drawable);
                return v;
            }
            WeakHashMap weakHashMap2 = ViewCompat2.VIEW_MAP;
            // Clearing is needed because rows are reused through the view argument, so a row that
            // once matched would otherwise keep its highlight.
            tv.setBackground(null);
        }
        return v;
    }
}
