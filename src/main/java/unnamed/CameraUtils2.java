/*
 * Static helpers with no shared state: gzip compression of UTF-8 text, child labels for a layout
 * node, a network type code, camera image rotation, surface rotation to degrees, and hex encoding
 * of bytes. Two composable lambdas are also built once, when the class loads. collectNodeLabels
 * relies on isLeafNode, which can walk up the parent chain.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

public abstract class CameraUtils2 {
    public static final ComposableLambda2 lambda1;
    public static final ComposableLambda2 lambda2;

    static {
        // Both lambdas wrap a DialogContentLambda4, variant 1 here and variant 2 below.
        DialogContentLambda4 dialogContentLambda4 = new DialogContentLambda4((byte)1);
        ComposableLambda2 composablelambda = new ComposableLambda2(97492604, dialogContentLambda4, false);
        lambda1 = composablelambda;
        DialogContentLambda4 dialogContentLambda42 = new DialogContentLambda4((byte)2);
        ComposableLambda2 composablelambda2 = new ComposableLambda2(-205447362, dialogContentLambda42, false);
        lambda2 = composablelambda2;
    }

    /**
     * Returns null for null or empty input, and also when an IOException or encoding error is
     * caught and printed. Otherwise it returns the gzip bytes of the UTF-8 text.
     */
    public static byte[] gzip(String primStr) {
        byte[] primByteArray = null;

        try {
            if (primStr != null) {
                var length = primStr.length();

                if (length != 0) {
                    ByteArrayOutputStream primByteArrayOutStream = new ByteArrayOutputStream();
                    GZIPOutputStream gzipStream = new GZIPOutputStream(primByteArrayOutStream);
                    var primByteArray1 = primStr.getBytes("utf-8");

                    gzipStream.write(primByteArray1);
                    // The gzip stream must be closed before toByteArray, because closing writes
                    // the trailer; reading the bytes first would give truncated output.
                    gzipStream.close();
                    var primByteArray2 = primByteArrayOutStream.toByteArray();
                    primByteArrayOutStream.flush();
                    primByteArrayOutStream.close();

                    return primByteArray2;
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return primByteArray;
    }

    /**
     * Casts the scope to NodeCoordinator and throws ClassCastException for any other type. The
     * leaf decision is made once, for the parent node, and then every child in order contributes
     * either its leafLabel or its nodeLabel.
     */
    public static final ArrayList collectNodeLabels(LayoutDirectionAware pointerInputScope) {
        var primNodeCoordinator = (NodeCoordinator) pointerInputScope;
        var primAccessibilityNode = primNodeCoordinator.getLayoutNode();
        var isBasicallyLeafNode = isLeafNode(primAccessibilityNode);
        var primList = primAccessibilityNode.children();
        var primChildList = (ChildList) primList;
        var primArrayList = new ArrayList(((ItemVector) primChildList.items).size);
        var intCount = primList.size();
        var intIdx = 0;

        while (true) {
            if (intIdx >= intCount) {
                break;
            }

            var idx = intIdx;

            primAccessibilityNode = (AccessibilityNode) primChildList.get(idx);
            if (isBasicallyLeafNode) {
                var primObj = primAccessibilityNode.leafLabel();
                primArrayList.add(primObj);
            } else {
                var primObj = primAccessibilityNode.nodeLabel();
                primArrayList.add(primObj);
            }

            intIdx++;
        }

        return primArrayList;
    }

    /**
     * Returns 1 when the active network's type name is "wifi" in any case, and 3 otherwise,
     * including when there is no active network.
     */
    public static int getConnectionType(Context primContext) {
        var primObj = primContext.getSystemService("connectivity");
        var primConnectivityManager = (ConnectivityManager) primObj;
        var primNetworkInfo = primConnectivityManager.getActiveNetworkInfo();
        var intType = 3;

        if (primNetworkInfo != null) {
            var primObj2 = primNetworkInfo.getTypeName();
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            var primLowercaseObj = primObj2.toLowerCase(Locale.ROOT);

            if ("wifi".equals(primLowercaseObj)) {
                intType = 1;
                return intType;
            }
        }

        return intType;
    }

    /**
     * The first argument is logged as the destination and the second as the source. The result is
     * (360 - dest + source) % 360 when the boolean is set and (dest + source) % 360 otherwise. For
     * example, dest 90 with source 270 gives 540 % 360 = 180 when opposite, and 360 % 360 = 0 when
     * not.
     */
    public static int getRelativeImageRotation(int primInt, int primInt2, boolean primBoolean) {
        var intA = primBoolean ? 360 - primInt + primInt2 : primInt + primInt2;
        // Java's % keeps the sign of the dividend, so a negative sum yields a negative result.
        var intRemainder = intA % 360;
        var primBoolean2 = ResourceHelper.isLoggable(2, "CameraOrientationUtil");

        // The debug message is built only when isLoggable allows level 2 for this tag.
        if (primBoolean2) {
            var primStringBuilder = TextBuilders.withTwoInts(primInt, primInt2,
                    "getRelativeImageRotation: destRotationDegrees=", ", sourceRotationDegrees=",
                    ", isOppositeFacing=");

            primStringBuilder.append(primBoolean);
            primStringBuilder.append(", result=");
            primStringBuilder.append(intRemainder);

            var primStringBuiltObj = primStringBuilder.toString();

            ResourceHelper.logDebug("CameraOrientationUtil", primStringBuiltObj);
        }

        return intRemainder;
    }

    /**
     * Roles that map to 1 or 2 are leaves, and those that map to 3 or 4 are not. Roles that map to
     * 5 take the answer from the parent, recursing until a node with another mapping is reached. A
     * role-5 node with no parent reports an error and returns false. A role with no mapping (table
     * value 0) reports it as unexpected and returns false.
     */
    public static final boolean isLeafNode(AccessibilityNode layoutNode) {
        var primSemanticsConfiguration = layoutNode.semantics;
        var primNodeRole = primSemanticsConfiguration.role;
        var intPrimNodeRole = primNodeRole.ordinal();

        switch (NodeRoleMap.$EnumSwitchMapping$0[intPrimNodeRole]) {
            case 1:
            case 2:
                return true;
            case 3:
            case 4:
                return false;
            case 5:
                var primAccessibilityNode = layoutNode.parent();

                if (primAccessibilityNode == null) {
                    Logger3.reportError("no parent for idle node");
                    return false;
                }

                // recursive
                var primBoolean = isLeafNode(primAccessibilityNode);
                return primBoolean;
        }

        Logger3.reportUnexpected();
        return false;
    }

    /**
     * Converts 0 to 3 into 0, 90, 180 and 270. Any other value reports an error and returns 0.
     */
    public static int surfaceRotationToDegrees(int primInt) {
        var primSInt = 0;

        switch (primInt) {
            case 0:
                return 0;
            case 1:
                primSInt = 90;
                break;
            case 2:
                primSInt = 180;
                break;
            case 3:
                primSInt = 270;
                break;
            default:
                var primObj = ObfuscationHelpers.concatIntString(primInt, "Unsupported surface rotation: ");

                Logger3.reportError(primObj);
                break;
        }

        return primSInt;
    }

    /**
     * Produces two hex digits per byte, so an empty array gives "". Masking with 255 reads each
     * byte as unsigned: -1 becomes 255, giving "ff".
     */
    public static String toHexString(byte[] primByteArray) {
        var primStringBuffer = new StringBuffer();
        var i = 0;

        for (i = 0; i < primByteArray.length; i++) {
            var intByte = primByteArray[i];
            var intAndHex = intByte & 255;
            var primHexStrObj = Integer.toHexString(intAndHex);
            var intHexLengthCnt = primHexStrObj.length();

            // Single-digit values are zero-padded, so 10 gives "0a" rather than "a".
            if (intHexLengthCnt == 1) {
                var primZeroStr = "0";

                primStringBuffer.append(primZeroStr);
            }

            primStringBuffer.append(primHexStrObj);
        }

        var primStringObj = primStringBuffer.toString();

        return primStringObj;
    }
}
