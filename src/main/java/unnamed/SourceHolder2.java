package unnamed;

/**
 * Keeps the fragment it was built with and adds no behaviour of its own.
 */
public final class SourceHolder2 implements RecordControlListener {
    public final CameraRecordFragment source;

    public SourceHolder2(CameraRecordFragment cameraRecordFragment0) {
        this.source = cameraRecordFragment0;
    }
}
