/*
 * Registers a deeply nested type chain for NestedElement once, when the class loads, and rejects
 * every write by throwing.
 */
package unnamed;

public final class NestedElementTypeRegistry2 implements ErrorHandler2 {

   public static final NestedElementTypeRegistry2 INSTANCE = new NestedElementTypeRegistry2();

   // Built once on class load: the element type wrapped level by level, seven deep.
   static {
      Class<NestedElement> depth1Class = NestedElement.class;
      Class<NestedElement> depth2Class = NestedElement.class;
      Class<NestedElement> depth3Class = NestedElement.class;
      Class<NestedElement> depth4Class = NestedElement.class;
      Class<NestedElement> depth5Class = NestedElement.class;
      Class<NestedElement> depth6Class = NestedElement.class;
      // The chain is built inside out. RootTypeNode(1) is wrapped with depth1Class and tagged
      // level 2, that result is wrapped and tagged 3, and so on up to depth6Class at level 7. The
      // outermost wrap of NestedElement.class carries no level before register receives it.
      TypeChain.register(TypeChain.wrap(NestedElement.class,
            TypeChain.level(TypeChain.wrap(depth6Class,
            TypeChain.level(TypeChain.wrap(depth5Class,
            TypeChain.level(TypeChain.wrap(depth4Class,
            TypeChain.level(TypeChain.wrap(depth3Class,
            TypeChain.level(TypeChain.wrap(depth2Class,
            TypeChain.level(TypeChain.wrap(depth1Class, new RootTypeNode(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }


   /**
    * Never returns normally: the exception is built from value alone, and throwable is ignored.
    */
   @Override
   public final void write(Object value, Object throwable) {
      throw ExceptionFactory.fromValue(value);
   }
}
