/*
 * Immutable log event value holding event and uptime timestamps, an optional event code, source
 * extension bytes or JSON, a timezone offset and optional network info. equals compares all seven
 * fields, treating a null as equal only to another null and comparing the byte array by content.
 * hashCode mixes the same seven fields with the multiplier 1000003, so equal events hash alike.
 * toString prints every field, showing the bytes through Arrays.toString.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    /**
     * Compared and hashed by content through Arrays rather than by reference; the constructor
     * stores the array exactly as given.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LogEventBase) {
            LogEventBase base = (LogEventBase) other;
            LogEvent otherEvent = (LogEvent) base;
            // Fields are compared in declaration order, and the first mismatch falls through to
            // false.
            if (this.eventTimeMs == otherEvent.eventTimeMs) {
                Integer otherCode = otherEvent.eventCode;
                Integer code = this.eventCode;
                // eventCode may be null on either side, and two nulls count as equal.
                if ((code != null ? code.equals(otherCode) : otherCode == null) && this.eventUptimeMs == otherEvent.eventUptimeMs) {
                    byte[] otherExtension = otherEvent.sourceExtension;
                    if (other instanceof LogEvent) {
                        otherExtension = ((LogEvent) base).sourceExtension;
                    }
                    // Arrays.equals treats two null arrays as equal and otherwise compares the
                    // length and each byte.
                    if (Arrays.equals(this.sourceExtension, otherExtension)) {
                        String otherJson = otherEvent.sourceExtensionJsonProto3;
                        String json = this.sourceExtensionJsonProto3;
                        if (json != null ? json.equals(otherJson) : otherJson == null) {
                            if (this.timezoneOffsetSeconds == otherEvent.timezoneOffsetSeconds) {
                                NetworkConnectionInfo otherInfo = otherEvent.networkConnectionInfo;
                                NetworkConnectionInfo info = this.networkConnectionInfo;
                                // networkConnectionInfo is nullable too: both null is a match, one
                                // null is not.
                                if (info == null) {
                                    if (otherInfo == null) {
                                        return true;
                                    }
                                } else if (info.equals(otherInfo)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, so 0x1_00000002 gives 1
        // ^ 2 = 3. The result is XORed into the hash and multiplied by 1000003 before the next
        // field is added.
        long timeMs = this.eventTimeMs;
        // The leading ^ 1000003 seeds the hash, and a null eventCode contributes 0.
        int hash = (((((int) ((timeMs >>> 32) ^ timeMs)) ^ 1000003) * 1000003) ^ (this.eventCode == null ? 0 : this.eventCode.hashCode())) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        int hashCode = (((((hash ^ ((int) ((uptimeMs >>> 32) ^ uptimeMs))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003) ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        int result = (hashCode ^ ((int) ((offsetSeconds >>> 32) ^ offsetSeconds))) * 1000003;
        NetworkConnectionInfo info = this.networkConnectionInfo;
        // A null networkConnectionInfo leaves the result unchanged, the same as XOR with 0, which
        // keeps hashing consistent with equals.
        if (info != null) {
            result = result ^ info.hashCode();
        }
        return result;
    }

    public final String toString() {
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
