/*
 * Unchecked exception that only carries a message, passed straight to RuntimeException.
 */
package unnamed;

public final class ConfigurationException extends RuntimeException
{

    public ConfigurationException(String str) {
        super(str);
    }
}
