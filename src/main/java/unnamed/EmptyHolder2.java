package unnamed;

/**
 * Immutable holder of one HeldValue; the shared EMPTY instance holds null.
 */
public final class EmptyHolder2 {

    public static final EmptyHolder2 EMPTY = new EmptyHolder2();

    public final HeldValue value;

    public EmptyHolder2(HeldValue value) {
        this.value = value;
    }

    public EmptyHolder2() {
        value = null;
    }
}
