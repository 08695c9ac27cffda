/*
 * Gathers three standalone helpers and one shared composable lambda. One decides from the network
 * error wrapped in an API error whether authentication is no longer valid. One places a 48-unit
 * window around a position inside a given length. One turns styled text into plain-text clipboard
 * data, with each span style carried as an annotation. The helpers share no state; only
 * defaultConfig is created once, when the class loads.
 */
package unnamed;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.Collection;
import java.util.List;

import kotlin.ULong;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class TextClipUtils {
    /**
     * One instance is built at class load and shared by every caller.
     */
    public static final ComposableLambda2 defaultConfig;

    static {
        SwitchFunction22 f = new SwitchFunction22((byte) 0);
        defaultConfig = new ComposableLambda2(167559818, f, false);
    }

    /**
     * Returns true for HTTP 401, for an AuthError of type AuthFailure, and for a ServerError whose
     * reason is LoginElsewhere or InvalidRefreshToken; every other error type or code returns
     * false.
     */
    public static final boolean isAuthError(ApiError apiError) {
        NetworkError error = apiError.error;
        if (error instanceof HttpError) {
            if (((HttpError) error).errorCode != 401) {
                return false;
            }
            return true;
        }
        if (error instanceof AuthError) {
            if (((AuthError) error).errorType != AuthErrorType.AuthFailure) {
                return false;
            }
            return true;
        }
        if (!(error instanceof ServerError)) {
            return false;
        }
        if (((ServerError) error).code2 == ErrorReason.LoginElsewhere || ((ServerError) error).code2 == ErrorReason.InvalidRefreshToken) {
            return true;
        }
        return false;
    }

    /**
     * Starts the window at actual minus 24 and, when actual lies in [0, other] and other is at
     * least 48, clamps that start into [0, other - 48], then returns it relative to actual minus
     * 48; e.g. other 200: actual 100 gives 24, actual 10 gives 38, actual 190 gives 10. Outside
     * those conditions the result is always 24.
     */
    public static final float clampOffset(float actual, float other) {
        float diff = actual - 24f;
        if (actual >= 0f && actual <= other && other >= 48f) {
            diff = RangesKt.coerceIn(diff, 0f, other - 48f);
        }
        return diff - (actual - 48f);
    }

    // Each span style is written field by field into a Parcel and attached as a Base64 annotation.
    public static final xh3 toClipData(qd1 annotatedString) {
        List spanList = annotatedString.c;
        // A null span list is treated as empty, so plain text goes to the clipboard unchanged.
        List spans = spanList == null ? CollectionsKt.emptyList() : spanList;
        CharSequence text = annotatedString.b;
        CharSequence formattedText = text;
        if (!spans.isEmpty()) {
            SpannableString formattedText0 = new SpannableString(text);
            MediaInfo3 marshaller = new MediaInfo3((byte) 4, false);
            marshaller.parcel = Parcel.obtain();
            if (spanList == null) {
                spanList = CollectionsKt.emptyList();
            }
            int count = ((Collection) spanList).size();
            int i = 0;
            while (i < count) {
                TaggedRange range = (TaggedRange) spanList.get(i);
                egc spanStyle = (egc) range.item;
                int start = range.start;
                int end = range.end;
                ((Parcel) marshaller.parcel).recycle();
                // The previous span's parcel is recycled just above and a fresh one obtained, so
                // each annotation holds only its own span's fields.
                marshaller.parcel = Parcel.obtain();

                ColorRef foreground = spanStyle.a;
                long background = spanStyle.l;
                long letterSpacing = spanStyle.h;
                long fontSize = spanStyle.b;
                // Each present field is written as a tag byte from 1 to 12 followed by its value,
                // in this fixed order; unspecified colors, unset sizes and null parts are left out
                // entirely.
                if (!ULong.equals_impl0(foreground.getColor(), ColorValue.unspecified)) {
                    marshaller.writeByte(((byte) 1));
                    long color = spanStyle.a.getColor();
                    ((Parcel) marshaller.parcel).writeLong(color);
                }

                if (!ColorDefaults2.equalsValue(fontSize, ColorDefaults2.unset)) {
                    marshaller.writeByte(((byte) 2));
                    marshaller.writeUnit(fontSize);
                }

                FontWeight2 fontWeight = spanStyle.c;
                if (fontWeight != null) {
                    marshaller.writeByte(((byte) 3));
                    int weight = fontWeight.weight;
                    ((Parcel) marshaller.parcel).writeInt(weight);
                }

                FontStyle2 fontStyle = spanStyle.d;
                if (fontStyle != null) {
                    int style = fontStyle.value;
                    marshaller.writeByte(((byte) 4));
                    // Writes 1 only when style is 1; 0 and every other value write 0.
                    marshaller.writeByte(style == 0 || style != 1 ? (byte) 0 : (byte) 1);
                }

                k46 fontSynthesis = spanStyle.e;
                if (fontSynthesis != null) {
                    int synthesis = fontSynthesis.a;
                    byte b = 0;
                    marshaller.writeByte(((byte) 5));
                    // Maps 65535 to 1, 1 to 2 and 2 to 3; any other value writes 0.
                    if (synthesis == 65535) {
                        b = 1;
                    } else if (synthesis == 1) {
                        b = 2;
                    } else if (synthesis == 2) {
                        b = 3;
                    }
                    marshaller.writeByte(b);
                }

                String featureSettings = spanStyle.g;
                if (featureSettings != null) {
                    marshaller.writeByte(((byte) 6));
                    ((Parcel) marshaller.parcel).writeString(featureSettings);
                }

                if (!ColorDefaults2.equalsValue(letterSpacing, ColorDefaults2.unset)) {
                    marshaller.writeByte(((byte) 7));
                    marshaller.writeUnit(letterSpacing);
                }

                jb2 baselineShift = spanStyle.i;
                if (baselineShift != null) {
                    float shift = baselineShift.a;
                    marshaller.writeByte(((byte) 8));
                    marshaller.writeFloat(shift);
                }

                Offset2 transform = spanStyle.j;
                if (transform != null) {
                    marshaller.writeByte(((byte) 9));
                    marshaller.writeFloat(transform.x);
                    marshaller.writeFloat(transform.y);
                }

                if (!ULong.equals_impl0(background, ColorValue.unspecified)) {
                    marshaller.writeByte(((byte) 10));
                    ((Parcel) marshaller.parcel).writeLong(background);
                }

                vod decoration = spanStyle.m;
                if (decoration != null) {
                    marshaller.writeByte(((byte) 11));
                    int decorationMask = decoration.a;
                    ((Parcel) marshaller.parcel).writeInt(decorationMask);
                }

                ShadowStyle2 shadow = spanStyle.n;
                if (shadow != null) {
                    marshaller.writeByte(((byte) 12));
                    long k = shadow.color;
                    ((Parcel) marshaller.parcel).writeLong(k);
                    long offset = shadow.offset;
                    // The packed offset is split into its high 32 bits then its low 32 bits, each
                    // read back as float bits.
                    marshaller.writeFloat(Float.intBitsToFloat(((int) (offset >> 32))));
                    marshaller.writeFloat(Float.intBitsToFloat(((int) (offset & 0xFFFFFFFFL))));
                    marshaller.writeFloat(shadow.blurRadius);
                }

                // Flag 0 is Base64.DEFAULT, which can insert line breaks into the encoded text.
                String str = Base64.encodeToString(((Parcel) marshaller.parcel).marshall(), 0);
                // The annotation covers start inclusive to end exclusive, and flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays outside the
                // span.
                formattedText0.setSpan(new Annotation("androidx.compose.text.SpanStyle", str), start, end, 33);
                ++i;
            }

            formattedText = formattedText0;
        }

        // When there are no spans the original text goes in unchanged, under the clip label "plain
        // text".
        ClipData clipData = ClipData.newPlainText("plain text", formattedText);
        return new xh3(clipData);
    }
}
