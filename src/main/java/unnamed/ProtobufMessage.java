/*
 * Message class whose single default instance is created and passed to ytf.h at class load; m
 * returns objects tied to that default, chosen by a request code.
 */
package unnamed;

public final class ProtobufMessage extends ytf implements mxf {
    private static final ProtobufMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zzh;
    private int zzi;
    private i7g zzj;
    private boolean zzk;
    private int zzl;
    private boolean zzm;
    private boolean zzn;
    private boolean zzo;
    private long zzp;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";

    static {
        ProtobufMessage defaultInstance = new ProtobufMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ytf.h(ProtobufMessage.class, defaultInstance);
    }

    @Override
    public final Object m(int i, ytf message) {
        // Codes are shifted down by one: 1 returns byte 1, 3 a syf over the default and its object
        // table, 4 a new instance, 5 a b9g, and 6 the default; 2 and any other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new syf(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", xif.y, "", "", "", "", xif.z, "", "", "", ""});
            case 3:
                return new ProtobufMessage();
            case 4:
                return new b9g(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
