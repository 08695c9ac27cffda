/*
 * Handles a video picked on the home screen, with the constructor's argument order choosing the
 * mode: boolean first gives mode 0, fragment first gives mode 1. Mode 0 takes a Uri, logs it and
 * passes an ImportVideoTask for it to fp2.c on the fragment's lifecycle scope. Mode 1 takes a
 * SelectedVideo and starts VideoPlayerActivity's launcher with its id. autoAITrim shapes both
 * paths.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.rennovel.vlogger.android.activity.VideoPlayerActivity;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeVideoSelectCallback implements Function1 {

    public final byte mode;
    public final FragmentHost2 fragment;
    /**
     * Chooses the import limit and tag in mode 0 and the entry name in mode 1.
     */
    public final boolean autoAITrim;

    public HomeVideoSelectCallback(boolean autoAITrim, FragmentHost2 fragment) {
        this.mode = 0;
        this.autoAITrim = autoAITrim;
        this.fragment = fragment;
    }

    public HomeVideoSelectCallback(FragmentHost2 fragment, boolean autoAITrim) {
        this.mode = 1;
        this.fragment = fragment;
        this.autoAITrim = autoAITrim;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                Uri uri = (Uri) obj;
                uri.getClass();
                Logger5.logFormat(LogCategory.App, "on fast edit video selected autoAITrim=%b", autoAITrim);
                // When autoAITrim is true this passes Long.MAX_VALUE and the tag
                // home_ai_trim_import; when false it passes 1800000L and home_fast_edit_import.
                fp2.c(LifecycleScopes.scopeOf(fragment), null,
                        new ImportVideoTask(
                                fragment,
                                MembershipCenterPageVisit.Source.SubtitleExport,
                                autoAITrim ? Long.MAX_VALUE : 1800000L,
                                new UiActionLambda((byte) 8, fragment, autoAITrim),
                                autoAITrim ? "home_ai_trim_import" : "home_fast_edit_import",
                                uri,
                                null),
                        3);
                return Unit.INSTANCE;
            }
            default: {
                SelectedVideo video = (SelectedVideo) obj;
                // A null selection is ignored, and the callback still returns Unit.
                if (video != null) {
                    long videoId = video.id;
                    String entry = autoAITrim ? "ai_trim" : "add_subtitle";
                    Logger5.logMessage(LogCategory.App,
                            "\u9996\u9875\u89c6\u9891\u7f16\u8f91\u5165\u53e3\uff1aautoAITrim=" + autoAITrim
                            + " skipVideoPreview=true");
                    VideoPlayerLauncher launcher = VideoPlayerActivity.starter;
                    Context context = fragment.requireContext();
                    context.getClass();
                    // Starts the player with the selected id and the entry string chosen above.
                    launcher.start(context, videoId, entry, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
