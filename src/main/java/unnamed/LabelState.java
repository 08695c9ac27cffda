package unnamed;

/**
 * 라벨 상태
 */
public final class LabelState {

    //Field
    /**
     * 라벨
     */
    public final String label;

    //Ctor
    public LabelState(ExpectedLiteral expectedLiteral) {
        // Reads expectedLiteral.value once; a null expectedLiteral throws NullPointerException.
        this.label = expectedLiteral.value;
    }
}
