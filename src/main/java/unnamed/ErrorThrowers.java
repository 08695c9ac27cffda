/*
 * Static helpers that each build and throw one exception, and a window-insets listener that pads a
 * view with system insets. Although the helpers are declared void, none of them returns normally.
 * Checked IOException and Exception are passed through sneakyThrow so they escape methods that do
 * not declare them.
 */
package unnamed;

import android.view.View;

import com.alipay.android.phone.mrpc.core.HttpException;
import com.rennovel.vlogger.android.activity.WebViewActivity;

import java.io.IOException;

public final class ErrorThrowers implements WindowInsetsListener {
   public static void throwIllegalState() {
      throw new IllegalStateException();
   }

   /**
    * Calling message.toString() makes a null message fail with NullPointerException before the
    * HttpException is built.
    */
   public static void throwHttpException(Integer status, Object message) throws HttpException {
      message.toString();
      throw new HttpException(status, String.valueOf(message));
   }

   /**
    * The message is the prefix followed by the suffix's string form; for example, "code=" and 5
    * give "code=5".
    */
   public static void throwIOExceptionWithPrefix(Object suffix, String prefix) {
      String message = (new StringBuilder(prefix)).append(suffix).toString();
      // The outer throw is never reached, because sneakyThrow throws first.
      throw sneakyThrow(new IOException(message));
   }

   public static void throwIOException(String message) {
      throw sneakyThrow(new IOException(message));
   }

   /**
    * A format that does not match args makes String.format throw its own exception instead.
    */
   public static void throwIllegalArgumentFormatted(String format, Object[] args) {
      String message = String.format(format, args);
      throw new IllegalArgumentException(message);
   }

   public static void throwClassCast() {
      throw new ClassCastException();
   }

   public static void throwIllegalStateWithPrefix(Object suffix, String prefix) {
      String message = (new StringBuilder(prefix)).append(suffix).toString();
      throw new IllegalStateException(message);
   }

   public static void throwException(String message) {
      throw sneakyThrow(new Exception(message));
   }

   public static void throwUnsupportedOperation() {
      throw new UnsupportedOperationException();
   }

   public static void throwRuntime(String message) {
      throw new RuntimeException(message);
   }

   public static void throwAssertion() {
      throw new AssertionError();
   }

   public static void throwBuglyException(String message) {
      throw new com.tencent.bugly.proguard.h(message);
   }

   public static void throwProcessingException(String message) throws ProcessingException2 {
      throw new ProcessingException2(message);
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      WebViewNavigator navigator = WebViewActivity.Companion;
      view.getClass();
      Insets systemInsets = insets.impl.getInsets(519);
      systemInsets.getClass();
      // The top padding is forced to 0, and the insets are returned without being consumed.
      view.setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom);
      return insets;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is unchecked and erased, so the original throwable propagates unchanged
      // whatever its type.
      throw (T) thrown;
   }
}
