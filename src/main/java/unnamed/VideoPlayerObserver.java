/*
 * Handles a FontResource by marking it as loading, asking the VideoPlayerViewModel to load its
 * font file from the remote URI with the local font file, and observing the result under the given
 * owner. The three kinds run the same steps and differ only in the byte codes given to
 * FontLoadCallback and FunctionObserver.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoPlayerObserver implements Function1 {

    public final byte kind;
    public final VideoPlayerViewModel viewModel;
    public final rw7 owner;

    @Override
    public final Object invoke(Object t) {
        FontResource fontResource = (FontResource) t;
        switch (kind) {
            // Kind 0 pairs callback code 0 with observer code 3, kind 1 pairs 1 with 4, and any
            // other kind pairs 2 with 10.
            case 0 -> {
                ((ObservableValueImpl) fontResource.loading).setValue(Boolean.TRUE);
                s18 fontFileLiveData = viewModel.loadFontFile(fontResource.remoteUri, fontResource.getFontFile());
                FontLoadCallback callback = new FontLoadCallback(fontResource, (byte) 0);
                fontFileLiveData.e(owner, new FunctionObserver(callback, (byte) 3));
                return Unit.INSTANCE;
            }
            case 1 -> {
                ((ObservableValueImpl) fontResource.loading).setValue(Boolean.TRUE);
                s18 fontFileLiveData = viewModel.loadFontFile(fontResource.remoteUri, fontResource.getFontFile());
                FontLoadCallback callback = new FontLoadCallback(fontResource, (byte) 1);
                fontFileLiveData.e(owner, new FunctionObserver(callback, (byte) 4));
                return Unit.INSTANCE;
            }
            default -> {
                ((ObservableValueImpl) fontResource.loading).setValue(Boolean.TRUE);
                s18 fontFileLiveData = viewModel.loadFontFile(fontResource.remoteUri, fontResource.getFontFile());
                FontLoadCallback callback = new FontLoadCallback(fontResource, (byte) 2);
                fontFileLiveData.e(owner, new FunctionObserver(callback, (byte) 10));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The owner serves only to scope the observation of each load result.
     */
    public VideoPlayerObserver(VideoPlayerViewModel viewModel, rw7 owner, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.owner = owner;
    }
}
