/*
 * Function1 adapter whose mode byte, fixed at construction, selects how the incoming value is
 * checked or converted before it is passed to the wrapped callback. Most modes forward and return
 * Unit. Some modes filter the value (by length, null or a finite size) and some normalise it
 * (keeping only digits, clamping, converting to a percentage). Modes 12 and 17 instead return a
 * new object holding the callback, mode 20 always throws, and mode 13 also sends analytics events
 * first.
 */
package unnamed;

import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.EventWithSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ModeCallback implements Function1 {
    public final byte mode;
    public final Function1 callback;

    /**
     * The callback may be null only in modes 1 and 21; every other mode calls it without a null
     * check.
     */
    public ModeCallback(Function1 function1, byte b) {
        this.mode = b;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Float width;
        switch (this.mode) {
            case 0:
                ((Float) obj).floatValue();
                this.callback.invoke(Float.valueOf(((Float) obj).floatValue()));
                return Unit.INSTANCE;
            case 1:
                ((Float) obj).floatValue();
                LogCategory logCategory = ARCameraFragment.logger;
                Function1 function1 = this.callback;
                // Unlike mode 0, a null callback is allowed here, and the value is then dropped.
                if (function1 != null) {
                    function1.invoke(Float.valueOf(((Float) obj).floatValue()));
                }
                return Unit.INSTANCE;
            case 2:
                ((SuccessState) obj).getClass();
                // The high 32 bits hold one float as raw bits (divided as width) and the low 32
                // bits hold the other (the height).
                long packedSize = ((SuccessState) obj).painter.getPackedSize();
                // Aspect ratio only for a specified, positive and finite size
                if (packedSize == 9205357640488583168L || Float.intBitsToFloat((int) (packedSize >> 32)) <= 0.0f || Float.intBitsToFloat((int) (packedSize & 4294967295L)) <= 0.0f || !(Math.abs(Float.intBitsToFloat((int) (packedSize >> 32))) <= Float.MAX_VALUE) || !(Math.abs(Float.intBitsToFloat((int) (packedSize & 4294967295L))) <= Float.MAX_VALUE)) {
                    width = null;
                } else {
                    // Example: 200.0 and 100.0 give 2.0, so the variable named width holds the
                    // width-to-height ratio. A zero or negative side means no call.
                    width = Float.intBitsToFloat((int) (packedSize >> 32)) / Float.intBitsToFloat((int) (packedSize & 4294967295L));
                }
                if (width != null) {
                    this.callback.invoke(Float.valueOf(width.floatValue()));
                }
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                str.getClass();
                // Strings longer than 30 characters are dropped without a call; exactly 30 still
                // passes.
                if (str.length() <= 30) {
                    this.callback.invoke(str);
                }
                return Unit.INSTANCE;
            case 4:
                StyledPlayerView styledPlayerView = (StyledPlayerView) obj;
                styledPlayerView.getClass();
                View videoSurfaceView = styledPlayerView.getVideoSurfaceView();
                // There is no call when the player has no video surface view. Otherwise the view
                // must be a SurfaceView, or the cast throws ClassCastException.
                if (videoSurfaceView != null) {
                    this.callback.invoke((SurfaceView) videoSurfaceView);
                }
                return Unit.INSTANCE;
            case 5:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            case 6:
                // Clamps the value to 0..1 and maps it linearly onto 0.1..1.0. Example: 0.5
                // becomes 0.55, -2 becomes 0.1 and 3 becomes 1.0.
                this.callback.invoke(Float.valueOf((RangesKt.coerceIn(((Float) obj).floatValue(), 0.0f, 1.0f) * 0.9f) + 0.1f));
                return Unit.INSTANCE;
            case 7:
                Uri uri = (Uri) obj;
                // Null URIs are dropped; modes 7 and 8 behave the same way.
                if (uri != null) {
                    this.callback.invoke(uri);
                }
                return Unit.INSTANCE;
            case 8:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    this.callback.invoke(uri2);
                }
                return Unit.INSTANCE;
            case 9:
                String str2 = (String) obj;
                str2.getClass();
                StringBuilder sb = new StringBuilder();
                int length = str2.length();
                // Keeps only the characters Character.isDigit accepts, which include non-ASCII
                // digits. Example: "12-34 56 789" becomes "123456789", and take forwards "123456".
                for (int i = 0; i < length; i++) {
                    char charAt = str2.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                this.callback.invoke(StringsKt.take(sb.toString(), 6));
                return Unit.INSTANCE;
            case 10:
                String str3 = (String) obj;
                str3.getClass();
                StringBuilder sb2 = new StringBuilder();
                int length2 = str3.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char charAt2 = str3.charAt(i2);
                    if (Character.isDigit(charAt2)) {
                        sb2.append(charAt2);
                    }
                }
                // Uses the same digit filter as mode 9 but keeps up to 11 digits; shorter results
                // pass unchanged.
                this.callback.invoke(StringsKt.take(sb2.toString(), 11));
                return Unit.INSTANCE;
            case 11:
                OperationResult operationResult = (OperationResult) obj;
                operationResult.getClass();
                // The shared cached value is cleared before the callback runs, so at that moment
                // CronetUtils.cachedValue is null.
                CronetUtils.cachedValue = null;
                this.callback.invoke(operationResult);
                return Unit.INSTANCE;
            case 12:
                // Returns a DrawerStateHolder around the argument and the callback instead of
                // Unit; nothing is invoked yet.
                return new DrawerStateHolder((DrawerStateSource) obj, this.callback);
            case 13:
                ExtractCallback extractCallback = (ExtractCallback) obj;
                extractCallback.getClass();
                int ordinal = extractCallback.ordinal();
                // Ordinals 0 and 1 build a session event and send it both through
                // AnalyticsLogger.sendSession and through BiEventReporter. Ordinal 2 only logs the
                // plain event.
                if (ordinal == 0) {
                    Event event = Event.LinkToCopyClick;
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                    EventWithSession createSessionEvent = EditMenuUi.createSessionEvent(event);
                    AnalyticsLogger.sendSession(createSessionEvent);
                    BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                    BiEventReporter.sendEvent(createSessionEvent, EventWithSession.class);
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any other ordinal is reported and returns null without calling the
                        // callback.
                        Logger3.reportUnknownStep();
                        return null;
                    }
                    Event event2 = Event.DocumentToCopyClick;
                    AnalyticsLogger.logEvent(event2);
                } else {
                    Event event3 = Event.MediaToCopyClick;
                    AnalyticsLogger analyticsLogger3 = AnalyticsLogger.INSTANCE;
                    EventWithSession createSessionEvent2 = EditMenuUi.createSessionEvent(event3);
                    AnalyticsLogger.sendSession(createSessionEvent2);
                    BiEventReporter biEventReporter2 = BiEventReporter.INSTANCE;
                    BiEventReporter.sendEvent(createSessionEvent2, EventWithSession.class);
                }
                this.callback.invoke(extractCallback);
                return Unit.INSTANCE;
            case 14:
                // Forwards only the event's value, not the event itself.
                this.callback.invoke(((ToggleEvent) obj).getValue());
                return Unit.INSTANCE;
            case 15:
                String str4 = (String) obj;
                str4.getClass();
                // Modes 15, 22 and 24 to 27 only null-check the argument and forward it unchanged.
                this.callback.invoke(str4);
                return Unit.INSTANCE;
            case 16:
                ((Long) obj).longValue();
                this.callback.invoke(Long.valueOf(((Long) obj).longValue()));
                return Unit.INSTANCE;
            case 17:
                ((ComposeScope) obj).getClass();
                // The ComposeScope is only null-checked; the result is a BooleanCallbackAction
                // with kind 1 that wraps the callback.
                return new BooleanCallbackAction(this.callback, (byte) 1);
            case 18:
                // Scales the fraction to a whole percentage, truncating toward zero; 0.456 becomes
                // 45. No clamping is applied.
                this.callback.invoke(Integer.valueOf((int) (((Float) obj).floatValue() * 100.0f)));
                return Unit.INSTANCE;
            case 19:
                TextElementItem textElementItem = (TextElementItem) obj;
                textElementItem.getClass();
                // Forwards only the item's startMs field.
                this.callback.invoke(textElementItem.startMs);
                return Unit.INSTANCE;
            case 20:
                // Always throws the exception ExceptionFactory builds from the argument; nothing
                // is forwarded.
                throw ExceptionFactory.createException(obj);
            case 21:
                ((Float) obj).floatValue();
                Function1 function12 = this.callback;
                if (function12 != null) {
                    function12.invoke(Float.valueOf(((Float) obj).floatValue()));
                }
                return Unit.INSTANCE;
            case 22:
                String str5 = (String) obj;
                str5.getClass();
                this.callback.invoke(str5);
                return Unit.INSTANCE;
            case 23:
                lo7 coordinates = (lo7) obj;
                coordinates.getClass();
                // The value from H(0L) packs two floats (high and low 32 bits), while h() packs
                // two ints in the same halves; each int is added to the matching float.
                long localToRoot = coordinates.H(0L);
                // Bottom-right corner: root position plus the integer size
                float right = Float.intBitsToFloat((int) (localToRoot >> 32)) + ((int) (coordinates.h() >> 32));
                float bottom = Float.intBitsToFloat((int) (localToRoot & 4294967295L)) + ((int) (coordinates.h() & 4294967295L));
                long rightBits = Float.floatToRawIntBits(right);
                // Packs right into the high and bottom into the low 32 bits as raw float bits, the
                // same layout as the first value, then builds a rect from the two corners.
                // Example: (10, 20) plus 100 and 50 gives (110, 70).
                this.callback.invoke(RectUtils.fromCorners(localToRoot, (Float.floatToRawIntBits(bottom) & 4294967295L) | (rightBits << 32)));
                return Unit.INSTANCE;
            case 24:
                List list = (List) obj;
                list.getClass();
                this.callback.invoke(list);
                return Unit.INSTANCE;
            case 25:
                List list2 = (List) obj;
                list2.getClass();
                this.callback.invoke(list2);
                return Unit.INSTANCE;
            case 26:
                List list3 = (List) obj;
                list3.getClass();
                this.callback.invoke(list3);
                return Unit.INSTANCE;
            case 27:
                List list4 = (List) obj;
                list4.getClass();
                this.callback.invoke(list4);
                return Unit.INSTANCE;
            case 28:
                PopularScript popularScript = (PopularScript) obj;
                popularScript.getClass();
                // Forwards only the script's extraLabelInfo field.
                this.callback.invoke(popularScript.extraLabelInfo);
                return Unit.INSTANCE;
            default:
                // Any mode not listed above treats the argument as a Boolean and re-boxes it; null
                // throws NullPointerException.
                this.callback.invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
