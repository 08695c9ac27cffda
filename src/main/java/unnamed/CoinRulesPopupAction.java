/*
 * Records that the coin-rules popup was shown and reports it. When invoked, it sets the popupShown
 * value to true. It then builds a TalkingPhotoCoinRulesPopupShow event from a preset key derived
 * from the rights info's style mode and generate mode. The same event object is logged through
 * AnalyticsLogger and sent through BiEventReporter. The three switch cases perform identical
 * steps, so the branch value does not change the outcome.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoCoinRulesPopupShow;
import com.rennovel.vlogger.android.talkingphoto.common.widget.TalkingPhotoRightsInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoinRulesPopupAction implements Function0 {
   public final byte branch;
   public final TalkingPhotoRightsInfo rightsInfo;
   public final MutableValue popupShown;

   public CoinRulesPopupAction(final TalkingPhotoRightsInfo rightsInfo, final MutableValue popupShown, final byte branch) {
      this.branch = branch;
      this.rightsInfo = rightsInfo;
      this.popupShown = popupShown;
   }

   @Override
   public final Object invoke() {
      final byte branch = this.branch;
      final MutableValue popupShown = this.popupShown;
      final TalkingPhotoRightsInfo rightsInfo = this.rightsInfo;
      // Cases 0, 1 and default run the same sequence. Keep them alike when editing, so that every
      // branch value still produces the same event.
      switch (branch) {
         case 0: {
            // The flag is set before any reporting, so the shown state is updated even if building
            // or sending the event throws.
            popupShown.setValue(true);
            final AnalyticsLogger instance = AnalyticsLogger.INSTANCE;
            final SerializerCompanion18 companion = TalkingPhotoCoinRulesPopupShow.Companion;
            final MediaType2 styleMode = rightsInfo.getStyleMode();
            final GenerateMode generateMode = rightsInfo.getGenerateMode();
            // The getClass call is only a null check on the companion. The event itself is built
            // directly with its constructor.
            companion.getClass();
            // AvatarPresets.presetKey combines the style mode and the generate mode into the
            // single key carried by the event.
            final TalkingPhotoCoinRulesPopupShow talkingPhotoCoinRulesPopupShow = new TalkingPhotoCoinRulesPopupShow(AvatarPresets.presetKey(styleMode, generateMode));
            AnalyticsLogger.logEvent(talkingPhotoCoinRulesPopupShow);
            final BiEventReporter instance2 = BiEventReporter.INSTANCE;
            // BiEventReporter receives the same event instance that AnalyticsLogger just logged,
            // together with the event's class.
            BiEventReporter.sendEvent(talkingPhotoCoinRulesPopupShow, TalkingPhotoCoinRulesPopupShow.class);
            return Unit.INSTANCE;
         }
         case 1: {
            popupShown.setValue(true);
            final AnalyticsLogger instance3 = AnalyticsLogger.INSTANCE;
            final SerializerCompanion18 companion2 = TalkingPhotoCoinRulesPopupShow.Companion;
            final MediaType2 styleMode2 = rightsInfo.getStyleMode();
            final GenerateMode generateMode2 = rightsInfo.getGenerateMode();
            companion2.getClass();
            final TalkingPhotoCoinRulesPopupShow talkingPhotoCoinRulesPopupShow2 = new TalkingPhotoCoinRulesPopupShow(AvatarPresets.presetKey(styleMode2, generateMode2));
            AnalyticsLogger.logEvent(talkingPhotoCoinRulesPopupShow2);
            final BiEventReporter instance4 = BiEventReporter.INSTANCE;
            BiEventReporter.sendEvent(talkingPhotoCoinRulesPopupShow2, TalkingPhotoCoinRulesPopupShow.class);
            return Unit.INSTANCE;
         }
         default: {
            popupShown.setValue(true);
            final AnalyticsLogger instance5 = AnalyticsLogger.INSTANCE;
            final SerializerCompanion18 companion3 = TalkingPhotoCoinRulesPopupShow.Companion;
            final MediaType2 styleMode3 = rightsInfo.getStyleMode();
            final GenerateMode generateMode3 = rightsInfo.getGenerateMode();
            companion3.getClass();
            final TalkingPhotoCoinRulesPopupShow talkingPhotoCoinRulesPopupShow3 = new TalkingPhotoCoinRulesPopupShow(AvatarPresets.presetKey(styleMode3, generateMode3));
            AnalyticsLogger.logEvent(talkingPhotoCoinRulesPopupShow3);
            final BiEventReporter instance6 = BiEventReporter.INSTANCE;
            BiEventReporter.sendEvent(talkingPhotoCoinRulesPopupShow3, TalkingPhotoCoinRulesPopupShow.class);
            return Unit.INSTANCE;
         }
      }
   }
}
