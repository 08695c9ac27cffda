/*
 * Function1 that routes a picked item to a TalkingPhotoViewModelDelegate, chosen by a kind byte
 * fixed at construction, and always returns Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UriPickHandler implements Function1 {
    public final byte kind;
    public final Context context;
    public final TalkingPhotoViewModelDelegate viewModel;

    public UriPickHandler(TalkingPhotoViewModelDelegate talkingPhotoViewModelDelegate, Context context, byte kind) {
        this.kind = kind;
        this.viewModel = talkingPhotoViewModelDelegate;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 receives a file path string rather than a Uri.
            case 0:
                String path = (String) obj;
                this.viewModel.handleFilePath(this.context, path);
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) obj;
                // A video Uri fills the first Uri slot under VideoExtracted. Any kind other than 0
                // and 1 puts an audio Uri in the second slot under AudioSelected, with a different
                // trailing int.
                NavigationLauncher.invokeWithOptionalUris(this.viewModel, this.context, PickKind.VideoExtracted, uri, (Uri) null, 8);
                return Unit.INSTANCE;
            default:
                Uri uri2 = (Uri) obj;
                NavigationLauncher.invokeWithOptionalUris(this.viewModel, this.context, PickKind.AudioSelected, (Uri) null, uri2, 4);
                return Unit.INSTANCE;
        }
    }
}
