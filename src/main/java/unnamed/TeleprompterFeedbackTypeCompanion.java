/*
 * Returns the serializer cached in a lazy delegate on TeleprompterFeedbackType, reading it through
 * the delegate's getValue.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.teleprompter.TeleprompterFeedbackType;

public final class TeleprompterFeedbackTypeCompanion {
   public final KSerializer serializer() {
      return (KSerializer)TeleprompterFeedbackType.$cachedSerializer$delegate.getValue();
   }
}
