package unnamed

/**
 * The OSS target and credentials that every segment of one cloud-space upload group uses. The
 * credentials are written again whenever the upload token is refreshed (StartupTaskLambda step 6);
 * securityToken is the token's STS part. objectKeyPrefix is reset from the user's token before each
 * start (CloudSpaceVideoTaskManager.startUploadTask).
 */
class UploadConfig(
    @JvmField val bucketName: String,
    @JvmField var ossAccessId: String,
    @JvmField var ossSecretKey: String,
    @JvmField var objectKeyPrefix: String,
    @JvmField var securityToken: String = "",
)
