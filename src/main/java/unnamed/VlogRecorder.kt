package unnamed

import com.rennovel.vlogger.android.bi.RecordSettingsV2

/**
 * The record engine of the camera screen: the camera it records from and what is reported about
 * the recording it makes. The capture itself (camera session, GL render through the native render
 * engine, encoder) is not part of this class.
 */
class VlogRecorder(
    /** The camera in use. */
    @JvmField var cameraFacing: RecordSettingsV2.CameraFacing?,
    /** What is reported about the recording in progress, or null between recordings. */
    @JvmField var recordSettings: RecordSettingsV2?
)
