/*
 * Singleton ErrorHandler2 whose write always throws the error built from the value. Its class
 * initialisation registers one chained ChainedType binding with ReflectionUtils.
 */
package unnamed;

public final class ClassTokenRegistry2 implements ErrorHandler2 {
   public static final ClassTokenRegistry2 INSTANCE = new ClassTokenRegistry2();

   @Override
   public void write(Object value, Object extra) {
      // Always throws, so write never returns normally.
      throw ErrorUtils.createError(value);
   }

   static {
      // Built inside out: NodeChainLink(1) is bound first, then each level links the previous
      // binding with 2, 3, 4, 5 and finally 6, and only the outermost result is registered.
      ReflectionUtils.register(ReflectionUtils.bind(ChainedType.class, NodeChain.link(ReflectionUtils.bind(ChainedType.class, NodeChain.link(ReflectionUtils.bind(ChainedType.class, NodeChain.link(ReflectionUtils.bind(ChainedType.class, NodeChain.link(ReflectionUtils.bind(ChainedType.class, NodeChain.link(ReflectionUtils.bind(ChainedType.class, new NodeChainLink(1)), 2)), 3)), 4)), 5)), 6)));
   }
}
