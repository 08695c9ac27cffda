/*
 * Static logging helper: each message goes through one logger, named by TAG and fetched at class
 * load, together with the EVENT marker and this class's name. logEvent uses LogLevel.DEFAULT and
 * logEventWithLevel uses the level it is given.
 */
package unnamed;

public final class EventLogger {
    private static final String TAG = "EventLogger";
    public static final Group2 EVENT_MARKER = MarkerRegistry.getMarker("EVENT");
    private static final String CLASS_NAME = EventLogger.class.getName();
    private static final ExtendedLogger LOGGER = LoggerFactory4.getContext(false).getLogger(TAG);

    private EventLogger() {
    }

    public static void logEvent(LogMessage message) {
        LOGGER.E2(CLASS_NAME, LogLevel.DEFAULT, EVENT_MARKER, message, null);
    }

    public static void logEventWithLevel(LogMessage message, LogLevel logLevel) {
        LOGGER.E2(CLASS_NAME, logLevel, EVENT_MARKER, message, null);
    }
}
