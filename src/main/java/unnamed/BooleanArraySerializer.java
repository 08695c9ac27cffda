/*
 * Writes boolean arrays to an encoder one element at a time without boxing. b gets the size from
 * h, opens a collection of that size with w, fills it through writeContents and ends it with b on
 * the same output. arrayDescriptor is built from the element serializer's descriptor and serves as
 * both the collection descriptor and getDescriptor's result. Decoding is delegated to i.
 */
package unnamed;

import java.util.Iterator;

public abstract class BooleanArraySerializer extends qo3 {
   public final rea arrayDescriptor;

   public BooleanArraySerializer(th7 serializer) {
      super(serializer);
      this.arrayDescriptor = new rea(serializer.getDescriptor());
   }

   public void writeContents(hv3 output, Object value, int size) {
      boolean[] values = (boolean[])value;
      // Writes indices 0 to size-1, each tagged with its index in arrayDescriptor.
      for (int i = 0; i < size; i++) {
         output.j(this.arrayDescriptor, i, values[i]);
      }
   }

   public Object n() {
      return new boolean[0];
   }

   @Override
   public final Object e() {
      return (qea)this.k(this.n());
   }

   @Override
   public final Iterator g(Object value) {
      throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
   }

   @Override
   public final void b(bf5 encoder, Object value) {
      int size = this.h(value);
      rea descriptor = this.arrayDescriptor;
      hv3 output = encoder.w(descriptor, size);
      this.writeContents(output, value, size);
      output.b(descriptor);
   }

   @Override
   public final q2c getDescriptor() {
      return this.arrayDescriptor;
   }

   @Override
   public final Object a(mf4 decoder) {
      return this.i(decoder);
   }
}
