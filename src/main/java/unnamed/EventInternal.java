/*
 * Holds one event's transport name, optional code, encoded payload, two millisecond timestamps and
 * a metadata map in final fields. toBuilder copies these into a CloudSpaceDialogBinding with its
 * own metadata map, and rejects a null transport name or payload. equals and hashCode use every
 * field. The metadata getters read string values from the map and fall back to defaults when a key
 * is missing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final Map autoMetadata;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final String transportName;

    public EventInternal(String argTransportName, Integer argCode, EncodedPayload argEncodedPayload, long argEventMillis, long argUptimeMillis, HashMap argAutoMetadata) {
        transportName = argTransportName;
        code = argCode;
        encodedPayload = argEncodedPayload;
        eventMillis = argEventMillis;
        uptimeMillis = argUptimeMillis;
        autoMetadata = argAutoMetadata;
    }

    /**
     * Checks transportName, then encodedPayload, passing a message that names whichever is null to
     * Preconditions2.throwNullPointer.
     */
    public final CloudSpaceDialogBinding toBuilder() {
        CloudSpaceDialogBinding cloudSpaceDialogBinding = new CloudSpaceDialogBinding((byte) 2);
        String str = transportName;
        if (str != null) {
            cloudSpaceDialogBinding.primary = str;
            cloudSpaceDialogBinding.secondary = code;
            EncodedPayload encodedPayload = this.encodedPayload;
            if (encodedPayload != null) {
                cloudSpaceDialogBinding.tertiary = encodedPayload;
                cloudSpaceDialogBinding.quaternary = eventMillis;
                cloudSpaceDialogBinding.extra = uptimeMillis;
                // A fresh HashMap, so edits made through the builder do not change this event's
                // map.
                cloudSpaceDialogBinding.extraTwo = new HashMap(autoMetadata);
                return cloudSpaceDialogBinding;
            }
            Preconditions2.throwNullPointer("Null encodedPayload");
            return null;
        }
        Preconditions2.throwNullPointer("Null transportName");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventInternal) {
            EventInternal eventInternal = (EventInternal) obj;
            if (transportName.equals(eventInternal.transportName)) {
                Integer num = code;
                Integer num2 = eventInternal.code;
                // Only code is compared null-safely; the other object fields are dereferenced
                // directly.
                if ((num == null ? num2 == null : num.equals(num2))) {
                    if (encodedPayload.equals(eventInternal.encodedPayload) && eventMillis == eventInternal.eventMillis && uptimeMillis == eventInternal.uptimeMillis && autoMetadata.equals(eventInternal.autoMetadata)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes each field with 1000003 in the same order as equals. A null code contributes 0,
        // and each long is folded to an int by XORing its high and low halves.
        int hashCode = (transportName.hashCode() ^ 1000003) * 1000003;
        Integer num = code;
        int hashCode2 = encodedPayload.hashCode();
        int i = (((hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003) ^ hashCode2) * 1000003;
        long j = this.eventMillis;
        long k = this.uptimeMillis;
        return autoMetadata.hashCode() ^ (((i ^ (int) (j ^ (j >>> 32))) * 1000003) ^ (int) (k ^ (k >>> 32))) * 1000003;
    }

    public final String getMetadata(String str) {
        String str2 = (String) autoMetadata.get(str);
        // A missing key or a null value yields the empty string.
        return str2 == null ? "" : str2;
    }

    public final int getMetadataInt(String str) {
        String str2 = (String) autoMetadata.get(str);
        // A missing key yields 0. A stored value that is not a decimal integer makes
        // Integer.valueOf throw NumberFormatException.
        return str2 == null ? 0 : Integer.valueOf(str2).intValue();
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }
}
