/*
 * Static helpers with no shared state: integer codes map to names, booleans or bytes, and
 * out-of-range codes either throw NullPointerException through throw null or return the text
 * "null". The rest join strings into log messages or builders, wrap single library calls, and open
 * or close Compose groups through the private end helper.
 */
package unnamed;

import com.tom_roush.pdfbox.cos.COSName;
import com.google.android.exoplayer2.util.Log;
import com.microsoft.cognitiveservices.speech.PropertyCollection;
import com.microsoft.cognitiveservices.speech.util.Contracts;
import com.microsoft.cognitiveservices.speech.util.IntRef;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UInt;
import kotlin.ranges.IntRange;
import kotlinx.serialization.SerializationException;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class CameraHelpers {
    /**
     * Logs str, the class, str2 and the exception's text, in that order, under logCategory.
     */
    public static void reportWithDetail(String str, Class clazz, String str2, SerializationException e, LogCategory logCategory) {
        Logger5.log(
                logCategory,
                new StringBuilder(str)
                        .append(clazz)
                        .append(str2)
                        .append(e)
                        .toString());
    }

    /**
     * Same message layout as reportWithDetail, for an IllegalArgumentException.
     */
    public static void reportIllegalArgument(String str, Class clazz, String str2, IllegalArgumentException e, LogCategory logCategory) {
        Logger5.log(
                logCategory,
                new StringBuilder(str)
                        .append(clazz)
                        .append(str2)
                        .append(e)
                        .toString());
    }

    /**
     * Maps camera state codes 1 to 11 to names, so 10 gives OPENED; any other code throws
     * NullPointerException through throw null, unlike cameraStateNameOrNull.
     */
    public static String cameraStateName(int i) {
        switch (i) {
            case 1:
                return "RELEASED";
            case 2:
                return "RELEASING";
            case 3:
                return "INITIALIZED";
            case 4:
                return "PENDING_OPEN";
            case 5:
                return "OPENING_WITH_ERROR";
            case 6:
                return "CLOSING";
            case 7:
                return "REOPENING_QUIRK";
            case 8:
                return "REOPENING";
            case 9:
                return "OPENING";
            case 10:
                return "OPENED";
            case 11:
                return "CONFIGURED";
            default:
                throw null;
        }
    }

    /**
     * 1 gives PROJECT and 2 gives APP; anything else gives the four-letter string "null", not a
     * null reference.
     */
    public static String sourceTypeName(int i) {
        if (i != 1) {
            if (i != 2) {
                return "null";
            }
            return "APP";
        }
        return "PROJECT";
    }

    /**
     * Codes 1 to 5 give UNKNOWN, DEPRECATED, GROUP, CONFIG and ALL; other codes return the string
     * "null".
     */
    public static String levelName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return "null";
                        }
                        return "ALL";
                    }
                    return "CONFIG";
                }
                return "GROUP";
            }
            return "DEPRECATED";
        }
        return "UNKNOWN";
    }

    /**
     * Same table as cameraStateName, but unknown codes return the string "null" instead of
     * throwing.
     */
    public static String cameraStateNameOrNull(int i) {
        switch (i) {
            case 1:
                return "RELEASED";
            case 2:
                return "RELEASING";
            case 3:
                return "INITIALIZED";
            case 4:
                return "PENDING_OPEN";
            case 5:
                return "OPENING_WITH_ERROR";
            case 6:
                return "CLOSING";
            case 7:
                return "REOPENING_QUIRK";
            case 8:
                return "REOPENING";
            case 9:
                return "OPENING";
            case 10:
                return "OPENED";
            case 11:
                return "CONFIGURED";
            default:
                return "null";
        }
    }

    /**
     * 1 and 2 give true, 3 and 4 give false; any other code throws NullPointerException.
     */
    public static boolean isActiveCode(int i) {
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i != 4) {
                    throw null;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * 1 and 3 give true, 2 and 4 give false; any other code throws NullPointerException.
     */
    public static boolean isEnabledCode(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Shifts codes 1 to 5 down by one, so 3 becomes byte 2; any other code throws
     * NullPointerException.
     */
    public static byte toByteCode(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            throw null;
                        }
                        return (byte) 4;
                    }
                    return (byte) 3;
                }
                return (byte) 2;
            }
            return (byte) 1;
        }
        return (byte) 0;
    }

    /**
     * 2 gives true and 1 gives false; anything else throws NullPointerException.
     */
    public static boolean isSecondCode(int i) {
        if (i != 1) {
            if (i == 2) {
                return true;
            }
            throw null;
        }
        return false;
    }

    /**
     * Parsing the unsigned decimal text restores the same 32-bit pattern, and the sum wraps like
     * any int addition: UInt 4294967295 parses to -1, so adding 1 gives 0.
     */
    public static int addToUInt(UInt uInt, int i) {
        return Integer.parseUnsignedInt(uInt.toString()) + i;
    }

    /**
     * Unboxes the inclusive end and adds i; an end of Integer.MAX_VALUE plus 1 wraps to
     * Integer.MIN_VALUE.
     */
    public static int addToRangeEnd(IntRange intRange, int i) {
        return intRange.getEndInclusive().intValue() + i;
    }

    /**
     * Only the name for str2 is returned; str is passed to getPDFName first and its result is not
     * kept.
     */
    public static COSName makeStringPair(String str, String str2) {
        COSName.getPDFName(str);
        return COSName.getPDFName(str2);
    }

    /**
     * Returns the name for str3 after calling getPDFName on str and then str2.
     */
    public static COSName makeStringTriple(String str, String str2, String str3) {
        COSName.getPDFName(str);
        COSName.getPDFName(str2);
        return COSName.getPDFName(str3);
    }

    /**
     * throwIfFail runs first, so a failing result code j throws before any PropertyCollection is
     * built from intRef.
     */
    public static PropertyCollection createPropertyCollection(long j, IntRef intRef) {
        Contracts.throwIfFail(j);
        return new PropertyCollection(intRef);
    }

    public static String concatLongAndString(long j, String str) {
        return j + str;
    }

    /**
     * Opens a replace group keyed by i, reads string resource i2 through composer2, then closes on
     * composer with endNode when z is true or endReplaceGroup otherwise; the close must match what
     * the caller has open.
     */
    public static String composeLabelText(Composer composer, int i, int i2, Composer composer2, boolean z) {
        composer.startReplaceGroup(i);
        String string = StringResources_androidKt.stringResource(i2, composer2, 0);
        end(composer, z);
        return string;
    }

    public static String concatFourStrings(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String concatFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * This and the next two methods write into the caller's builder, so it keeps the appended text
     * after the call returns.
     */
    public static String appendFloatAndText(StringBuilder strSb, float f, String str) {
        strSb.append(f);
        strSb.append(str);
        return strSb.toString();
    }

    public static String appendIntAndChar(StringBuilder strSb, int i, char c) {
        strSb.append(i);
        strSb.append(c);
        return strSb.toString();
    }

    /**
     * The int goes in before str: a builder holding "n=" with str "px" and i 4 gives "n=4px".
     */
    public static String appendTextAndInt(StringBuilder strSb, String str, int i) {
        strSb.append(i);
        strSb.append(str);
        return strSb.toString();
    }

    /**
     * Text runs str, i, str2, i2, str3; the builder is returned unfinished so callers can keep
     * appending.
     */
    public static StringBuilder buildIntPairText(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * j comes last, after str, str2 and str3.
     */
    public static StringBuilder buildLongText(long j, String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).append(j);
    }

    public static StringBuilder buildFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Puts a fresh empty list under the key, replacing any value already there, and returns that
     * same list for the caller to fill.
     */
    public static ArrayList newListForKey(Object obj, LinkedHashMap linkedHashMap) {
        ArrayList<Object> list = new ArrayList<Object>();
        linkedHashMap.put(obj, list);
        return list;
    }

    /**
     * Same as newListForKey, with the map given first.
     */
    public static ArrayList newListForMap(Map map, Object obj) {
        ArrayList<Object> list = new ArrayList<Object>();
        map.put(obj, list);
        return list;
    }

    /**
     * The pair's first element is f and its second is the Color boxed from the packed long j.
     */
    public static Pair makeColorPair(long j, Float f) {
        return TuplesKt.to(f, ComposeJvm.Color.box_impl(j));
    }

    /**
     * str2 is the log tag; the message is str followed by i.
     */
    public static void logWarningWithCode(int i, String str, String str2) {
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * Appends the boolean from bitField.isSet(i) as true or false, then str.
     */
    public static void appendResolvedText(BitField bitField, int i, StringBuilder strSb, String str) {
        strSb.append(bitField.isSet(i));
        strSb.append(str);
    }

    /**
     * Restores the canvas, which needs an earlier matching save, and only then sets the draw size
     * to j.
     */
    public static void resetAndSeek(DrawContext multiRoleHolder, long j) {
        multiRoleHolder.getCanvas().restore();
        ComposeJvm.DrawContext.setSize_uvyYCjk(multiRoleHolder, j);
    }

    /**
     * Closes three levels in order, so z applies to the innermost and z3 to the outermost; each
     * flag picks endNode or endReplaceGroup.
     */
    public static void setThreeFlags(Composer composer, boolean z, boolean z2, boolean z3) {
        end(composer, z);
        end(composer, z2);
        end(composer, z3);
    }

    /**
     * Ends the current node (isNode) or group on composer.
     */
    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
