/*
 * A Function0 with three click actions picked by kind, all acting on one MutableValue. Kind 0 logs
 * fte_close, stores fte_seen as true in the aicopy_kmp_prefs preferences and sets state to true.
 * Kind 1 sets state to false and opens the store through AppStoreUtils. Any other kind flips the
 * boolean state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FteActionLambda implements Function0 {
   public final byte kind;
   public final ProjectStore host;
   public final MutableValue state;

   public FteActionLambda(ProjectStore host, MutableValue state, byte kind) {
      this.kind = kind;
      this.host = host;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      ProjectStore host = this.host;
       MutableValue state = this.state;
       switch (this.kind) {
           case 0:
               AiCopyTracker.trackButtonClickSimple(host, "fte_close");
               ((AnalyticsImpl) host).context.getSharedPreferences("aicopy_kmp_prefs", 0).edit().putBoolean("fte_seen", true).apply();
               state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 1: {
               state.setValue(Boolean.FALSE);
               // host must be an AnalyticsImpl here and in kind 0, because both read its context.
               AppStoreUtils.openInStore(((AnalyticsImpl)host).context, null);
               return Unit.INSTANCE;
           }
           default: {
               // old_result_expand is logged only when the flip leaves state true, so collapsing
               // is not logged.
               boolean expanded = !(Boolean)state.getValue();
               state.setValue(expanded);
               if ((Boolean)state.getValue()) {
                  AiCopyTracker.trackButtonClickSimple(host, "old_result_expand");
               }

               return Unit.INSTANCE;
           }
       }
   }
}
