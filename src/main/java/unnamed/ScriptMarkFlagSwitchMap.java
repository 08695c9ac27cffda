/*
 * The table is sized to the number of ScriptMarkFlag constants and filled when the class loads.
 * DISPLAY_ALL, DISPLAY_NONE, DISPLAY_ONLY_AVATAR and DISPLAY_START_TO_END receive 1 to 4 at their
 * ordinal slots. Each write has its own try, so a constant absent at run time leaves its slot at 0
 * and the other writes still happen.
 */
package unnamed;

import com.rennovel.vlogger.android.script.ScriptAvatarConfig;

// Maps ScriptMarkFlag ordinals to the branch numbers of a switch.
public abstract class ScriptMarkFlagSwitchMap {
    public static final int[] $SwitchMap$com$rennovel$vlogger$android$script$ScriptAvatarConfig$ScriptMarkFlag = new int[ScriptAvatarConfig.ScriptMarkFlag.values().length];

    static {
        try {
            $SwitchMap$com$rennovel$vlogger$android$script$ScriptAvatarConfig$ScriptMarkFlag[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$rennovel$vlogger$android$script$ScriptAvatarConfig$ScriptMarkFlag[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$rennovel$vlogger$android$script$ScriptAvatarConfig$ScriptMarkFlag[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ONLY_AVATAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$rennovel$vlogger$android$script$ScriptAvatarConfig$ScriptMarkFlag[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_START_TO_END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
