package unnamed

import java.io.File

// Coroutine body with two modes: mode 0 deletes the clip's files, clears its record and
// resets the selected clip; any other mode passes the clip to storeRecord.
public class ClearFilesSuspendLambda private constructor(
    public val mode: Byte,
    public val tmpFilePath: VideoFile,
    public val viewModel: ClipViewModel,
) {
    /**
     * Parameter order picks the mode: (clip, viewModel) builds mode 0 and (viewModel, clip) builds
     * mode 1.
     */
    public constructor(tmpFilePath: VideoFile, viewModel: ClipViewModel) : this(0, tmpFilePath, viewModel)

    public constructor(viewModel: ClipViewModel, tmpFilePath: VideoFile) : this(1, tmpFilePath, viewModel)

    public suspend operator fun invoke() {
        if (mode == 0.toByte()) {
            // delete() returns false for a missing file rather than throwing, so the record is
            // still cleared.
            File(tmpFilePath.path).delete()
            File(tmpFilePath.label).delete()
            viewModel.tempDirLazy.value.clearRecords(tmpFilePath)
            viewModel.selectedClip.setValue(null)
        } else {
            viewModel.tempDirLazy.value.storeRecord(tmpFilePath)
        }
    }
}
