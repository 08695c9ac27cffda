package unnamed;

public final class ValueHolder7 {

    public final qd1 initialValue;

    public qd1 value;

    /**
     * Both fields start out as the same object. Only value can be reassigned afterwards.
     */
    public ValueHolder7(qd1 initialValue) {
        this.initialValue = initialValue;
        this.value = initialValue;
    }
}
