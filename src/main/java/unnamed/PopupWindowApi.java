/*
 * Abstracts a dropdown-style popup that shows items from a ListAdapter under an optional prompt.
 * Callers can style, position, size, select and dismiss it through this one type without knowing
 * which implementation backs it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupWindowApi {
    Drawable getBackground();

    void setPopupBackground(Drawable drawable);

    void setVerticalOffset(int i);

    void setHorizontalOffset(int i);

    int getWidth();

    void setAdapter(ListAdapter listAdapter);

    CharSequence getPrompt();

    void setPrompt(CharSequence charSequence);

    void setDimensions(int i, int i2);

    boolean isShowing();

    void setSelection(int i);

    int getSelectedItemPosition();

    void dismiss();
}
