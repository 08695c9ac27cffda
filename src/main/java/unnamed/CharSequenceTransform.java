/*
 * A Kotlin one-argument function whose behaviour depends on the id byte given at construction.
 * invoke switches on that byte and casts its argument to the type the chosen branch expects, so an
 * argument of the wrong type throws ClassCastException. The branches cover task-state and
 * download-status tests, three drawing routines, byte-to-hex text, updates to record and settings
 * flags, transition builders, integer negation, a 0-to-1 range test, a character lookup through a
 * native bridge, and a membership profile update sent through SensorsDataAPI. The drawing branches
 * pack a point into one long, with x's float bits in the high 32 bits and y's in the low 32.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.matcher.MatcherNativeBridge;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;

import java.net.HttpURLConnection;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import kotlin.UByte;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.text.UStringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class CharSequenceTransform implements Function1 {
   /**
    * Selects the branch on every call. Ids 0 to 28 each have their own case, and any other value
    * falls through to the membership branch.
    */
   public final byte id;

   @Override
   public final Object invoke(Object p0) {
      switch (this.id) {
         case 0: {
            CoverImageStatusResponse status = (CoverImageStatusResponse) p0;
            TaskState state = status.state;
            // True only for COMPLETED, FAILED or CANCELED. Any other state, including a null
            // state, gives false.
            boolean finished = (state == TaskState.COMPLETED || state == TaskState.FAILED || state == TaskState.CANCELED) ? true : false;
            return Boolean.valueOf(finished);
         }
         case 1: {
            v15 drawScope = (v15) p0;
            long color = djd.c;
            float strokeWidth = drawScope.p0(1.4F);
            // The radius is half of cbc.c applied to drawScope.c(), and every later offset in this
            // branch scales with it.
            float radius = cbc.c(drawScope.c()) / 2.0F;
            v15.y0(drawScope, color, radius, 0L, new bpc(strokeWidth, 0.0F, 0, 0, null, 30), 108);
            // The y here is the low-32-bit float of D0() minus 0.28 times the radius, so a radius
            // of 50 puts it 14 less than that float.
            v15.y0(drawScope, color, strokeWidth * 0.7F,
                  y79.a(drawScope.D0(), 1, Float.intBitsToFloat((int) (drawScope.D0() & 0xffffffffL)) - radius * 0.28F), null,
                  120);
            // The segment runs from 0.05 to 0.52 times the radius past the same y, so a radius of
            // 50 gives 2.5 to 26.
            v15.C0(drawScope, color, y79.a(drawScope.D0(), 1, 0.05F * radius + Float.intBitsToFloat((int) (drawScope.D0() & 0xffffffffL))),
                  y79.a(drawScope.D0(), 1, radius * 0.52F + Float.intBitsToFloat((int) (0xffffffffL & drawScope.D0()))), strokeWidth, 1,
                  480);
            return Unit.INSTANCE;
         }
         case 2: {
            v15 drawScope = (v15) p0;
            float tipHeight = drawScope.p0(8.0F);
            e81 path = i81.a();
            // The path goes from (0,0) to (width,0) to (width/2, tipHeight), where width is the
            // high-32-bit float of drawScope.c(). A width of 40 and a tipHeight of 8 put the tip
            // at (20,8).
            path.g(0.0F, 0.0F);
            path.f(Float.intBitsToFloat((int) (drawScope.c() >> 32)), 0.0F);
            path.f(Float.intBitsToFloat((int) (drawScope.c() >> 32)) / 2.0F, tipHeight);
            path.d();
            v15.N(drawScope, path, djd.e, 0.0F, null, 0, 60);
            long lineColor = so3.e;
            // The low half is masked to 32 bits so that the sign-extended bits of y cannot
            // overwrite x. The line then runs from this point to (width/2, height).
            long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.c() >> 32)) / 2.0F) << 32
                  | Float.floatToRawIntBits(tipHeight) & 0xffffffffL;
            float centerX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) / 2.0F;
            float bottom = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
            v15.C0(drawScope, lineColor, start,
                  (long) Float.floatToRawIntBits(centerX) << 32
                  | 0xffffffffL & Float.floatToRawIntBits(bottom), drawScope.p0(1.0F), 0, 496);
            return Unit.INSTANCE;
         }
         case 3: {
            v15 drawScope = (v15) p0;
            float width = Float.intBitsToFloat((int) (drawScope.c() >> 32));
            float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
            // Every point is a fraction of the size. For 100 by 100 the stroke is 16, and the two
            // segments run from (18,52) to (42,74) and then to (82,28).
            float strokeWidth = width * 0.16F;
            long color = so3.e;
            long start = (long) Float.floatToRawIntBits(0.18F * width) << 32
                  | Float.floatToRawIntBits(0.52F * height) & 0xffffffffL;
            float middleX = 0.42F * width;
            float middleY = 0.74F * height;
            v15.C0(drawScope, color, start,
                  (long) Float.floatToRawIntBits(middleX) << 32 | Float.floatToRawIntBits(middleY) & 0xffffffffL, strokeWidth,
                  1, 480);
            // The second segment starts from the same packed middle point, so the two segments
            // meet at (middleX, middleY).
            long middleXBits = Float.floatToRawIntBits(middleX);
            v15.C0(drawScope, color, Float.floatToRawIntBits(middleY) & 0xffffffffL | middleXBits << 32,
                  (long) Float.floatToRawIntBits(width * 0.82F) << 32
                  | Float.floatToRawIntBits(height * 0.28F) & 0xffffffffL, strokeWidth, 1, 480);
            return Unit.INSTANCE;
         }
         case 4:
            // The byte is read as unsigned and written in base 16 before it is passed with 2 to
            // StringsKt.K. For example, -1 becomes "ff" and 10 becomes "a".
            return StringsKt.K(2, UStringsKt.toString_LxnNnR4(UByte.constructor_impl((Byte) p0), 16));
         case 5: {
            // Sets a to i09.n and clears b, and leaves c and d unchanged. Case 16 does exactly the
            // same.
            ly8 stateUpdate = (ly8) p0;
            jy8 record = stateUpdate.a;
            record.a = i09.n;
            record.b = false;
            return Unit.INSTANCE;
         }
         case 6: {
            // Cases 6 to 9 all take their spec from fmf.f with 300. Cases 6 and 9 wrap a
            // ContextTag(1) with flag 4 or 6, while 7 and 8 wrap the negating cases 10 and 11 of
            // this class.
            z7e spec = fmf.f(300, 0, null, 6);
            vg5 enterTransition = new vg5(new e4e(null, new rbc(spec, new pg5(new ContextTag((byte)1), (byte)4)), null, null, null, 125));
            return enterTransition;
         }
         case 7: {
            z7e spec = fmf.f(300, 0, null, 6);
            jm5 exitTransition = new jm5(new e4e(null, new rbc(spec, new pg5(new CharSequenceTransform((byte)10), (byte)6)), null, null, null, 125));
            return exitTransition;
         }
         case 8: {
            z7e spec = fmf.f(300, 0, null, 6);
            vg5 enterTransition = new vg5(new e4e(null, new rbc(spec, new pg5(new CharSequenceTransform((byte)11), (byte)4)), null, null, null, 125));
            return enterTransition;
         }
         case 9: {
            z7e spec = fmf.f(300, 0, null, 6);
            jm5 exit = new jm5(new e4e(null, new rbc(spec, new pg5(new ContextTag((byte)1), (byte)6)), null, null, null, 125));
            return exit;
         }
         case 10: {
            // Plain negation, so 120 becomes -120. Integer.MIN_VALUE stays unchanged, because its
            // negation overflows back to itself.
            int value = (Integer) p0;
            return Integer.valueOf(-value);
         }
         case 11: {
            int value = (Integer) p0;
            return Integer.valueOf(-value);
         }
         case 12: {
            boolean inRange;
            // Both bounds are excluded. 0, 1, -0.0 and NaN all give false, because Float.compare
            // orders -0.0 below 0.0 and NaN above 1.
            if (Float.compare((Float) p0, 0.0F) > 0 && Float.compare((Float) p0, 1.0F) < 0) {
               inRange = true;
            } else {
               inRange = false;
            }

            return Boolean.valueOf(inRange);
         }
         case 13: {
            // Cases 13, 19 to 22 and 24 to 26 only cast or unbox their argument and return Unit. A
            // null Integer or Long therefore throws NullPointerException when unboxed.
            int value = (Integer) p0;
            return Unit.INSTANCE;
         }
         case 14: {
            // Unlike case 17, this case also sets c to Boolean.FALSE and d to true.
            ly8 stateUpdate = (ly8) p0;
            jy8 record = stateUpdate.a;
            record.a = i09.k;
            record.b = false;
            record.c = Boolean.FALSE;
            record.d = true;
            return Unit.INSTANCE;
         }
         case 15: {
            // Sets the same flags as case 16 and also sets d to true, with c set to an empty
            // string instead of the Boolean.FALSE used by case 14.
            ly8 stateUpdate = (ly8) p0;
            jy8 record = stateUpdate.a;
            record.a = i09.n;
            record.b = false;
            record.c = "";
            record.d = true;
            return Unit.INSTANCE;
         }
         case 16: {
            ly8 stateUpdate = (ly8) p0;
            jy8 record = stateUpdate.a;
            record.a = i09.n;
            record.b = false;
            return Unit.INSTANCE;
         }
         case 17: {
            ly8 stateUpdate = (ly8) p0;
            jy8 record = stateUpdate.a;
            // The same as case 5 except that a becomes i09.k.
            record.a = i09.k;
            record.b = false;
            return Unit.INSTANCE;
         }
         case 18: {
            SettingsState settings = (SettingsState) p0;
            // Sets loading, playing and enabled, and clears selected, all on the object that was
            // passed in.
            settings.loading = true;
            settings.playing = true;
            settings.enabled = true;
            settings.selected = false;
            return Unit.INSTANCE;
         }
         case 19: {
            List errors = (List) p0;
            return Unit.INSTANCE;
         }
         case 20: {
            int connectTimeout = (Integer) p0;
            return Unit.INSTANCE;
         }
         case 21: {
            int readTimeout = (Integer) p0;
            return Unit.INSTANCE;
         }
         case 22: {
            int anInt = (Integer) p0;
            return Unit.INSTANCE;
         }
         case 23:
            // Returns true for any argument, including null, without reading it.
            return true;
         case 24: {
            HttpsURLConnection connection = (HttpsURLConnection) p0;
            return Unit.INSTANCE;
         }
         case 25: {
            HttpURLConnection connection = (HttpURLConnection) p0;
            return Unit.INSTANCE;
         }
         case 26: {
            long prepareTimeMs = (Long) p0;
            return Unit.INSTANCE;
         }
         case 27: {
            DownloadStatus status = (DownloadStatus) p0;
            // Only a DownloadError counts as an error. null is not an instance of it, so null
            // gives true.
            boolean isNotError = !(status instanceof DownloadError);
            return Boolean.valueOf(isNotError);
         }
         case 28: {
            char codePoint = (Character) p0;
            String pinyin = MatcherNativeBridge.INSTANCE.nativeGetHanyuPinyinString(codePoint);
            String result;
            // A null result from the native lookup skips the regex and gives the empty string.
            if (pinyin != null) {
               // drops a single trailing digit
               Regex trailingDigit = new Regex("[0-9]$");
               // Only one final digit is removed. "abc3" becomes "abc", "ab12" becomes "ab1", and
               // a string with no trailing digit comes back unchanged.
               result = trailingDigit.replace(pinyin, "");
               if (result != null) {
                  return result;
               }
            }

            result = "";
            return result;
         }
         default: {
            Membership3 membership = (Membership3) p0;
            // A null membership skips both the user-type report and the profile update.
            if (membership != null) {
               UserType userType = membership.userType;
               if (userType != null) {
                  // The user-type report is sent only when userType is non-null. The profile
                  // update below runs either way.
                  SensorsEventTracker.reportUserProfile(AnalyticsLogger.tracker, userType, null, 6);
               }
            }

            if (membership != null) {
               String vipType = membership.vipType.toString();
               String paymentType = membership.paymentType;
               String paymentValue;
               if (paymentType == null) {
                  // A missing payment type is sent as the empty string, so the payment_type key is
                  // always present.
                  paymentValue = "";
               } else {
                  paymentValue = paymentType;
               }

               JSONObject properties = new JSONObject();
               // Both keys share the same prefix. For example, the prefix p_ gives p_vip_type and
               // p_payment_type.
               String prefix = SensorsEventTracker.propertyPrefix;
               try {
                  properties.put(prefix + "vip_type", vipType);
                  properties.put(prefix + "payment_type", paymentValue);
               } catch (JSONException e) {
                  // JSONObject.put declares the checked JSONException, which is rethrown unchecked
                  // through sneakyThrow.
                  throw sneakyThrow(e);
               }
               // Sends both properties to the shared SensorsDataAPI instance as a single
               // profileSet call.
               SensorsDataAPI.sharedInstance().profileSet(properties);
            }

            return Unit.INSTANCE;
         }
      }
   }

   public CharSequenceTransform(byte id) {
      this.id = id;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at runtime, so this cast performs no check and the original exception
      // propagates unchanged. The RuntimeException return type lets callers write throw
      // sneakyThrow(e).
      throw (T) thrown;
   }
}
