/*
 * Holds two static lookup tables for audio device type codes: a set of nine selected integer codes
 * and a map giving a constant name for every code from 0 through 22.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public abstract class AudioDeviceTypes {

    /**
     * Every code here is also a key in deviceTypeNames, so a name can be looked up for any member
     * of this set.
     */
    public static final Set deviceTypeIds = SetsKt.setOf(
            19, 8, 7, 5, 12, 11, 22, 4, 3);
    /**
     * Keys are boxed Integer values, so a lookup must pass an Integer; a Long such as 3L would not
     * match any entry.
     */
    public static final HashMap deviceTypeNames = MapsKt.hashMapOf(
            new Pair(0, "TYPE_UNKNOWN"),
            new Pair(1, "TYPE_BUILTIN_EARPIECE"),
            new Pair(2, "TYPE_BUILTIN_SPEAKER"),
            new Pair(3, "TYPE_WIRED_HEADSET"),
            new Pair(4, "TYPE_WIRED_HEADPHONES"),
            new Pair(5, "TYPE_LINE_ANALOG"),
            new Pair(6, "TYPE_LINE_DIGITAL"),
            new Pair(7, "TYPE_BLUETOOTH_SCO"),
            new Pair(8, "TYPE_BLUETOOTH_A2DP"),
            new Pair(9, "TYPE_HDMI"),
            new Pair(10, "TYPE_HDMI_ARC"),
            new Pair(11, "TYPE_USB_DEVICE"),
            new Pair(12, "TYPE_USB_ACCESSORY"),
            new Pair(13, "TYPE_DOCK"),
            new Pair(14, "TYPE_FM"),
            new Pair(15, "TYPE_BUILTIN_MIC"),
            new Pair(16, "TYPE_FM_TUNER"),
            new Pair(17, "TYPE_TV_TUNER"),
            new Pair(18, "TYPE_TELEPHONY"),
            new Pair(19, "TYPE_AUX_LINE"),
            new Pair(20, "TYPE_IP"),
            new Pair(21, "TYPE_BUS"),
            new Pair(22, "TYPE_USB_HEADSET")
    );
}
