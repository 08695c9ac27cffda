/*
 * Defines a message class whose single default instance is built and registered through ytf.h when
 * the class loads. Its m method answers numbered requests: 1 gives the byte 1, 3 a syf over the
 * default instance, 4 a new instance, 5 a TaskWrapper over the default, 6 the default itself, and
 * 2 or any other value null.
 */
package unnamed;

public final class ProtoMessageLite extends ytf implements MessageFactory6 {
    private static final ProtoMessageLite zzb;
    private int zzd;
    private String zze = "";
    private String zzf = "";

    static {
        ProtoMessageLite defaultInstance = new ProtoMessageLite();
        zzb = defaultInstance;
        ytf.h(ProtoMessageLite.class, defaultInstance);
    }

    @Override
    public final Object m(int i, ytf other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new syf(zzb, "", objArr);
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new TaskWrapper(zzb);
            case 5:
                return zzb;
        }
    }
}
