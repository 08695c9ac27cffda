/*
 * Holds one logger, created for this class and cast to ExtendedLogger, which is shared by all its
 * subclasses.
 */
package unnamed;

public abstract class DatabaseTableHolder extends AiCoverDialogs {
    public static final ExtendedLogger tableInfo = (ExtendedLogger) LoggerFactory4.getLogger(DatabaseTableHolder.class);
}
