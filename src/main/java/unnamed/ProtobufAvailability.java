package unnamed;

public abstract class ProtobufAvailability {
    public static final int PROTOBUF_PRESENT;

    static {
        PROTOBUF_PRESENT = 0;
        // Probes whether the protobuf runtime is on the classpath
        try {
            // A missing class is swallowed, so this initializer never fails.
            Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException e) {
        }
    }
}
