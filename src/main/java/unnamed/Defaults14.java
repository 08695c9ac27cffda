package unnamed;

public abstract class Defaults14 {
    /**
     * Assigned in the static block, so it is not a compile-time constant and is not inlined
     * elsewhere.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Created only for its constructor's side effects.
        new CounterSeed(0);
    }
}
