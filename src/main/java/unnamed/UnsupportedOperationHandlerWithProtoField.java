/*
 * Consumer2 whose accept throws the exception ExceptionFactory builds from its first argument.
 * Loading the class registers ProtoField with ClassPool three times, nested, tagging the inner
 * results 2 and then 3.
 */
package unnamed;

public final class UnsupportedOperationHandlerWithProtoField implements Consumer2 {

  public static final UnsupportedOperationHandlerWithProtoField INSTANCE = new UnsupportedOperationHandlerWithProtoField();

  static {
    Class<ProtoField> fieldClass = ProtoField.class;
    Class<ProtoField> nestedFieldClass = ProtoField.class;
    ClassPool.addToRegistry(ClassPool.register(ProtoField.class, ClassPool.tag(ClassPool.register(nestedFieldClass, ClassPool.tag(ClassPool.register(fieldClass, new ProtoFieldMap(1)), 2)), 3)));
  }

  @Override
  public final void accept(Object first, Object second) {
    throw ExceptionFactory.create(first);
  }
}
