package unnamed;

public final class SvipTierSerializer implements ParentTreeNode
{
   public static final SvipTierSerializer INSTANCE;

   private static final TypeDescriptor descriptor;

   @Override
   public final Object deserialize(mf4 decoder) {
      TypeDescriptor descriptor = SvipTierSerializer.descriptor;
      FieldReader reader = decoder.c(descriptor);
      boolean reading = true;
      // Bit 0 records that monthly_free_duration was read. SvipTier receives this mask along with
      // the value.
      int seenMask = 0;
      int monthlyFreeDuration = 0;

      while(reading) {
         int index = reader.getSerializedSize(descriptor);
         switch(index) {
         // -1 signals that no elements remain.
         case -1:
            reading = false;
            break;
         case 0:
            monthlyFreeDuration = reader.readInt(descriptor, 0);
            seenMask |= 1;
            break;
         default:
            // Any index other than 0 stops reading and returns null, and clear is not called.
            UnknownFieldHandler.skipUnknown(index);
            return null;
         }
      }

      reader.clear(descriptor);
      return new SvipTier(seenMask, monthlyFreeDuration);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object obj) {
      SvipTier tier = (SvipTier)obj;
      // Throws NullPointerException for a null tier before anything is written.
      tier.getClass();
      TypeDescriptor descriptor = SvipTierSerializer.descriptor;
      StructuredEncoder structure = encoder.beginStructure(descriptor);
      // Index 0 must match the position of the single name registered in the static block.
      structure.encodeInt(0, tier.monthlyFreeDuration, descriptor);
      structure.endStructure(descriptor);
   }

   @Override
   public final Serializer[] childSerializers() {
      return GraphicsUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      return new Serializer[]{fa7.a};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      INSTANCE = new SvipTierSerializer();
      // Declares exactly one element, whose name is the key in encoded form.
      a8a serialDescriptor = new a8a("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.FlagshipModeConfig.SvipTier", INSTANCE, 1);
      serialDescriptor.j("monthly_free_duration", false);
      descriptor = serialDescriptor;
   }
}
