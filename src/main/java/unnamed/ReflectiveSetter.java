/*
 * accept always throws the exception built by ErrorUtils.unsupported(value). Loading the class
 * runs a static block that builds a Registry chain for CodecOption.class.
 */
package unnamed;

public final class ReflectiveSetter implements Consumer2 {
   public static final ReflectiveSetter INSTANCE = new ReflectiveSetter();

   @Override
   public final void accept(Object value, Object context) {
      throw ErrorUtils.unsupported(value);
   }

   static {
      Class<CodecOption> first = CodecOption.class;
      Class<CodecOption> second = CodecOption.class;
      Class<CodecOption> third = CodecOption.class;
      Class<CodecOption> fourth = CodecOption.class;
      // The nesting is evaluated inside out: a bind with new ProtobufTagAnnotation(1), then tag 2,
      // 3, 4 and 5, each applied to a further bind, then an outer bind of CodecOption.class, and
      // finally Registry.build.
      Registry.build(Registry.bind(CodecOption.class,
            Registry.tag(Registry.bind(fourth, Registry.tag(Registry.bind(third, Registry.tag(Registry.bind(second, Registry.tag(Registry.bind(first, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)));
   }
}
