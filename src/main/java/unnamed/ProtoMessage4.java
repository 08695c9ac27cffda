/*
 * Message type with two list fields that answers numbered requests from its base class in
 * dispatchMethod. One default instance is created and registered when the class loads, and both
 * lists start as the shared empty list.
 */
package unnamed;

public final class ProtoMessage4 extends LiteMessageBase implements MessageFactory6 {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private IndexedList extraItems;
    private IndexedList items;

    static {
        ProtoMessage4 instance = new ProtoMessage4();
        DEFAULT_INSTANCE = instance;
        LiteMessageBase.registerDefaultInstance(ProtoMessage4.class, instance);
    }

    public ProtoMessage4() {
        IndexedList empty = IndexedArrayList.EMPTY;
        items = empty;
        extraItems = items;
    }

    @Override
    public final Object dispatchMethod(int i, LiteMessageBase message) {
        ProtoMessage4 defaultInstance = DEFAULT_INSTANCE;
        // Request numbers start at 1. After subtracting 1, 0 gives byte 1, 2 the schema info, 3 a
        // new instance, 4 a ListScreenComponents wrapping the default, 5 the default itself, and
        // anything else null. For example, i = 4 returns a new ProtoMessage4.
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new ListScreenComponents(defaultInstance);
                }
                return new ProtoMessage4();
            }
            return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", EntryMessage.class, "", EntryMessage.class});
        }
        return (byte) 1;
    }
}
