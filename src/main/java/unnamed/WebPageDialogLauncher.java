/*
 * Callback that, when invoked, either shows an external-app dialog for the holder's externalUrl or
 * opens a UserTermsFragment dialog. That dialog gets the cache key source's url and a title from a
 * string resource. The showDialog flag picks the branch, and both branches use the activity's
 * support fragment manager.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebPageDialogLauncher implements Function0 {
    public final int titleResId;
    public final AppCompatActivity activity;
    public final UrlHolder urlHolder;
    public final boolean showDialog;

    public WebPageDialogLauncher(boolean showDialog, AppCompatActivity activity, UrlHolder urlHolder, int titleResId) {
        this.showDialog = showDialog;
        this.activity = activity;
        this.urlHolder = urlHolder;
        this.titleResId = titleResId;
    }

    @Override
    public final Object invoke() {
        boolean showDialog = this.showDialog;
        AppCompatActivity activity = this.activity;
        UrlHolder urlHolder = this.urlHolder;
        if (showDialog) {
            androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // getClass() only throws early if the manager is null.
            supportFragmentManager.getClass();
            DialogHelper.showOpenExternalAppDialog(
                    activity,
                    supportFragmentManager,
                    urlHolder.externalUrl);
        } else {
            CacheKeySource cacheKeySource = (CacheKeySource) urlHolder.cacheKeySource.getValue();
            String string = activity.getString(this.titleResId);
            string.getClass();
            cacheKeySource.getClass();
            UserTermsFragment userTermsFragment = new UserTermsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", cacheKeySource.url);
            bundle.putString("title", string);
            // Arguments are attached before show, so the fragment has url and title when it is
            // added.
            userTermsFragment.setArguments(bundle);
            userTermsFragment.show(activity.getSupportFragmentManager(), null);
        }
        // Returns Unit because Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
