/*
 * Provides one shared Policy instance that declares no members of its own.
 */
package unnamed;

public final class EmptyKey implements Policy {

    public static final EmptyKey INSTANCE = new EmptyKey();
}
