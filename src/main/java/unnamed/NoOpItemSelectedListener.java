/*
 * Selection listener for an AdapterView that does nothing, both when an item is selected and when
 * the selection is cleared.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {

    }

    @Override
    public final void onNothingSelected(AdapterView parent) {

    }
}
