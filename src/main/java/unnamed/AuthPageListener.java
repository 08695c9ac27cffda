/*
 * Listens for authorization page events, logs each one and reacts to four command codes: closing
 * runs the close callback, the agree code runs the agree callback, and two codes set and clear the
 * shared JVerifyHelper.loginInProgress flag. Either callback may be null and is then skipped.
 */
package unnamed;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

import kotlin.jvm.functions.Function0;

public final class AuthPageListener extends AuthPageEventListener {
   public final Function0 onAgreeCallback;
   public final Function0 onCloseCallback;

   public AuthPageListener(Function0 onAgreeCallback, Function0 onCloseCallback) {
      super();
      this.onAgreeCallback = onAgreeCallback;
      this.onCloseCallback = onCloseCallback;
   }

   @Override
   public void onEvent(int cmd, String msg) {
      // A null message is logged as an empty string so the format call always gets a value.
      Logger5.logWithTag(JVerifyHelper.loginType, "[JV] 授权页事件 cmd=%d msg=%s", cmd, msg == null ? "" : msg);
      // Codes 2, 6, 7 and 8 are handled; any other code is only logged.
      if (cmd != 2) {
         if (cmd != 6) {
            if (cmd != 7) {
               if (cmd == 8) {
                  Function0 callback = onAgreeCallback;
                  if (callback != null) {
                     callback.invoke();
                  }
               }
            } else {
               JVerifyHelper.loginInProgress = false;
            }
         } else {
            JVerifyHelper.loginInProgress = true;
         }
      } else {
         Function0 callback = onCloseCallback;
         if (callback != null) {
            callback.invoke();
         }
      }
   }
}
