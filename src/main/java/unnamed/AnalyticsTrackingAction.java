/*
 * Wraps a stored no-argument Kotlin function in another Function0 whose behaviour depends on a
 * byte kind fixed at construction. Invoking it runs the stored callback exactly once, whatever the
 * kind. Kind 12 alone first records the EditProjectAddLabelClick event through AnalyticsLogger, so
 * the log entry comes before any effect of the callback. Both fields are final, so a given
 * instance always takes the same branch. The result is always Unit, whatever the callback itself
 * returns.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnalyticsTrackingAction implements Function0 {
   /**
    * Chooses the branch in invoke. Only 12 adds behaviour; every other byte value, including
    * negatives and values above 28, just runs the callback.
    */
   public final byte kind;
   /**
    * The wrapped callback; invoke discards its return value.
    */
   public final Function0 action;

   public AnalyticsTrackingAction(Function0 action, byte kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Function0 callback;
      switch(kind) {
      case 0:
         callback = action;
         callback.invoke();
         break;
      case 1:
         callback = action;
         callback.invoke();
         break;
      case 2:
         callback = action;
         callback.invoke();
         break;
      case 3:
         callback = action;
         callback.invoke();
         break;
      case 4:
         callback = action;
         callback.invoke();
         break;
      case 5:
         callback = action;
         callback.invoke();
         break;
      case 6:
         callback = action;
         callback.invoke();
         break;
      case 7:
         callback = action;
         callback.invoke();
         break;
      case 8:
         callback = action;
         callback.invoke();
         break;
      case 9:
         callback = action;
         callback.invoke();
         break;
      case 10:
         callback = action;
         callback.invoke();
         break;
      case 11:
         callback = action;
         callback.invoke();
         break;
      case 12:
         // The event is logged before the callback runs, so it is recorded even if the callback
         // then throws.
         AnalyticsLogger.logEvent(Event.EditProjectAddLabelClick);
         callback = action;
         callback.invoke();
         break;
      case 13:
         callback = action;
         callback.invoke();
         break;
      case 14:
         callback = action;
         callback.invoke();
         break;
      case 15:
         callback = action;
         callback.invoke();
         break;
      case 16:
         callback = action;
         callback.invoke();
         break;
      case 17:
         callback = action;
         callback.invoke();
         break;
      case 18:
         callback = action;
         callback.invoke();
         break;
      case 19:
         callback = action;
         callback.invoke();
         break;
      case 20:
         callback = action;
         callback.invoke();
         break;
      case 21:
         callback = action;
         callback.invoke();
         break;
      case 22:
         callback = action;
         callback.invoke();
         break;
      case 23:
         callback = action;
         callback.invoke();
         break;
      case 24:
         callback = action;
         callback.invoke();
         break;
      case 25:
         callback = action;
         callback.invoke();
         break;
      case 26:
         callback = action;
         callback.invoke();
         break;
      case 27:
         callback = action;
         callback.invoke();
         break;
      case 28:
         callback = action;
         callback.invoke();
         break;
      default:
         // Kinds outside 0 to 28 end up here and behave exactly like the plain numbered cases.
         callback = action;
         callback.invoke();
      }

      // Returned in every branch, so callers see Unit no matter which kind ran or what the
      // callback produced.
      return Unit.INSTANCE;
   }
}
