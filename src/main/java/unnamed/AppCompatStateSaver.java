/*
 * Context-ready listener that, when saveState runs, takes the activity's AppCompat delegate and
 * places a saved-state registry call for the "androidx:appcompat" key between two delegate calls,
 * always in that order.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class AppCompatStateSaver implements ContextReadyListener {
    public final AppCompatActivity activity;

    public AppCompatStateSaver(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void saveState(ContextSource contextSource) {
        AppCompatActivity appCompatActivity = this.activity;
        AppCompatDelegate delegate = appCompatActivity.getDelegate();
        delegate.a();
        appCompatActivity.getSavedStateRegistry().a("androidx:appcompat");
        delegate.d();
    }
}
