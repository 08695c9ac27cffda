/*
 * Returns the single SaleAnchorVideoArgFusionSerializer instance typed as th7.
 */
package unnamed;

public final class SerializerCompanion17 {
   public final th7 serializer() {
       return SaleAnchorVideoArgFusionSerializer.INSTANCE;
   }
}
