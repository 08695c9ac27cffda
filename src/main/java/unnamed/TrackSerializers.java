package unnamed;

public final class TrackSerializers {
   /**
    * Always returns the shared AuthFlowGiftCouponSerializer instance, never a new one.
    */
   public final th7 serializer() {
      return AuthFlowGiftCouponSerializer.INSTANCE;
   }
}
