/*
 * A calendar picker fragment that restores its theme resource id and CalendarConstraints from
 * saved state, or from its arguments when there is none. It writes the same keys back when state
 * is saved.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;

public final class MaterialCalendarFragment<S> extends PickerFragment {
    public int themeResId;
    public CalendarConstraints calendarConstraints;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no saved state the arguments are read instead, so they must be set or getInt fails
        // on null.
        if (bundle == null) {
            bundle = getArguments();
        }
        this.themeResId = bundle.getInt("THEME_RES_ID_KEY");
        // Constraints are read only when no date selector is stored; otherwise throwClassCast is
        // called.
        if (bundle.getParcelable("DATE_SELECTOR_KEY") == null) {
            this.calendarConstraints = (CalendarConstraints) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
            return;
        }
        ErrorThrowers.throwClassCast();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.cloneInContext(new ContextThemeWrapper(getContext(), this.themeResId));
        throw null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
        // The selector is saved as null, so a later onCreate from this state takes the constraints
        // branch.
        bundle.putParcelable("DATE_SELECTOR_KEY", null);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }
}
