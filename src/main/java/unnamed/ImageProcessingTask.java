/*
 * Database model for one image processing task, holding its paths, timings, progress, state and
 * owning user. Outside code identifies it by the decimal string form of its numeric id.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

public final class ImageProcessingTask extends DatabaseModel implements Identifiable
{
    public long createdAt;
    public long endTime;
    public String errorMessage;
    public Boolean finished;
    public Long externalId;
    public RemovalType effect;
    public Integer progress;
    public Integer priority;
    public String name;
    public long numericId;
    public String remark;
    public String resultPath;
    public ProcessingState stage;
    public String sourcePath;
    public long startTime;
    public String thumbnailPath;
    public User user;
    public long updatedAt;
    
    public ImageProcessingTask() {
        // A new task starts in PreProcessing with BlurRemoval as its effect. Every other field
        // keeps its Java default.
        this.stage = ProcessingState.PreProcessing;
        this.effect = RemovalType.BlurRemoval;
    }
    
    @Override
    public final String getId() {
        return String.valueOf(this.numericId);
    }
    
    @Override
    public final void setId(String id) {
        id.getClass();
        // Text that is not a number throws NumberFormatException: "42" sets numericId to 42, but
        // "abc" fails. A null id is rejected just above.
        this.numericId = Long.parseLong(id);
    }
}
