/*
 * Wraps a DescriptorBitMask built for a non-null descriptor, whose ValueSink points back to this
 * object's readIfAbsent method.
 */
package unnamed;

public final class AbsentFieldReader {
   public boolean absentFlag;
   public final DescriptorBitMask reader;

   public AbsentFieldReader(SerialDescriptor descriptor) {
       descriptor.getClass();
       this.reader = new DescriptorBitMask(descriptor, new ValueSink(2, this, AbsentFieldReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, ((byte)12)));
   }
}
