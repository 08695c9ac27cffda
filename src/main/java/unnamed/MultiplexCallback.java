/*
 * Routes many unrelated callback interfaces through one object, with the final kind byte chosen at
 * construction deciding which branch fromBundle, accept, the double transform a and getConstructor
 * take. The remaining overrides ignore kind and behave the same for every instance. The static
 * helpers only join their arguments into a message and throw, so callers can raise a formatted
 * error in one expression.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.ColorInfo;
import com.rennovel.vlogger.android.desktopqr.DesktopQrScannerActivity;

import java.lang.reflect.Constructor;

public final class MultiplexCallback
    implements bea, k33, x17, Bundleable.Creator, dy4, DebugViewProvider, ListenerSet.IterationFinishedEvent, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, i99 {
   /**
    * Values without a matching case drop to each switch's default branch.
    */
   public final byte kind;

   public MultiplexCallback(byte kind) {
      this.kind = kind;
   }

   /**
    * Kind 2 matches no case, so every switching method takes its default branch.
    */
   public MultiplexCallback(qh3 source) {
      this.kind = 2;
   }

   public static void throwFormatted(int code, Object first, Object second, Object third, String prefix) {
      // Joins in the order prefix, first, second, code, third; prefix "n=" with 1, 2, code 3 and 4
      // gives "n=1234".
      throw new jh3(prefix + first + second + code + third, (byte)4);
   }

   public static void throwIllegalState(Object value, String prefix) {
      throw new IllegalStateException(prefix + value);
   }

   public static void throwIllegalArgument(String prefix, int first, int second, Object separator) {
      // Prefix "range (" with 2, separator ", " and 5 yields "range (2, 5)", with the closing
      // parenthesis added here.
      throw new IllegalArgumentException(prefix + first + separator + second + ')');
   }

   public static void throwIllegalStateConcat(String prefix, Object first, Object second) {
      throw new IllegalStateException(prefix + first + second);
   }

   public static void throwAssertion(Object value, String prefix) {
      throw new AssertionError(prefix + value);
   }

   @Override
   public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.b(width, height);
    }

   @Override
   public void i(gzc request) {
      // The texture is sized to the request's resolution and detached from the current GL context
      // before the Surface wrapping it is created.
      SurfaceTexture texture = new SurfaceTexture(0);
      texture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
      texture.detachFromGLContext();
      Surface surface = new Surface(texture);
      // The completion consumer receives both the surface and the texture created above.
      request.a(surface, xu4.a(), new SurfaceCleanupConsumer(surface, texture, (byte)0));
   }

   @Override
   public void invoke(Object listener, FlagSet flags) {
      DefaultAnalyticsCollector.g((AnalyticsListener)listener, flags);
   }

   @Override
   public Bundleable fromBundle(Bundle bundle) {
      Bundleable result;
      // Kinds 25, 24, 15, 16 and 6 pick their own bundle decoder; every other kind decodes
      // DeviceInfo.
      switch (this.kind) {
         case 25:
            result = DefaultTrackSelector.SelectionOverride.a(bundle);
            break;
               case 24:
                   result = DefaultTrackSelector.Parameters.a(bundle);
            break;
         case 15:
            result = Cue.a(bundle);
            break;
         case 16:
            result = CueGroup.a(bundle);
            break;
         case 6:
            result = ColorInfo.a(bundle);
            break;
         default:
            result = DeviceInfo.a(bundle);
      }

      return result;
   }

   @Override
   public void accept(Object value) {
      DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher)value;
      // Kind 20 reports keys removed, 19 reports keys restored, and any other kind reports keys
      // loaded.
      switch (this.kind) {
         case 20:
               dispatcher.drmKeysRemoved();
            break;
               case 19:
                   dispatcher.drmKeysRestored();
            break;
         default:
                  dispatcher.drmKeysLoaded();
      }
   }

   @Override
   public double a(double value) {
      // Kinds 7 and 8 are computed inline; 9, 10, 11 and every other kind delegate to zo3.
      switch (this.kind) {
         case 11:
            return zo3.d(zo3.d, value);
         case 10:
            return zo3.a(zo3.c, value);
         case 9:
            return zo3.b(zo3.c, value);
         case 8: {
            // Works on the magnitude and restores the sign with copySign, so negative inputs
            // mirror positive ones: -0.5 passes the 0.04045 threshold and gives about -0.214,
            // while 0.02 only gets the linear scale.
            double magnitude = value < 0.0 ? -value : value;
            return Math.copySign(magnitude >= 0.04045
                  ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                  : magnitude * 0.07739938080495357, value);
         }
         case 7: {
            // Inverts kind 8 branch by branch: the exponent is 1/2.4 and the threshold is 0.04045
            // times the linear factor, so 0.214 maps back to about 0.5.
            double magnitude = value < 0.0 ? -value : value;
            return Math.copySign(magnitude >= 0.0031308049535603718
                  ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                  : magnitude / 0.07739938080495357, value);
         }
         default:
            return zo3.c(zo3.d, value);
      }
   }

   @Override
   public Constructor getConstructor() {
      Constructor constructor;
      // Kind 22 takes one extension-constructor lookup, and every other kind takes the other.
      switch (this.kind) {
         case 22:
            constructor = DefaultExtractorsFactory.b();
            break;
         default:
            constructor = DefaultExtractorsFactory.c();
      }

      return constructor;
   }

   @Override
   public q8f A(View view, q8f insets) {
      int requestCode = DesktopQrScannerActivity.REQUEST_CODE_NONE;
      // Moves the top inset read with type mask 519 into the view's top padding, keeps the other
      // three paddings, and returns the same insets object.
      int top = insets.a.g(519).b;
      view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
      return insets;
   }

   @Override
   public void f(y17 reader) {
      // Closes any image the reader hands out, logging it first; an IllegalStateException is
      // swallowed, and any other exception is rethrown unchecked.
      try {
         AutoCloseable image = reader.b();
         if (image != null) {
            i2g.e();
            c4g.l("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
            image.close();
         }
      } catch (IllegalStateException e) {
         // ignored
      } catch (Exception e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public void cancel() {
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the original exception object propagates as is; the RuntimeException
      // return type only lets callers write throw.
      throw (T)thrown;
   }
}
