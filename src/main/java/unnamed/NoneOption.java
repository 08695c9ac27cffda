/*
 * Cancellation-exception subtype with a shared NONE instance built from a null name and flag 2.
 */
package unnamed;

public final class NoneOption extends TypedCancellationException {
    public static final NoneOption NONE = new NoneOption(null, (byte) 2);

    public NoneOption(String handlerName, byte flag) {
        super(handlerName, flag);
    }
}
