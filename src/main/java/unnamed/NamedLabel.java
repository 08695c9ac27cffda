package unnamed;

/**
 * Named label implementation of {@link NamedBase}.
 */
public final class NamedLabel extends NamedBase {

    /**
     * Creates a {@code NamedLabel} with the given name.
     *
     * @param str the name to assign.
     */
    public NamedLabel(String str) {
        // Adds no state; all behaviour comes from NamedBase.
        super(str);
    }
}
