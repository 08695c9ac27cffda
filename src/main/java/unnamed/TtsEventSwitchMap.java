/*
 * Maps TtsEvent ordinals to the case numbers 1–4 used in switch statements on that enum; any event
 * not listed keeps 0. Each assignment catches NoSuchFieldError so that a constant missing from the
 * runtime enum leaves its slot at 0 instead of stopping class initialization.
 */
package unnamed;

import com.alibaba.idst.nui.INativeTtsCallback;

public abstract class TtsEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] mapping = new int[INativeTtsCallback.TtsEvent.values().length];
        try {
            mapping[INativeTtsCallback.TtsEvent.TTS_EVENT_CANCEL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[INativeTtsCallback.TtsEvent.TTS_EVENT_START.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[INativeTtsCallback.TtsEvent.TTS_EVENT_END.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
