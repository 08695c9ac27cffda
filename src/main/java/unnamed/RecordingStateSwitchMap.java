/*
 * A table from RecordingState ordinals to switch case numbers, sized to match the enum. Only index
 * 0 is set, to 1; every other entry stays 0.
 */
package unnamed;

public abstract class RecordingStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RecordingState.values().length];
        try {
            // Reading the Recording constant is the step that can throw NoSuchFieldError, and the
            // catch below absorbs it.
            RecordingState recording = RecordingState.Recording;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave the mapping unset
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
