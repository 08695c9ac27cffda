/*
 * A three-argument callback that builds FusionGeneratingArgs from its arguments and passes them,
 * along with the held ContextHolderView, to FusionGenerator.navigate. Kind 0 expects two Uris and
 * a DisplayMode. Any other kind expects a SelectedPresetAnchor, a Uri and a DisplayMode. Both
 * branches return Unit. The getClass calls throw NullPointerException for any null argument or
 * anchor field before navigation starts.
 */
package unnamed;

import android.net.Uri;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.vlogger.android.shoppinghost.photoblend.SelectedPresetAnchor;
import com.rennovel.vlogger.android.shoppinghost.photoblend.generating.FusionGeneratingArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FusionGenerateCallback implements Function3 {
    public final byte kind;
    public final ContextHolderView contextHolderView;

    public FusionGenerateCallback(ContextHolderView contextHolderView, byte kind) {
        this.kind = kind;
        this.contextHolderView = contextHolderView;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        ContextHolderView contextHolderView = this.contextHolderView;
        switch (kind) {
            case 0:
                Uri uri = (Uri) obj;
                Uri uri2 = (Uri) obj2;
                DisplayMode displayMode = (DisplayMode) obj3;
                uri.getClass();
                uri2.getClass();
                displayMode.getClass();
                SerializerProvider23 companion = FusionGeneratingArgs.Companion;
                String string = uri.toString();
                string.getClass();
                String string2 = uri2.toString();
                string2.getClass();
                companion.getClass();
                // The first Uri's string goes into the first constructor slot and the second Uri's
                // string into the fifth. The anchor slots stay null, and the constants 1920 and 6
                // are passed as they stand.
                FusionGenerator.navigate(contextHolderView, new FusionGeneratingArgs(string, null, null, null, string2, displayMode, null, null, null, null, null, 1920, null), null, 6);
                return Unit.INSTANCE;
            default:
                SelectedPresetAnchor selectedPresetAnchor = (SelectedPresetAnchor) obj;
                Uri uri3 = (Uri) obj2;
                DisplayMode displayMode2 = (DisplayMode) obj3;
                selectedPresetAnchor.getClass();
                uri3.getClass();
                displayMode2.getClass();
                SerializerProvider23 companion2 = FusionGeneratingArgs.Companion;
                String str = selectedPresetAnchor.anchorId;
                String str2 = selectedPresetAnchor.anchorImage;
                String str3 = selectedPresetAnchor.anchorName;
                String string3 = uri3.toString();
                string3.getClass();
                companion2.getClass();
                str.getClass();
                str2.getClass();
                str3.getClass();
                // The first slot stays null. The anchor's id, name and image fill slots two to
                // four, in that order, and the Uri's string fills the fifth.
                FusionGenerator.navigate(contextHolderView, new FusionGeneratingArgs(null, str, str3, str2, string3, displayMode2, null, null, null, null, null, 1920, null), null, 6);
                return Unit.INSTANCE;
        }
    }
}
