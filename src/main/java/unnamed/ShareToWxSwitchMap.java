/*
 * Builds two ordinal-to-case tables for switch code. $EnumSwitchMapping$0 maps ShareToWxType
 * WX_SCENE_SESSION and WX_SCENE_TIMELINE to 1 and 2. $EnumSwitchMapping$1 maps ShareToWxShareType
 * Link, MiniProgram, Image and Text to 1 through 4.
 */
package unnamed;

import com.rennovel.vlogger.android.webview.response.ShareToWxShareType;
import com.rennovel.vlogger.android.webview.response.ShareToWxType;

/**
 * switch 映射表
 */
public abstract class ShareToWxSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each array is filled locally and assigned to its final field only when complete. A
        // constant missing at run time leaves its slot at 0, which matches no case.
        int[] sceneMap = new int[ShareToWxType.values().length];
        try {
            sceneMap[ShareToWxType.WX_SCENE_SESSION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sceneMap[ShareToWxType.WX_SCENE_TIMELINE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = sceneMap;
        int[] shareTypeMap = new int[ShareToWxShareType.values().length];
        try {
            shareTypeMap[ShareToWxShareType.Link.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            shareTypeMap[ShareToWxShareType.MiniProgram.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            shareTypeMap[ShareToWxShareType.Image.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            shareTypeMap[ShareToWxShareType.Text.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$1 = shareTypeMap;
    }
}
