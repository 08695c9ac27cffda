/*
 * Consumer2 whose accept throws the exception ExceptionFactory builds from its first argument.
 * Loading the class registers ProtoField with ClassPool.
 */
package unnamed;

public final class UnsupportedOperationHandler2 implements Consumer2 {

  public static final UnsupportedOperationHandler2 INSTANCE = new UnsupportedOperationHandler2();

  static {
    Class<ProtoField> fieldClass = ProtoField.class;
    ClassPool.addToRegistry(ClassPool.register(ProtoField.class, ClassPool.tag(ClassPool.register(fieldClass, new ProtoFieldMap(1)), 2)));
  }

  @Override
  public final void accept(Object first, Object second) {
    throw ExceptionFactory.create(first);
  }
}
