/*
 * Checked exception with two constructors, one taking only the cause and one taking a message plus
 * the cause; it adds no fields or behaviour.
 */
package unnamed;

/**
 * Checked failure of a camera-manager call: wraps the platform's CameraAccessException, or the
 * RuntimeException some devices throw instead, so callers handle one type.
 */
public class CameraException extends Exception {
    public CameraException(Throwable cause) {
        super(cause);
    }

    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
