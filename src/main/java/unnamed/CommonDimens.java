/*
 * Shared defaults: a shape built from StateRecordFactory and a size packing 48 by 48.
 */
package unnamed;

public abstract class CommonDimens {

   public static final StateRecordFactory DefaultShape = new StateRecordFactory(new TaggedLambda((byte) 26), (byte) 1);

   public static final long DefaultSize = AbstractBufferInput.packData(48.000000F, 48.000000F);
}
