/*
 * Stores a video task as a database row, keeping its state as an enum constant name and its
 * numeric id behind the string id interface.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

public final class VideoTaskEntry extends DatabaseModel implements Identifiable {
    public long numericId;
    public String stateName = VideoTaskState.Init.toString();
    public String message;
    public float progress;
    public CloudSpaceVideoTask source;

    /**
     * An unknown or null stateName falls back to Init instead of throwing; for example, a
     * stateName of "Foo" gives Init.
     */
    public final VideoTaskState getState() {
        String str = this.stateName;
        Enum state = VideoTaskState.Init;
        try {
            Enum parsed = Enum.valueOf(VideoTaskState.class, str);
            parsed.getClass();
            state = parsed;
        } catch (Exception unused) {
        }
        return (VideoTaskState) state;
    }

    @Override
    public final String getId() {
        return String.valueOf(this.numericId);
    }

    @Override
    public final void setId(String str) {
        // A null id throws, and a non-numeric id makes parseLong throw NumberFormatException.
        str.getClass();
        this.numericId = Long.parseLong(str);
    }
}
