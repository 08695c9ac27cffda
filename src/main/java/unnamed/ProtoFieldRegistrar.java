/*
 * Singleton ErrorHandler2 whose static initializer also runs one chained ReflectionUtils build
 * over ProtoField.
 */
package unnamed;

/**
 * write always throws the error built from value; context is ignored.
 */
public final class ProtoFieldRegistrar implements ErrorHandler2 {
   public static final ProtoFieldRegistrar INSTANCE = new ProtoFieldRegistrar();

   @Override
   public final void write(Object value, Object context) {
      throw ErrorFactory.create(value);
   }

   static {
      // Starts from ProtoFieldMap(1), then alternates bind(ProtoField.class, ...) and withOrdinal
      // with 2 through 10 in increasing order, ten binds and nine ordinals in all, and passes the
      // result to finish; this runs once, at class initialization.
      ReflectionUtils.finish(ReflectionUtils.bind(ProtoField.class,
              ReflectionUtils.withOrdinal(ReflectionUtils.bind(ProtoField.class,
              ReflectionUtils.withOrdinal(ReflectionUtils.bind(ProtoField.class,
              ReflectionUtils.withOrdinal(ReflectionUtils.bind(ProtoField.class,
              ReflectionUtils.withOrdinal(ReflectionUtils.bind(ProtoField.class,
              ReflectionUtils.withOrdinal(ReflectionUtils.bind(ProtoField.class,
              ReflectionUtils.withOrdinal(ReflectionUtils.bind(ProtoField.class,
              ReflectionUtils.withOrdinal(ReflectionUtils.bind(ProtoField.class,
              ReflectionUtils.withOrdinal(ReflectionUtils.bind(ProtoField.class,
              ReflectionUtils.withOrdinal(ReflectionUtils.bind(ProtoField.class, new ProtoFieldMap(1)),
              2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
   }
}
