/*
 * Key made of two shorts and a LicenseEntry array; equals matches on major, minor, array length
 * and each pair of entries by equals.
 */
package unnamed;

public final class ShortEntryKey {

    public static final ExtendedLogger classInfo = (ExtendedLogger) LoggerFactory4.getLogger(ShortEntryKey.class);
    public short major;
    public short minor;
    public LicenseEntry[] entries;

    @Override
    public final boolean equals(Object obj) {
        LicenseEntry[] iLicenseEntryArr = this.entries;
        if (obj instanceof ShortEntryKey) {
            ShortEntryKey shortEntryKey = (ShortEntryKey) obj;
            LicenseEntry[] iLicenseEntryArr2 = shortEntryKey.entries;
            if (shortEntryKey.major == this.major && shortEntryKey.minor == this.minor && iLicenseEntryArr2.length == iLicenseEntryArr.length) {
                for (int i = 0; i < iLicenseEntryArr2.length; i++) {
                    if (!iLicenseEntryArr2[i].equals(iLicenseEntryArr[i])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every instance returns 42, which stays consistent with equals but puts all keys in one
        // hash bucket, so lookups fall back to equals.
        return 42;
    }

}
