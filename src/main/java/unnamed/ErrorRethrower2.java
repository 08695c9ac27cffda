/*
 * Error handler whose write ignores data and throws the result of ErrorPropagation.rethrow(error).
 * Its static block registers a three-level ChainNode link chain when the class loads.
 */
package unnamed;

public final class ErrorRethrower2 implements ErrorHandler2 {
   public static final ErrorRethrower2 INSTANCE = new ErrorRethrower2();

   static {
      Class<ChainNode> nodeClass = ChainNode.class;
      Class<ChainNode> nodeClass1 = ChainNode.class;
      TypeChains.register(TypeChains.link(ChainNode.class, ChainLinks.nest(TypeChains.link(nodeClass1, ChainLinks.nest(TypeChains.link(nodeClass, new NodeChainLink(1)), 2)), 3)));
   }

   @Override
   public final void write(Object error, Object data) {
      throw ErrorPropagation.rethrow(error);
   }
}
