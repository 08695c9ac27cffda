/*
 * Holds one shared instance of each of several helper types, built once at class load; all but
 * FixedScale get the mode byte 17.
 */
package unnamed;

public final class CommonSerializers {
    public static final ResHubPrefs resHubPrefs = new ResHubPrefs((byte) 17);
    public static final AppNavigator appNavigator = new AppNavigator((byte) 17);
    public static final MiscHelper miscHelper = new MiscHelper((byte) 17);
    public static final AiCopyTracker aiCopyTracker = new AiCopyTracker((byte) 17);
    public static final CompatHost compatHost = new CompatHost((byte) 17);
    public static final FixedScale fixedScale = new FixedScale();
    public static final ScriptDataHelper scriptDataHelper = new ScriptDataHelper((byte) 17);
}
