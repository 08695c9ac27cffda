/*
 * Delivers a captured share error to a receiver picked by kind. Kind 0 treats obj as a
 * ShareSession and calls its callback's onError2. Any other kind treats obj as a ShareMediator and
 * forwards to its delegate's dispatchError. The tag, code, index, message and throwable are passed
 * unchanged.
 */
package unnamed;

import com.xingin.xhssharesdk.callback.XhsShareCallback;

public final class ShareErrorTask implements Runnable {
   public final byte kind;
   public final int errorCode;
   public final Object obj;
   public final Throwable throwable;
   public final String tag;
   public final int index;
   public final String errorMessage;

   public ShareErrorTask(Object obj, String tag, int errorCode, int index, String errorMessage, Throwable throwable, byte kind) {
      this.kind = kind;
      this.obj = obj;
      this.tag = tag;
      this.errorCode = errorCode;
      this.index = index;
      this.errorMessage = errorMessage;
      this.throwable = throwable;
   }

   @Override
   public void run() {
      byte kind = this.kind;
      Object task = this.obj;
      switch (kind)
      {
         case 0:
         {
            ShareSession shareTask = (ShareSession) task;
            XhsShareCallback callback = shareTask.callback;
            // A session without a callback drops the error without notifying anyone.
            if (callback != null)
               callback.onError2(tag, errorCode, index, errorMessage, throwable);
            break;
         }

         default:
         {
            ShareMediator shareMediatorTask = (ShareMediator) task;
            Object shareMediator1 = shareMediatorTask.delegate;
            // dispatchError takes an Exception, so the stored throwable is cast. A Throwable that
            // is not an Exception raises ClassCastException here.
            Exception exception = (Exception) throwable;
            ((ShareMediator) shareMediator1).dispatchError(tag, errorCode, index, errorMessage, exception);
            break;
         }
      }
   }
}
