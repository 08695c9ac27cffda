/*
 * A mutable byte array that stays null until assigned, plus a logger shared by the class and
 * obtained once at load.
 */
package unnamed;

public final class RawPayload {
    public static final hq5 logger = (hq5) LoggerFactory4.getLogger(RawPayload.class);
    public byte[] data;
}
