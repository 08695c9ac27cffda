/*
 * Value holder pairing a fixed client kind with an AndroidDeviceInfo. Its equality, hash and text
 * all come from that device info.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfoBase {
    public final AndroidDeviceInfo androidClientInfo;

    public AndroidClientInfo(AndroidDeviceInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof ClientInfoBase) {
            ClientInfoBase other = (ClientInfoBase) obj;
            ClientKind type = ClientKind.ANDROID_FIREBASE;
            if (type.equals(type)) {
                AndroidClientInfo androidother = (AndroidClientInfo) other;
                // Equality of two instances reduces to equals on their device info objects.
                if (this.androidClientInfo.equals(androidother.androidClientInfo)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-xor scheme ((1000003 ^ kindHash) * 1000003) ^ deviceHash, where the
        // kind hash comes from the constant ANDROID_FIREBASE.
        int result = 1000003;
        int ansNoMatter = 1000003;
        int androidhash = this.androidClientInfo.hashCode();
        result ^= ClientKind.ANDROID_FIREBASE.hashCode();
        result *= ansNoMatter;
        return result ^= androidhash;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientKind.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
