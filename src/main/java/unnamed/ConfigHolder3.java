/*
 * Bundles a CallbackWrapper around the given callback with the seven StateActionFunction slot
 * constants, and every field is fixed at construction.
 */
package unnamed;

public final class ConfigHolder3 {
   public final CallbackWrapper helper;
   public final StateActionFunction slotOne;
   public final StateActionFunction slotTwo;
   public final StateActionFunction slotThree;
   public final StateActionFunction slotFour;
   public final StateActionFunction slotFive;
   public final StateActionFunction slotSix;
   public final StateActionFunction slotSeven;

   public ConfigHolder3(ComposeViewCallbackLambda callback) {
      // Each holder gets its own new CallbackWrapper. The slot fields hold the same
      // StateActionFunction constants in every holder.
      this.helper = new CallbackWrapper(callback);
      this.slotOne = StateActionFunction.SLOT_ONE;
      this.slotTwo = StateActionFunction.SLOT_TWO;
      this.slotThree = StateActionFunction.SLOT_THREE;
      this.slotFour = StateActionFunction.SLOT_FOUR;
      this.slotFive = StateActionFunction.SLOT_FIVE;
      this.slotSix = StateActionFunction.SLOT_SIX;
      this.slotSeven = StateActionFunction.SLOT_SEVEN;
   }
}
