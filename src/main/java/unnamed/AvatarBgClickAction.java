/*
 * A no-argument callback whose action depends on kind. Kind 0 tracks and sends a button-click
 * analytics event, then attaches the player to the context. Any other kind initializes the player
 * in Download export mode.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.ButtonClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AvatarBgClickAction implements Function0 {

   public final byte kind;
   public final ExportPlayer player;
   public final Context context;

   public AvatarBgClickAction(ExportPlayer player, Context context, byte kind) {
      this.kind = kind;
      this.player = player;
      this.context = context;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ButtonClick event = new ButtonClick();
            event.button = "AIAvatarVideoBgGenerateClick";
            AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
            // The event goes to AnalyticsLogger and then to BiEventReporter, and both happen
            // before the player is attached.
            AnalyticsLogger.track(event);
            BiEventReporter reporter = BiEventReporter.INSTANCE;
            BiEventReporter.sendEvent(event, ButtonClick.class);
            this.player.attach(this.context);
            return Unit.INSTANCE;
         default:
            // Every non-zero kind reaches this branch, and initialize receives null as its third
            // argument.
            ExportMode mode = ExportMode.Download;
            LogTags2 logTags = MediaPlayerController.DEFAULT;
            this.player.initialize(this.context, mode, null);
            return Unit.INSTANCE;
      }
   }
}
