/*
 * Callback that starts talking-photo generation by the AudioFileUpload way, using the view model
 * and context captured at construction; variant 0 also reports the button click first.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.EventWithPageSource;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoGenerateWay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TalkingPhotoGenerateAction implements Function0 {
    /**
     * Selects what invoke does: 0 reports and then generates, any other value only generates.
     */
    public final byte variant;
    public final TalkingPhotoViewModel viewModel;
    public final Context context;

    public TalkingPhotoGenerateAction(TalkingPhotoViewModel viewModel, Context context, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Context context = this.context;
        TalkingPhotoViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    // Reports the click before starting the generation.
                    AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                    // One event object, tagged with the page source "talking_photo", is sent to
                    // both AnalyticsLogger and BiEventReporter.
                    EventWithPageSource source = EventFactory.create(Event.GenerateNowClick, "talking_photo");
                    AnalyticsLogger.logEvent(source);
                    BiEventReporter reporter = BiEventReporter.INSTANCE;
                    BiEventReporter.sendEvent(source, EventWithPageSource.class);
                    TalkingPhotoGenerateWay way = TalkingPhotoGenerateWay.AudioFileUpload;
                    TalkingPhotoPageCompanion companion = TalkingPhotoPage.Companion;
                    // null is passed as the third argument; Unit is returned because the callback
                    // has no result.
                    viewModel.generate(context, way, null);
                    return Unit.INSTANCE;
                }
            // Every variant other than 0 generates without reporting.
            default:
                {
                    TalkingPhotoGenerateWay way = TalkingPhotoGenerateWay.AudioFileUpload;
                    TalkingPhotoPageCompanion companion = TalkingPhotoPage.Companion;
                    viewModel.generate(context, way, null);
                    return Unit.INSTANCE;
                }
        }
    }
}
