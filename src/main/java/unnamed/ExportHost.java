/*
 * Contract that adds a preview-state Flow and show/dismiss dialog calls, keyed by MediaSourceItem,
 * to AudioTimbreRepository.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function6;

public interface ExportHost extends AudioTimbreRepository {
    Flow getPreviewState();

    void showDialog(Context context, MediaSourceItem viewerInfo, Function6 exportHandler);

    void dismissDialog(MediaSourceItem viewerInfo);
}
