/*
 * Provides one shared DefaultEntryPoint instance, with no members, extending prg.
 */
package unnamed;

public final class DefaultEntryPoint extends prg {
    public static final DefaultEntryPoint INSTANCE = new DefaultEntryPoint();
}
