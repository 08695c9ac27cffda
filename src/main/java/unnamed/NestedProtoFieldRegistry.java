/*
 * A singleton consumer whose class initializer registers a ProtoField type node nested four levels
 * deep. Its accept method always throws.
 */
package unnamed;

public final class NestedProtoFieldRegistry implements Consumer2 {
   public static final NestedProtoFieldRegistry INSTANCE = new NestedProtoFieldRegistry();

   static {
      Class<ProtoField> inner = ProtoField.class;
      Class<ProtoField> middle = ProtoField.class;
      Class<ProtoField> outer = ProtoField.class;
      // Built from the inside out: TypeNode(1) is wrapped as inner and indexed 2. That is wrapped
      // as middle and indexed 3, then as outer and indexed 4, and finally wrapped once more as
      // ProtoField before registration.
      TypeRegistry.register(TypeRegistry.wrap(ProtoField.class, TypeRegistry.indexed(TypeRegistry.wrap(outer, TypeRegistry.indexed(TypeRegistry.wrap(middle, TypeRegistry.indexed(TypeRegistry.wrap(inner, new TypeNode(1)), 2)), 3)), 4)));
   }

   @Override
   public void accept(Object value, Object extra) {
      // Every call throws, whatever value and extra hold.
      throw Exceptions.unsupported(value);
   }
}
