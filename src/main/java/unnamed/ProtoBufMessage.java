/*
 * m shifts operation down by one and returns per slot: the byte 1, schema info, a new instance, a
 * builder or the shared default instance. Anything else gives null.
 */
package unnamed;

// Generated protobuf-lite message; its schema is described through RawMessageInfo.
public final class ProtoBufMessage extends GeneratedMessageLite implements MessageFactory6 {
  private static final ProtoBufMessage DEFAULT_INSTANCE;
  private int valueKind;
  private int valueCount;
  private long valueTimestamp;

  static {
    DEFAULT_INSTANCE = new ProtoBufMessage();
    GeneratedMessageLite.h(ProtoBufMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object m(int operation, GeneratedMessageLite msg) {
    // For example, operation 6 selects case 5 and returns DEFAULT_INSTANCE, while 0, 2 and 7 or
    // above fall to null.
    switch (operation - 1) {
      default: {
        return null;
      }
      case 0: {
        return (byte) 1;
      }
      case 5: {
        return ProtoBufMessage.DEFAULT_INSTANCE;
      }
      case 4: {
        // The builder wraps the shared default instance and is tagged with kind 23.
        return new LiteBuilder(ProtoBufMessage.DEFAULT_INSTANCE, (byte) 23);
      }
      case 3: {
        return new ProtoBufMessage();
      }
      case 2: {
        Object[] schema = {"", "", ValueVerifiers.FIELD_VERIFIER, ""};
        ProtoBufMessage template = ProtoBufMessage.DEFAULT_INSTANCE;
        // Each call builds a new RawMessageInfo over the shared default instance.
        return new RawMessageInfo(template, "", schema);
      }
    }
  }
}
