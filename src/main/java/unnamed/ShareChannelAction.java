/*
 * Handles a tap on one of two share channels. It starts a ShareToWxLambda coroutine on the given
 * scope with the payload, context and fragment, then records a HotScriptShareClick event through
 * both AnalyticsLogger and Analytics2. The mode byte picks the channel: 0 passes mode 0 to the
 * share lambda and tags the click friends, and any other value passes 1 and tags it timeline.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.HotScriptShareClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareChannelAction implements Function0 {
   public final byte mode;
   public final CoroutineScope scope;
   public final ScriptLambda payload;
   public final Context context;
   public final androidx.fragment.app.u fragment;

   public ShareChannelAction(CoroutineScope scope, ScriptLambda payload, Context context, androidx.fragment.app.u fragment, byte mode) {
      this.mode = mode;
      this.scope = scope;
      this.payload = payload;
      this.context = context;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      CoroutineScope scope = this.scope;
      switch(this.mode) {
      case 0: {
         // The share work is launched before any analytics call, so the logging below never delays
         // the launch.
         CoroutineLauncher.startUndispatched(scope, null, new ShareToWxLambda(this.payload, this.context, this.fragment, null, (byte)0), 3);
         AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
         HotScriptShareClick click = new HotScriptShareClick(Event.TextShareChannelClick, "friends");
         // The same click object goes to both AnalyticsLogger.log and Analytics2.sendEvent, and
         // its class is passed to the latter.
         AnalyticsLogger.log(click);
         Analytics2 analytics = Analytics2.INSTANCE;
         Analytics2.sendEvent(click, HotScriptShareClick.class);
         return Unit.INSTANCE;
      }
      default: {
         // Any mode other than 0 takes this branch, including values other than 1.
         CoroutineLauncher.startUndispatched(scope, null, new ShareToWxLambda(this.payload, this.context, this.fragment, null, (byte)1), 3);
         AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
         HotScriptShareClick click = new HotScriptShareClick(Event.TextShareChannelClick, "timeline");
         AnalyticsLogger.log(click);
         Analytics2 analytics = Analytics2.INSTANCE;
         Analytics2.sendEvent(click, HotScriptShareClick.class);
         return Unit.INSTANCE;
      }
      }
   }
}
