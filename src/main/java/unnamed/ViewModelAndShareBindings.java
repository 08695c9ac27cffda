/*
 * Groups three interface implementations and a static helper. obtainViewModelProvider$default
 * builds an AvatarHolder from an owner's view model store, a factory and creation extras, with
 * extras taken from the owner when it is a ViewModelDefaults. getUriForFile turns any failure into
 * a logged null. supply wraps the locator's ContentHolder set.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.xingin.xhssharesdk.core.XhsShareSdk;

import java.io.File;

public final class ViewModelAndShareBindings implements ViewModelFactory, ConverterProvider, ValueSupplier {
    public static AvatarHolder obtainViewModelProvider$default(ViewModelOwner viewModelOwner, DefaultViewModelFactory defaultFactory, int i) {
        ViewModelProviderFactory factory = defaultFactory;
        // Mask 2 in i discards the passed factory in favour of the owner's default, or
        // DefaultViewModelFactory.INSTANCE; with i = 0 defaultFactory is kept.
        if ((i & 2) != 0) {
            if (viewModelOwner instanceof ViewModelDefaults) {
                factory = ((ViewModelDefaults) viewModelOwner).getDefaultViewModelProviderFactory();
            } else {
                factory = DefaultViewModelFactory.INSTANCE;
            }
        }
        CreationExtras creationExtras = viewModelOwner instanceof ViewModelDefaults ? ((ViewModelDefaults) viewModelOwner).getDefaultViewModelCreationExtras() : DefaultInstance.INSTANCE;
        factory.getClass();
        creationExtras.getClass();
        return new AvatarHolder(viewModelOwner.getViewModelStore(), factory, creationExtras);
    }

    @Override
    public Uri getUriForFile(Context context, String str, File file) {
        try {
            // FileProvider throws IllegalArgumentException for files outside its configured paths.
            // Any Throwable is logged and null returned, so callers must handle null.
            return FileProvider.getUriForFile(context, str, file);
        } catch (Throwable e) {
            XhsShareSdk.c("XhsShare_AndroidXFileProvider", "getUriForFile error.", e);
            return null;
        }
    }

    @Override
    public ValueConverter create(Class cls) {
        return ((TalkingPhotoProjectDbAdapter) com.cybenia.config.a.f(cls)).boolConverter;
    }

    @Override
    public Object supply(ServiceLocator2 serviceLocator) {
        return new ContentHolderSet(serviceLocator.getSet(ContentHolder.class));
    }
}
