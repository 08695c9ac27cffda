/*
 * Holds one shared java.util.logging logger named after this class.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class Logging {
    public static final Logger LOG = Logger.getLogger(Logging.class.getName());
}
