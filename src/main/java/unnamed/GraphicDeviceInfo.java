/*
 * Immutable value holding GL and EGL version and extension strings, with equality, hash and text
 * built from all four fields. A null field makes equals or hashCode throw, since each one calls
 * methods on the field.
 */
package unnamed;

public final class GraphicDeviceInfo {
    public final String glVersion;
    public final String eglVersion;
    public final String glExtensions;
    public final String eglExtensions;

    public GraphicDeviceInfo(String str, String str2, String str3, String str4) {
        this.glVersion = str;
        this.eglVersion = str2;
        this.glExtensions = str3;
        this.eglExtensions = str4;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof GraphicDeviceInfo) {
                GraphicDeviceInfo graphicDeviceInfo = (GraphicDeviceInfo) obj;
                if (this.glVersion.equals(graphicDeviceInfo.glVersion) && this.eglVersion.equals(graphicDeviceInfo.eglVersion) && this.glExtensions.equals(graphicDeviceInfo.glExtensions) && this.eglExtensions.equals(graphicDeviceInfo.eglExtensions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field is XOR-ed into the running value, which is then multiplied by 1000003. Equal
        // objects therefore hash equally, and changing the field order changes the hash.
        return ((((((this.glVersion.hashCode() ^ 1000003) * 1000003) ^ this.eglVersion.hashCode()) * 1000003) ^ this.glExtensions.hashCode()) * 1000003) ^ this.eglExtensions.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GraphicDeviceInfo{glVersion=" + this.glVersion + ", eglVersion=" + this.eglVersion + ", glExtensions=" + this.glExtensions + ", eglExtensions=" + this.eglExtensions + "}";
    }
}
