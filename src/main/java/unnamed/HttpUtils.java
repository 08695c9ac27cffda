/*
 * Groups unrelated static helpers: composable contents built once at class load, dialog setup from
 * theme attributes and bundle arguments, an MD5 hex digest, and two parsers for HTTP-style input.
 * readInt checks the shape of the number before parsing it, then requires the rest of the line to
 * be empty. varyFields folds every matching header into one case-insensitive set. Checked
 * exceptions from readInt leave through sneakyThrow, so its signature declares none.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;

import com.google.android.material.R;
import com.rennovel.foundation.network.response.AppUpdateResponse;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class HttpUtils {
   public static final ComposableLambda2 notNowButtonContent;
   public static final ComposableLambda2 emptyContent;
   public static final ComposableLambda2 checkedIconContent;
   public static final ComposableLambda2 uncheckedIconContent;
   public static final ComposableLambda2 updateButtonContent;

   static {
      ContentLambda content = new ContentLambda((byte) 24);
      notNowButtonContent = new ComposableLambda2(-1995243102, content, false);
      ContentLambda content1 = new ContentLambda((byte) 25);
      emptyContent = new ComposableLambda2(2103574667, content1, false);
      ContentLambda content2 = new ContentLambda((byte) 26);
      checkedIconContent = new ComposableLambda2(-687303344, content2, false);
      SlotContentLambda slot = new SlotContentLambda((byte) 20);
      uncheckedIconContent = new ComposableLambda2(-2081613642, slot, false);
      SlotContentLambda slot1 = new SlotContentLambda((byte) 21);
      updateButtonContent = new ComposableLambda2(1315145197, slot1, false);
   }

   /**
    * Insets come from the MaterialAlertDialog style and fall back to the Material default
    * dimensions when the theme sets none. The returned Rect is left, top, right, bottom, so in a
    * right-to-left layout (direction 1) start 24 and end 16 give left 16 and right 24.
    */
   public static Rect getDialogBackgroundInsets(int defStyleAttr, int defStyleRes, Context context) {
      TypedArray array = ThemeAttributes.obtainStyledAttributes(context, null, R.styleable.MaterialAlertDialog, defStyleAttr, defStyleRes);
      int start = array.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetStart, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
      int top = array.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetTop, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
      int end = array.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetEnd, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
      int bottom = array.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetBottom, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
      array.recycle();
      // swap start and end for right-to-left layouts
      if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
         int swap = end;
         end = start;
         start = swap;
      }

      return new Rect(start, top, end, bottom);
   }

   public static String md5Hex(RawData data) {
      return ByteHashes.of(data.bytes).digest("MD5").hex();
   }

   /**
    * The arguments go into the fragment's Bundle rather than into fields, so they come back when
    * the system recreates the fragment.
    */
   public static UpdateDialogFragment newUpdateDialog(UpdateDialogType dialogStyle, AppUpdateResponse updateInfo) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("type", dialogStyle);
      bundle.putParcelable("info", updateInfo);
      UpdateDialogFragment fragment = new UpdateDialogFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   /**
    * Accepts only a line holding a non-negative decimal that fits in an int. For example, "42"
    * gives 42 and "-1" fails the value check. "4x" parses 4 but leaves "x" on the line and fails,
    * and "x" fails at the first byte.
    */
   public static int readInt(BufferedInput source) {
      try {
         try {
            InputBuffer buffer = source.buffer;
            source.require(1L);
            long position = 0L;
            // position counts the bytes that look like part of the number; readDecimalLong parses
            // them once the loop stops.
            while (true) {
               long next = position + 1L;
               if (!source.request(next)) {
                  break;
               }
               byte current = buffer.getByte(position);
               // digits, or a leading '-'
               if (current >= 48 && current <= 57 || position == 0L && current == 45) {
                  position = next;
                  continue;
               }
               if (position == 0L) {
                  String hex = Integer.toString(current, CharsKt.checkRadix(16));
                  throw new NumberFormatException("Expected a digit or '-' but was 0x".concat(hex));
               }
               break;
            }

            long value = buffer.readDecimalLong();
            String line = source.readLineStrict(Long.MAX_VALUE);
            // The range check runs on the long, so 2147483648 is rejected rather than wrapping.
            // Any text left before the line end also fails.
            if (value < 0L || value > 2147483647L || line.length() > 0) {
               throw new IOException("expected an int but was \"" + value + line + "\"");
            }
            return (int) value;
         } catch (NumberFormatException e) {
            // The NumberFormatException is turned into an error through IoErrors.raise; return 0
            // runs only if raise returns normally.
            IoErrors.raise(e.getMessage());
            return 0;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Collects fields from every header that StringsKt.y matches against "Vary". Each piece
    * StringsKt.V cuts at ',' is trimmed and added to a case-insensitive sorted set, so "
    * Accept-Encoding" and "accept-encoding" count once. The set is created only on the first
    * match; with no match, even for an empty list, an empty set is returned.
    */
   public static Set varyFields(HeaderList headers) {
      int size = headers.size();
      Set set = null;
      for (int i = 0; i < size; i++) {
         if (StringsKt.y("Vary", headers.name(i))) {
            String value = headers.value(i);
            if (set == null) {
               set = new TreeSet<>(StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE));
            }
            for (String field : (List<String>) StringsKt.V(value, new char[]{','})) {
               set.add(StringsKt.trim(field).toString());
            }
         }
      }

      if (set == null) {
         return SetsKt.emptySet();
      }
      return set;
   }

   /**
    * The cast to T is erased at run time, so any Throwable is thrown as is without a throws
    * clause. The RuntimeException return type lets callers write throw sneakyThrow(e).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
