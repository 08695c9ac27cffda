/*
 * Serializable pair of feature flags. Its constructor takes a bitmask of which values were
 * actually supplied, and any missing flag defaults to true. Equality, hashing and the text form
 * depend only on the two flags.
 */
package unnamed;

@Serializable2
public final class AdjustableFunctions {
    public static final ItemSerializerHolder Companion = new ItemSerializerHolder();
    public final boolean enabledQuestionnaireFloatingWindow;
    public final boolean enabledScoringRatingDialog;

    /**
     * Bit 0 of seen marks the first flag as present and bit 1 the second. For example, seen=2
     * keeps the given scoring flag but sets the questionnaire flag to true whatever was passed.
     */
    public AdjustableFunctions(int seen, boolean enabledQuestionnaireFloatingWindow, boolean enabledScoringRatingDialog) {
        if (1 == (seen & 1)) {
            this.enabledQuestionnaireFloatingWindow = enabledQuestionnaireFloatingWindow;
        } else {
            this.enabledQuestionnaireFloatingWindow = true;
        }
        if (2 == (seen & 2)) {
            this.enabledScoringRatingDialog = enabledScoringRatingDialog;
        } else {
            this.enabledScoringRatingDialog = true;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdjustableFunctions)) {
            return false;
        }
        AdjustableFunctions adjustableFunctions = (AdjustableFunctions) other;
        return this.enabledQuestionnaireFloatingWindow == adjustableFunctions.enabledQuestionnaireFloatingWindow && this.enabledScoringRatingDialog == adjustableFunctions.enabledScoringRatingDialog;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier combination, so swapping the two flag values changes the hash.
        int hashCode = Boolean.hashCode(this.enabledQuestionnaireFloatingWindow) * 31;
        return Boolean.hashCode(this.enabledScoringRatingDialog) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdjustableFunctions(enabledQuestionnaireFloatingWindow=");
        sb.append(this.enabledQuestionnaireFloatingWindow);
        sb.append(", enabledScoringRatingDialog=");
        // The helper appends the second flag and the closing ')' and returns the finished string.
        return ObfuscationHelpers.appendBoolAndChar(sb, this.enabledScoringRatingDialog, ')');
    }
}
