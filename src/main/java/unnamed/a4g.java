/*
 * Message-style type whose default instance is registered with ytf.h once at class load and
 * returned by several branches of m.
 */
package unnamed;

public final class a4g extends ytf implements mxf {

    private static final a4g zzb = new a4g();
    private int zzd;
    private int zze;
    private vag zzf;
    private e9g zzg;
    private j9g zzh;

    static {
        ytf.h(a4g.class, zzb);
    }

    @Override
    public final Object m(int method, ytf argument) {
        // The switch is on method minus 1: 0 gives byte 1, 2 a syf over the default instance, 3 a
        // new a4g, 4 an mbg around the default, and 5 the default. Any other value, 1 included,
        // gives null; for example, method 4 yields a fresh instance.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return a4g.zzb;
                    }
                    return new mbg(a4g.zzb, (byte) 15);
                }
                return new a4g();
            }
            Object[] objects = {"", "", xif.r, "", "", ""};
            a4g defaultInstance = a4g.zzb;
            return new syf(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
