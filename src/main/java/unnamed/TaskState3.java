/*
 * Status flags, plus an optional name and value, attached to one VideoPlayer; a new instance
 * starts ready, neither cancelled nor completed.
 */
package unnamed;

public final class TaskState3 {
    public boolean cancelled;
    public boolean completed;
    public final VideoPlayer owner;
    public boolean ready;
    public String name = null;
    public PlayerStateHolder value = null;

    public TaskState3(VideoPlayer videoPlayer) {
        this.owner = videoPlayer;
        this.cancelled = false;
        this.completed = false;
        this.ready = true;
    }
}
