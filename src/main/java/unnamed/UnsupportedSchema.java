package unnamed;

/**
 * Singleton error handler; write throws for every message and ignores the unknown fields.
 */
public final class UnsupportedSchema implements ErrorHandler2 {
  
  public static final UnsupportedSchema INSTANCE = new UnsupportedSchema();

  static {
    Class<SchemaMessage> clazz = SchemaMessage.class;
    Class<SchemaMessage> class2 = SchemaMessage.class;
    ReflectionUtils.register(ReflectionUtils.wrap(SchemaMessage.class, NodeChain.link(ReflectionUtils.wrap(class2,
        NodeChain.link(ReflectionUtils.wrap(clazz, new NodeChainLink(1)), 2)), 3)));
  }

  @Override public final void write(Object message, Object unusedUnknownFields) {
    throw ErrorUtils.unsupported(message);
  }
}
