package unnamed;

public final class NonNullHolder {
    public final BaseInterceptor value;

    public NonNullHolder(BaseInterceptor value) {
        // getClass() throws NullPointerException on a null value, so nothing null is ever stored.
        value.getClass();
        this.value = value;
    }
}
