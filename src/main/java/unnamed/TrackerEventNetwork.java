/*
 * Holds a network type and an ISP name, and hands out copies of a shared default set to "mobile"
 * and an empty name.
 */
package unnamed;

public final class TrackerEventNetwork implements Cloneable {
    public static final TrackerEventNetwork DEFAULT = new TrackerEventNetwork();
    public String networkType;
    public String ispName;

    public static TrackerEventNetwork createDefault() {
        // The shared DEFAULT is itself overwritten before it is cloned, so every call also resets
        // it. If clone fails, the shared instance is returned instead of a copy.
        TrackerEventNetwork tracker = DEFAULT;
        try {
            TrackerConfig.instance.config.getClass();
            tracker.networkType = "mobile";
            TrackerConfig.instance.config.getClass();
            tracker.ispName = "";
            return (TrackerEventNetwork) tracker.clone();
        } catch (CloneNotSupportedException e) {
            return tracker;
        }
    }

    @Override
    public final String toString() {
        return "TrackerEventNetwork{networkType='" + this.networkType + "', ispName='" + this.ispName + "'}";
    }
}
