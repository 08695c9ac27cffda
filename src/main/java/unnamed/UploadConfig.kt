package unnamed

/**
 * The OSS target and credentials that every segment of one cloud-space upload group uses. The
 * credentials are written again whenever the upload token is refreshed (StartupTaskLambda step 6);
 * securityToken is the token's STS part and stays empty until then.
 */
class UploadConfig(
    @JvmField val bucketName: String,
    @JvmField val endpoint: String,
    @JvmField var ossAccessId: String,
    @JvmField var ossSecretKey: String,
    @JvmField val objectKeyPrefix: String,
    @JvmField var securityToken: String = "",
)
