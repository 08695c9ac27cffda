/*
 * Option key made of a string id, a required value class and an optional camera request key kept
 * as a token. Equality and hashing use all three fields, and a null token matches only another
 * null token.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CaptureOption {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public CaptureOption(String id, Class valueClass, CaptureRequest.Key key) {
        this.id = id;
        if(valueClass != null) {
            this.valueClass = valueClass;
            this.token = key;
            return;
        }
        // A null valueClass is rejected here. The throw null after the helper call means the
        // constructor never returns normally on this path, whatever the helper does.
        InsetsApplier.throwNullPointer("Null valueClass");
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(object instanceof CaptureOption && this.id.equals(((CaptureOption)object).id) && this.valueClass.equals(((CaptureOption)object).valueClass)) {
            Object object1 = this.token;
            Object object2 = ((CaptureOption)object).token;
            return object1 == null ? object2 == null : object1.equals(object2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes id and then valueClass with the multiplier 1000003 in a fixed order. It XORs in
        // the token hash only when a token is present, which keeps it consistent with equals.
        int h = ((this.id.hashCode() ^ 1000003) * 1000003 ^ this.valueClass.hashCode()) * 1000003;
        return this.token == null ? h : this.token.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + '}';
    }
}
