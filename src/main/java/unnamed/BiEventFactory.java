/*
 * Supplies, on each call, the serializer picked by a one-byte selector fixed at construction, with
 * one selector per analytics event class. The object is a Kotlin Function0, so it can be handed to
 * anything that wants a no-argument supplier and be called later, any number of times. Most
 * branches read the event class's Companion, which under Java rules runs that class's static
 * initialization if it has not run yet. They then build a fresh CollectionSerializer over
 * StringSerializer with flag 2. Selector 22 alone returns the AudioSource serializer instead.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AIAvatarCustomizeClick;
import com.rennovel.vlogger.android.bi.AIAvatarPreviewPageVisit;
import com.rennovel.vlogger.android.bi.AIAvatarRecordPreviewPageVisit;
import com.rennovel.vlogger.android.bi.AICoverAdjustCreateEvent;
import com.rennovel.vlogger.android.bi.AICoverAdjustGenerateClick;
import com.rennovel.vlogger.android.bi.AICoverDownloadClick;
import com.rennovel.vlogger.android.bi.AICoverEditPageVisit;
import com.rennovel.vlogger.android.bi.AICoverFreeTrialQuotaShow;
import com.rennovel.vlogger.android.bi.AICoverGenerateClick;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarAppearanceFeedback;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgConfirmClick;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgEditCancel;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgPageVisit;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgReplaceCreateEvent;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgUpgradeShow;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgUploadFailure;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgUploadSuccess;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarCreateNowClick;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarCustomizeNowClick;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarFavoriteClick;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarPublicSubtabClick;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarRecordVideoClick;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarUploadVideoClick;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarUseClick;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoFeedbackSuccess;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoPointsShow;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoProjectCreateEvent;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoUpgradeShow;
import com.rennovel.vlogger.android.bi.aiavatar.AudioSource;
import com.rennovel.vlogger.android.shoppinghost.data.bi.AIAvatarPurposeGoGenerateClick;

import kotlin.jvm.functions.Function0;

/**
 * Instances hold no state beyond the selector, so two factories with the same byte behave the
 * same, though equality stays by reference since equals is not overridden.
 */
public final class BiEventFactory implements Function0 {
    /**
     * Selector read by invoke. Values 0 to 28 pick a named event; any other value, negatives
     * included because byte is signed, falls through to the default branch.
     */
    public final byte type;

    /**
     * Takes the selector as given with no range check, so an out-of-range byte is not rejected
     * here but routed to the default case later.
     */
    public BiEventFactory(byte b) {
        this.type = b;
    }

    /**
     * Returns a new serializer object on each call rather than caching one, so a caller that wants
     * a single instance must keep the first result itself.
     */
    @Override
    public final Object invoke() {
        // The Companion locals are never read afterwards; their only effect is making the event
        // class load and initialize before the serializer is built.
        switch (this.type) {
            case 0:
                // Selector 0, the appearance feedback event: its result is a collection serializer
                // whose elements are encoded as strings.
                AIAvatarAppearanceFeedbackCompanion aIAvatarAppearanceFeedbackCompanion = AIAvatarAppearanceFeedback.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 1:
                AIAvatarBgConfirmClickCompanion aIAvatarBgConfirmClickCompanion = AIAvatarBgConfirmClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 2:
                AIAvatarBgEditCancelCompanion aIAvatarBgEditCancelCompanion = AIAvatarBgEditCancel.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 3:
                AIAvatarBgPageVisitCompanion aIAvatarBgPageVisitCompanion = AIAvatarBgPageVisit.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 4:
                AIAvatarBgReplaceCreateEventCompanion aIAvatarBgReplaceCreateEventCompanion = AIAvatarBgReplaceCreateEvent.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 5:
                AIAvatarBgUpgradeShowCompanion aIAvatarBgUpgradeShowCompanion = AIAvatarBgUpgradeShow.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 6:
                AIAvatarBgUploadFailureCompanion aIAvatarBgUploadFailureCompanion = AIAvatarBgUploadFailure.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 7:
                AIAvatarBgUploadSuccessCompanion aIAvatarBgUploadSuccessCompanion = AIAvatarBgUploadSuccess.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 8:
                AIAvatarCreateNowClickCompanion aIAvatarCreateNowClickCompanion = AIAvatarCreateNowClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 9:
                AIAvatarCustomizeClickCompanion aIAvatarCustomizeClickCompanion = AIAvatarCustomizeClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 10:
                AIAvatarCustomizeNowClickCompanion aIAvatarCustomizeNowClickCompanion = AIAvatarCustomizeNowClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 11:
                AIAvatarFavoriteClickCompanion aIAvatarFavoriteClickCompanion = AIAvatarFavoriteClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 12:
                // Selector 12 reads the preview page visit Companion, whose serializer() hands
                // back AIAvatarPreviewPageVisitSerializer, yet this branch returns only the string
                // collection serializer.
                AIAvatarPreviewPageVisitCompanion aIAvatarPreviewPageVisitCompanion = AIAvatarPreviewPageVisit.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 13:
                AIAvatarPublicSubtabClickCompanion aIAvatarPublicSubtabClickCompanion = AIAvatarPublicSubtabClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 14:
                // Selector 14 is the one event taken from the shoppinghost data package; it still
                // gets the same kind of serializer as the AI avatar events.
                AIAvatarPurposeGoGenerateClickCompanion aIAvatarPurposeGoGenerateClickCompanion = AIAvatarPurposeGoGenerateClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 15:
                AIAvatarRecordPreviewPageVisitCompanion aIAvatarRecordPreviewPageVisitCompanion = AIAvatarRecordPreviewPageVisit.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 16:
                AIAvatarRecordVideoClickCompanion aIAvatarRecordVideoClickCompanion = AIAvatarRecordVideoClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 17:
                AIAvatarUploadVideoClickCompanion aIAvatarUploadVideoClickCompanion = AIAvatarUploadVideoClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 18:
                // Selector 18, the use click event; like its neighbours, it builds a new
                // serializer with the same element serializer and flag.
                AIAvatarUseClickCompanion aIAvatarUseClickCompanion = AIAvatarUseClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 19:
                AIAvatarVideoFeedbackSuccessCompanion aIAvatarVideoFeedbackSuccessCompanion = AIAvatarVideoFeedbackSuccess.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 20:
                AIAvatarVideoPointsShowCompanion aIAvatarVideoPointsShowCompanion = AIAvatarVideoPointsShow.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 21:
                // Selectors 21 and 22 both touch the video project creation event's Companion, so
                // that class has two entries here: 21 for a string collection and 22 for the
                // AudioSource type.
                AIAvatarVideoProjectCreateEventCompanion aIAvatarVideoProjectCreateEventCompanion = AIAvatarVideoProjectCreateEvent.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 22:
                AIAvatarVideoProjectCreateEventCompanion aIAvatarVideoProjectCreateEventCompanion2 = AIAvatarVideoProjectCreateEvent.Companion;
                // Delegates to AudioSource's own Companion serializer, the only branch that does
                // not construct a CollectionSerializer.
                return AudioSource.Companion.serializer();
            case 23:
                AIAvatarVideoUpgradeShowCompanion aIAvatarVideoUpgradeShowCompanion = AIAvatarVideoUpgradeShow.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 24:
                // Selectors 24 to 28 and the default cover the AI cover events, following the same
                // pattern as the avatar ones.
                AICoverAdjustCreateEventCompanion aICoverAdjustCreateEventCompanion = AICoverAdjustCreateEvent.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 25:
                AICoverAdjustGenerateClickCompanion aICoverAdjustGenerateClickCompanion = AICoverAdjustGenerateClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 26:
                AICoverDownloadClickCompanion aICoverDownloadClickCompanion = AICoverDownloadClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 27:
                AICoverEditPageVisitCompanion aICoverEditPageVisitCompanion = AICoverEditPageVisit.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 28:
                // Selector 28 is the last explicit case; a factory built with (byte) 29 or (byte)
                // -1, for example, skips every case and reaches default.
                AICoverFreeTrialQuotaShowCompanion aICoverFreeTrialQuotaShowCompanion = AICoverFreeTrialQuotaShow.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            default:
                // The catch-all branch treats every unmatched selector as the cover generate click
                // event and still returns a string collection serializer.
                AICoverGenerateClickCompanion aICoverGenerateClickCompanion = AICoverGenerateClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
        }
    }
}
