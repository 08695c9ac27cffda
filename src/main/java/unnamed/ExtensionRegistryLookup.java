package unnamed;

public abstract class ExtensionRegistryLookup {
    /** Null when the full protobuf runtime is not on the classpath. */
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> registryClass;
        try {
            // Looked up once at class load. If the class is absent, the result is recorded as null
            // instead of raising an error.
            registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
            registryClass = null;
        }
        extensionRegistryClass = registryClass;
    }
}
