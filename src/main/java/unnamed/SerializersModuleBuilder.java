/*
 * Builds a registry that keeps two maps from Class to encoder, one for object encoders and one for
 * value encoders. Each registration removes the class from the other map, so a class sits in at
 * most one. The constructor installs value encoders for String, Boolean and Date, the last of them
 * the shared static DateEncoder.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class SerializersModuleBuilder implements ComponentRegistry2 {
   public static final DateEncoder DATE_SERIALIZER;
   public final HashMap classSerializers;
   public final HashMap serializers;
   public final EncodingConfig defaultPolicy;
   public boolean strict = false;

   static {
      DATE_SERIALIZER = new DateEncoder();
   }

   public SerializersModuleBuilder() {
      HashMap objectEncoders = new HashMap();
      this.classSerializers = objectEncoders;
      HashMap valueEncoders = new HashMap();
      this.serializers = valueEncoders;
      this.defaultPolicy = EncodingConfig.DEFAULT;
      valueEncoders.put(String.class, LazyFactory.stringEncoder);
      objectEncoders.remove(String.class);
      valueEncoders.put(Boolean.class, LazyFactory.booleanEncoder);
      objectEncoders.remove(Boolean.class);
      valueEncoders.put(Date.class, DATE_SERIALIZER);
      objectEncoders.remove(Date.class);
   }

   @Override
   public final ComponentRegistry2 registerSerializer(Class type, Consumer2 serializer) {
      // Registering a class here drops any value encoder it had, so the latest registration wins.
      // Returns this for chaining.
      this.classSerializers.put(type, serializer);
      this.serializers.remove(type);
      return this;
   }
}
