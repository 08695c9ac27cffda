/*
 * Writes a connection description into an encoder context as two named fields, networkType and
 * mobileSubtype, through one shared instance.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Consumer2 {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldKey networkTypeKey = FieldKey.of("networkType");
    public static final FieldKey mobileSubtypeKey = FieldKey.of("mobileSubtype");

    @Override
    public final void accept(Object value, Object context) throws IOException {
        // Both arguments are cast without checks, so a value that is not a ConnectionInfoImpl
        // throws ClassCastException.
        ConnectionInfo connectionInfo = (ConnectionInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        ConnectionType networkType = ((ConnectionInfoImpl) connectionInfo).networkType;
        encoderContext.add(networkTypeKey, networkType);
        ConnectionSubtype mobileSubtype = ((ConnectionInfoImpl) connectionInfo).mobileSubtype;
        encoderContext.add(mobileSubtypeKey, mobileSubtype);
    }
}
