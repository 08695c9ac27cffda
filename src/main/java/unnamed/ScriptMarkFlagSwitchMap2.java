/*
 * Builds a lookup table from ScriptMarkFlag ordinals to the case numbers 1 through 5, for switch
 * code on that enum. DISPLAY_ALL, DISPLAY_NONE, DISPLAY_START_TO_END, DISPLAY_ONLY_AVATAR and
 * DISPLAY_CUSTOM get 1 to 5 in that order. Switch code then indexes the table by ordinal instead
 * of depending on the enum's declaration order.
 */
package unnamed;

import com.rennovel.vlogger.android.script.ScriptAvatarConfig;

/**
 * switch 映射表
 */
public abstract class ScriptMarkFlagSwitchMap2 {
    /**
     * Sized to the enum's constant count at run time; any slot left unset stays 0, which matches
     * no case.
     */
    public static final int[] $SwitchMap$com$rennovel$vlogger$android$script$ScriptAvatarConfig$ScriptMarkFlag = new int[ScriptAvatarConfig.ScriptMarkFlag.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 and the rest still fill in.
        try {
            $SwitchMap$com$rennovel$vlogger$android$script$ScriptAvatarConfig$ScriptMarkFlag[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$rennovel$vlogger$android$script$ScriptAvatarConfig$ScriptMarkFlag[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_NONE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$rennovel$vlogger$android$script$ScriptAvatarConfig$ScriptMarkFlag[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_START_TO_END.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$rennovel$vlogger$android$script$ScriptAvatarConfig$ScriptMarkFlag[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ONLY_AVATAR.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$rennovel$vlogger$android$script$ScriptAvatarConfig$ScriptMarkFlag[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
