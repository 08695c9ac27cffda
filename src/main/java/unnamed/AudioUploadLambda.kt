/*
 * Runs one audio upload as a suspendable state machine and returns a Result holding the remote
 * address or the thrown exception. When kind is 0 the holder is an AudioUploader, otherwise an
 * AnchorAudioUploader. That choice picks the token service, file name, cache directory, upload
 * path and upload call. Control passes through at most two suspension points, fetching the upload
 * token and then uploading, and state records which one to resume from while the saved fields
 * carry locals across them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.orm.model.User
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.io.extension

internal class AudioUploadLambda(
    val holder: Any?,
    val file: File,
    val progressCallback: Function1<Any?, Unit>?,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(2, completion),
    Function2<LaunchScope?, Continuation<Any?>, Any?> {

    /**
     * Spill slots, set just before each suspension so that resuming at state 1 can restore the
     * source file, callback, scope and index.
     */
    var savedHolder: Any? = null
    var savedFile: Any? = null
    var savedCallback: Any? = null
    var savedScope: Any? = null
    var savedOutput: Any? = null
    var savedIndex: Int = 0
    /**
     * 0 before the first run, 1 while awaiting the token, 2 while awaiting the upload;
     * invokeSuspend rejects any other value.
     */
    var state: Byte = 0
    var scope: Any? = null

    /**
     * Builds a fresh instance with the same arguments and stores the launch scope as its receiver,
     * so each start gets its own state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = AudioUploadLambda(holder, file, progressCallback, completion as Continuation<Any?>, kind)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: LaunchScope?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as AudioUploadLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentScope = scope as LaunchScope?
        val suspended = COROUTINE_SUSPENDED
        var callback = progressCallback
        var source = file
        var index = 0
        val step = state.toInt()
        // Values other than 0, 1 and 2 report an illegal resume and yield null rather than a
        // Result.
        if (step != 0 && step != 1 && step != 2) {
            ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // On first entry a failed input is rethrown here, outside the try below, so it propagates
        // instead of becoming a failed Result.
        if (step == 0) {
            result.getOrThrow()
        }
        // 上传结果包装为 Result：成功为远端地址，失败为异常
        val outcome: Result<String?> = try {
            var value: Any?
            if (step == 2) {
                value = result.getOrThrow()
            } else {
                val ownerScope: LaunchScope?
                if (step == 0) {
                    // A holder of the other type makes the cast throw, and the catch turns that
                    // into a failed Result.
                    val service = if (kind.toInt() == 0) {
                        (holder as AudioUploader).serviceLazy.value
                    } else {
                        (holder as AnchorAudioUploader).serviceLazy.value
                    }
                    scope = currentScope
                    savedHolder = holder
                    savedFile = source
                    savedCallback = callback
                    savedScope = currentScope
                    savedIndex = 0
                    // Set before the call so that, if it suspends, the resume lands in the state 1
                    // branch with the fields above.
                    state = 1
                    value = service.fetchServiceResult(this)
                    if (value === suspended) {
                        return suspended
                    }
                    ownerScope = currentScope
                } else {
                    // Resuming at state 1 restores locals from the spill slots; a failed token
                    // fetch rethrows here and is caught below.
                    index = savedIndex
                    ownerScope = savedScope as LaunchScope?
                    callback = savedCallback as Function1<Any?, Unit>?
                    source = savedFile as File
                    value = result.getOrThrow()
                }
                val token = value as OssUploadToken
                val extension = source.extension
                val fileName: String
                val cacheDirName: String
                if (kind.toInt() == 0) {
                    // 路径 A：AI 形象音频
                    fileName = "${FileNameGenerator.generate()}.$extension"
                    cacheDirName = "ai_avatar_audio_cache"
                } else {
                    // 路径 B：带货主播音频
                    fileName = AnchorAudioUploader.name(AudioKind.Audio, extension)
                    cacheDirName = "sale_anchor_audio_cache"
                }
                val cacheDir = File(RecorderApp.instance.applicationContext.cacheDir, cacheDirName)
                cacheDir.mkdirs()
                val uploadTarget = File(cacheDir, fileName)
                // 先把源文件复制到缓存目录再上传
                LocalFileSystem.instance.copy(PathUtils.toPath(source.path), PathUtils.toPath(uploadTarget.path))
                // Throws NullPointerException when UserSession has no current user; the catch
                // reports it as a failed Result.
                val user: User = UserSession.currentUser!!
                val userId = user.userId
                val uploadPath = if (kind.toInt() == 0) {
                    // Only environment ordinal 3 maps to prod: user 42 gives
                    // ai_avatars/prod/42/audio, any other ordinal ai_avatars/dev/42/audio.
                    val env = if (ApiConfig.environment.ordinal == 3) "prod" else "dev"
                    "ai_avatars/$env/$userId/audio"
                } else {
                    AnchorAudioUploader.path(AudioKind.Audio, userId)
                }
                scope = currentScope
                // Resuming at state 2 reads only the result, none of these slots.
                savedHolder = ownerScope
                savedFile = token
                savedCallback = fileName
                savedScope = uploadPath
                savedOutput = uploadTarget
                savedIndex = index
                state = 2
                value = if (kind.toInt() == 0) {
                    AudioUploader.upload(uploadTarget, token, uploadPath, callback, this)
                } else {
                    AnchorAudioUploader.upload(uploadTarget, token, uploadPath, callback, this)
                }
                if (value === suspended) {
                    return suspended
                }
            }
            // Reached directly when the upload does not suspend, or at state 2 after resume; a
            // non-String value throws and becomes a failure.
            Result.success(value as String?)
        } catch (e: Throwable) {
            // Catches every Throwable, cancellation included, so callers see failures only through
            // the Result.
            Result.failure(e)
        }
        return outcome
    }
}
