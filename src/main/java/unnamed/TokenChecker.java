/*
 * Check on a capture configuration, with a shared default.
 */
package unnamed;

public interface TokenChecker {
    public static final ResHubPrefs DEFAULT = new ResHubPrefs((byte) 20);

    boolean accepts(CameraCaptureConfig eisParams);
}
