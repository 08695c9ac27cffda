/*
 * Runs the action behind the two video choices: variant 0 records and any other variant uploads.
 * Each path first runs the captured handler. If a session is active, it then reports a click event
 * to both AnalyticsLogger and BiEventReporter. Finally it stores the chosen VideoSource in
 * ProjectListNavigation.eventLogger and opens the watch-tutorial flow with the context and source
 * string.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.aiavatar.watchtutorial.view.AiAvatarWatchTutorialActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarRecordVideoClick;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarUploadVideoClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoChoiceAction implements Function0 {
    public final byte variant;
    public final Function0 handler;
    public final Context context;
    public final String source;

    public VideoChoiceAction(Function0 handler, Context context, String source, byte variant) {
        this.variant = variant;

        this.handler = handler;
        this.context = context;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        String source = this.source;
        Context context = this.context;
        Function0 handler = this.handler;
        switch (variant) {
            case 0: {
                // The handler runs first, so its effect happens whether or not a session exists.
                handler.invoke();
                AvatarSession sessionTracker = ProjectListNavigation.sessionTracker;
                // Without a session no events are sent, but the source is still stored and the
                // tutorial still opens.
                if (sessionTracker != null) {
                    AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                    AIAvatarRecordVideoClick bc = new AIAvatarRecordVideoClick(sessionTracker.id);
                    AnalyticsLogger.track(bc);
                    BiEventReporter reporter = BiEventReporter.INSTANCE;
                    BiEventReporter.sendEvent(bc, AIAvatarRecordVideoClick.class);
                }

                // The chained assignment updates the shared static and the local value passed to
                // startWatchTutorial in one step.
                VideoSource videoSource = ProjectListNavigation.eventLogger = VideoSource.Record;
                int stable = AiAvatarWatchTutorialActivity.stable;
                AiCopyTracker.startWatchTutorial(context, videoSource, source);
                return Unit.INSTANCE;
            }
            // Covers every variant other than 0.
            default: {
                handler.invoke();
                AvatarSession sessionTracker = ProjectListNavigation.sessionTracker;
                if (sessionTracker != null) {
                    AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                    // Same event flow as the record path, using the upload event class.
                    AIAvatarUploadVideoClick bc1 = new AIAvatarUploadVideoClick(sessionTracker.id);
                    AnalyticsLogger.track(bc1);
                    BiEventReporter reporter = BiEventReporter.INSTANCE;
                    BiEventReporter.sendEvent(bc1, AIAvatarUploadVideoClick.class);
                }

                VideoSource videoSource = ProjectListNavigation.eventLogger = VideoSource.Upload;
                int stable = AiAvatarWatchTutorialActivity.stable;
                AiCopyTracker.startWatchTutorial(context, videoSource, source);
                return Unit.INSTANCE;
            }
        }
    }
}
