/*
 * Holds a lookup from TrialState ordinals to switch case labels 1, 2 and 3.
 */
package unnamed;

public abstract class TrialStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Ordinal lookup table used by switches over TrialState.
    static {
        // The array is sized by TrialState.values(), and slots not written stay 0. Each write is
        // guarded by NoSuchFieldError, so a missing constant leaves its slot 0 instead of failing
        // class initialization.
        int[] mapping = new int[TrialState.values().length];
        try {
            TrialState state = TrialState.FREE_TRIAL_EXHAUSTED;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TrialState state = TrialState.FREE_TRIAL_EXHAUSTED;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TrialState state = TrialState.FREE_TRIAL_EXHAUSTED;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
