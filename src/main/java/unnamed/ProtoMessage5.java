/*
 * Protobuf-lite message with flags, a repeated list and a name field. The runtime asks for its
 * metadata, new instances, a builder and the default instance through numbered requests to m.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessageLite implements MessageFactory6 {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private int flags;
    private IndexedList items;
    private String name;

    public ProtoMessage5() {
        // The list and name start as empty defaults and not null, so reads before any set are
        // safe.
        this.items = ProtoListDefaults.EMPTY_LIST;
        this.name = "";
    }

    static {
        ProtoMessage5 instance = new ProtoMessage5();
        DEFAULT_INSTANCE = instance;
        // Registering the default instance lets the runtime find it by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage5.class, instance);
    }

    @Override
    public final Object m(int methodToExecute, GeneratedMessageLite message) {
        // The request number is shifted down by one. Requests map as follows: 1 gives initialized
        // byte 1, 3 gives schema info, 4 a new instance, 5 a builder, and 6 the default. Request 2
        // and any other value give null.
        switch (methodToExecute - 1) {
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(ProtoMessage5.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new ProtoMessage5();
            }
            case 4: {
                return new TaskWrapper(ProtoMessage5.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage5.DEFAULT_INSTANCE;
            }
        }
    }
}
