package unnamed

/**
 * What UploadTaskManager reads of its configuration: the host that owns the "biz" event table
 * (a CaptionTrackHost: its database and open state). Not the OSS UploadConfig of the cloud-space
 * upload.
 */
class BizUploadConfig(@JvmField val host: Any)
