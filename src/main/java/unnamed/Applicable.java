package unnamed;

/**
 * Single-method contract that yields an i18 on each call.
 */
public interface Applicable {
    i18 apply();
}
