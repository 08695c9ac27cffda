/*
 * Gives implementers PlatformUtils.DEFAULT under the constant name DEFAULT_SETTINGS.
 */
package unnamed;

public interface Defaults7 {
    public static final PlatformUtils DEFAULT_SETTINGS = PlatformUtils.DEFAULT;
}
