/*
 * Decodes a single JSON primitive by presenting it as a tree with one child under the tag
 * primitive, which is pushed on the tag stack at construction. Lookups for any other tag report an
 * error. The element count is always zero because there are no structured children.
 */
package unnamed;

public final class PrimitiveTagSchema extends JsonTreeDecoderBase {
   public final JsonElement primitiveType;

   public PrimitiveTagSchema(Json2 json, JsonElement value, String label) {
      super(json, label);
      this.primitiveType = value;
      this.tagStack.add("primitive");
   }

   @Override
   public final JsonElement getChild(String tag) {
      if (tag == "primitive") {
         return primitiveType;
      } else {
         ErrorReporter2.error("This input can only handle primitives with 'primitive' tag");
         return null;
      }
   }

   @Override
   public final JsonElement getValue() {
      return this.primitiveType;
   }

   @Override
   public final int getElementsCount(SerialDescriptor descriptor) {
      return 0;
   }
}
