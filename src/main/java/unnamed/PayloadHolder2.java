/*
 * Mutable pair of a byte array and an int length, with a class logger.
 */
package unnamed;

public final class PayloadHolder2 {
    public static final ExtendedLogger LOGGER = (ExtendedLogger) LoggerFactory4.getLogger(PayloadHolder2.class);
    public byte[] data;
    public int length;
}
