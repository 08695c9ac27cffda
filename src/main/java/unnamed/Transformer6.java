/*
 * Declares conversions from EventTarget or LogMessage inputs to ListenerMarker or EventTarget
 * results.
 */
package unnamed;

public interface Transformer6 {
    ListenerMarker decodeWith(Object obj, LogMessage logMessage);

    ListenerMarker encodeWith(Object obj, EventTarget eventTarget);

    ListenerMarker encode(EventTarget eventTarget);

    EventTarget decode(LogMessage logMessage);
}
