/*
 * Lite protocol-buffer message type whose behavior is reached through dynamicMethod, which maps an
 * int request to a fixed result. A shared default instance is created once and registered in the
 * static block.
 */
package unnamed;

public final class GeneratedProtoMessage3 extends LiteMessageBase implements MessageFactory6 {
  private static final GeneratedProtoMessage3 zzb = new GeneratedProtoMessage3();
  private int zzd;
  private int zze;
  private ConfigMessage zzf;
  private DetailsMessage zzg;
  private OptionsMessage zzh;
  private ParamsMessage zzi;
  private ProfileMessage zzj;
  private SourceMessage zzk;
  private TargetMessage zzl;
  private LimitsMessage zzm;
  private FilterMessage zzn;
  private ProtoSettingsMessage zzo;
  private ProtoSettingsMessage zzp;
  private ProtoSettingsMessage zzq;
  private boolean zzr;
  private StatusMessage zzs;
  private boolean zzu;
  private ResultMessage zzv;
  private MetadataMessage zzw;
  private int zzt = -1;

  static {
    LiteMessageBase.registerDefaultInstance(GeneratedProtoMessage3.class, zzb);
  }

  @Override
  public final Object dynamicMethod(int method, LiteMessageBase other) {
    // Requests by method value: 1 returns the byte 1, and 3 returns the message info over the
    // shared default instance. 4 returns a fresh empty message, 5 a builder seeded with the
    // default instance and 6 the default instance itself. Any other value, such as 2, returns
    // null.
    int methodIndex = method - 1;
    if (methodIndex != 0) {
      if (methodIndex != 2) {
        if (methodIndex != 3) {
          if (methodIndex != 4) {
            if (methodIndex != 5) {
              return null;
            }
            return GeneratedProtoMessage3.zzb;
          }
          return new ProtoMessageBuilder(GeneratedProtoMessage3.zzb);
        }
        return new GeneratedProtoMessage3();
      }
      Object[] objects = {"", "", ValueVerifier.DEFAULT, "", "", "", "", "", "", "", "", "", "",
          "", "", "", "", "", "", "", ""};
      GeneratedProtoMessage3 zzb = GeneratedProtoMessage3.zzb;
      return new MessageInfo(zzb,
          "",
          objects);
    }
    return (byte) 1;
  }
}
