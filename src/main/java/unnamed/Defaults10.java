/*
 * Exposes a shared static DEFAULT constant taken from a3a.d.
 */
package unnamed;

public abstract class Defaults10 {
    public static final a3a DEFAULT = a3a.d;
}
