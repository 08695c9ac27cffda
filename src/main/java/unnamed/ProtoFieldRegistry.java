/*
 * A singleton consumer whose class initializer registers a ProtoField type node nested three
 * levels deep. Its accept method always throws.
 */
package unnamed;

public final class ProtoFieldRegistry implements Consumer2 {
   public static final ProtoFieldRegistry INSTANCE = new ProtoFieldRegistry();

   static {
      Class<ProtoField> inner = ProtoField.class;
      Class<ProtoField> middle = ProtoField.class;
      // Built from the inside out: TypeNode(1) is wrapped and indexed 2, then wrapped and indexed
      // 3. The outermost ProtoField wrap is what gets registered.
      TypeRegistry.register(TypeRegistry.wrap(ProtoField.class, TypeRegistry.indexed(TypeRegistry.wrap(middle, TypeRegistry.indexed(TypeRegistry.wrap(inner, new TypeNode(1)), 2)), 3)));
   }

   @Override
   public void accept(Object value, Object extra) {
      throw Exceptions.unsupported(value);
   }
}
