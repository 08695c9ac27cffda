/*
 * Unchecked exception built from either a message or a wrapped cause.
 */
package unnamed;

public final class ConfigException extends RuntimeException {

    public ConfigException(String msg) {
        super(msg);
    }

    public ConfigException(Throwable cause) {
        super(cause);
    }
}
