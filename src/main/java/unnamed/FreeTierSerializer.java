package unnamed;

// Serializer for the flagship-mode free tier remote config, made of two int fields.
public final class FreeTierSerializer implements GeneratedSerializer {
  public static final FreeTierSerializer INSTANCE;
  private static final TypeDescriptor descriptor;

  static {
    INSTANCE = new FreeTierSerializer();
    PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.FlagshipModeConfig.FreeTier", INSTANCE, 2);
    d.j("lifetime_free_count", false);
    d.j("per_count_free_duration", false);
    descriptor = d;
  }

  @Override
  public Object a(Decoder decoder) {
    TypeDescriptor desc = FreeTierSerializer.descriptor;
    FieldReader output = decoder.c(desc);
    boolean more = true;
    int bits = 0;
    int lifetimeFreeCount = 0;
    int perCountFreeDuration = 0;
    while (more) {
      int index = output.getSerializedSize(desc);
      switch (index) {
        case -1: {
          more = false;
          break;
        }
        case 0: {
          lifetimeFreeCount = output.readInt(desc, 0);
          bits |= 1;
          break;
        }
        case 1: {
          perCountFreeDuration = output.readInt(desc, 1);
          bits |= 2;
          break;
        }
        default: {
          UnknownFieldHandler.unknownIndex(index);
          return null;
        }
      }
    }
    output.clear(desc);
    return new FreeTier2(bits, lifetimeFreeCount, perCountFreeDuration);
  }

  @Override
  public void b(SerialEncoder enc, Object obj) {
    FreeTier2 value = (FreeTier2) obj;
    value.getClass();
    TypeDescriptor desc = FreeTierSerializer.descriptor;
    StructuredEncoder composite = enc.beginStructure(desc);
    composite.encodeInt(0, value.lifetimeFreeCount, desc);
    composite.encodeInt(1, value.perCountFreeDuration, desc);
    composite.endStructure(desc);
  }

  @Override
  public Serializer[] d() {
    IntSerializer s = IntSerializer.a;
    return new Serializer[]{s, s};
  }

  @Override
  public Serializer[] c() {
    return EmptySerializers.NONE;
  }

  @Override
  public TypeDescriptor getDescriptor() {
    return descriptor;
  }
}
