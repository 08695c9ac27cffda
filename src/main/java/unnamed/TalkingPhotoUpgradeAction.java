/*
 * Reports an upgrade click from a talking-photo error dialog and then runs the given callback. The
 * event is built from the dialog info's generate mode, style mode, VIP type and its two
 * insufficiency flags, tracked through BiAnalytics and sent through BiEventReporter with the event
 * class. The id byte picks a branch, but both branches run the same steps, so every id behaves
 * alike.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.android.bi.BiAnalytics;
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoUpgradeClick;
import com.rennovel.vlogger.android.talkingphoto.common.widget.TalkingPhotoErrorDialogInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TalkingPhotoUpgradeAction implements Function0 {
   public final byte $$id;
   public final TalkingPhotoErrorDialogInfo info;
   public final Function0 callback;

   public TalkingPhotoUpgradeAction(TalkingPhotoErrorDialogInfo info, Function0 callback, byte id) {
      this.$$id = id;
      this.info = info;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      byte id = this.$$id;
      Function0 callback = this.callback;
      TalkingPhotoErrorDialogInfo info = this.info;
      if (id != 0) {
         BiAnalytics analytics = BiAnalytics.INSTANCE;
         VipType vipType = info.getVipType();
         TalkingPhotoStyleMode styleMode = info.getStyleMode();
         TalkingPhotoGenerateMode generateMode = info.getGenerateMode();
         boolean timesInsufficient = info.getTimesInsufficient();
         boolean durationInsufficient = info.getDurationInsufficient();
         // The factory takes generate mode first, then style mode, VIP type, and the times and
         // duration flags, which is not the order the getters are read in.
         TalkingPhotoUpgradeClick click = TalkingPhotoUpgradeClickFactory.createUpgradeClick(generateMode, styleMode, vipType, timesInsufficient, durationInsufficient);
         BiAnalytics.track(click);
         BiEventReporter reporter = BiEventReporter.INSTANCE;
         BiEventReporter.sendEvent(click, TalkingPhotoUpgradeClick.class);
         // The callback runs only after both reports, so an exception from either report stops it
         // from running.
         callback.invoke();
         return Unit.INSTANCE;
      } else {
         BiAnalytics analytics = BiAnalytics.INSTANCE;
         VipType vipType = info.getVipType();
         TalkingPhotoStyleMode styleMode = info.getStyleMode();
         TalkingPhotoGenerateMode generateMode = info.getGenerateMode();
         boolean timesInsufficient = info.getTimesInsufficient();
         boolean durationInsufficient = info.getDurationInsufficient();
         TalkingPhotoUpgradeClick click = TalkingPhotoUpgradeClickFactory.createUpgradeClick(generateMode, styleMode, vipType, timesInsufficient, durationInsufficient);
         BiAnalytics.track(click);
         BiEventReporter reporter = BiEventReporter.INSTANCE;
         BiEventReporter.sendEvent(click, TalkingPhotoUpgradeClick.class);
         callback.invoke();
         return Unit.INSTANCE;
      }
   }
}
