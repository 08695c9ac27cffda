/*
 * Runs one of five suspendable jobs chosen by mode: refreshing a path builder and logging any
 * failure (0), loading host projects into a script list (1), fetching a template resource over
 * HTTP (2), animating a value to 1.0 or 0.8 (3), and opening a video player's edit tab (4). Each
 * constructor fixes the mode and stores what that job needs in target, argument and flag. invoke
 * asks create for a fresh copy bound to the caller's continuation and starts it through
 * invokeSuspend. The started field lets a resumed copy skip work it has already launched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.util.Log
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda shared by several call sites; [mode] selects the body that runs.
 */
class LambdaWrapper9 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body in create and invokeSuspend; every value other than 0 to 3 runs the video
     * player job.
     */
    @JvmField
    val mode: Byte

    /**
     * Its meaning depends on mode: whether to run at all (0 and 4), the value passed to
     * loadProjects (1), whether a 404 becomes null (2), or which animation target to use (3).
     */
    @JvmField
    val flag: Boolean

    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    // Resume marker for the suspending modes; mode 2 reads it as the libpag header switch.
    @JvmField
    var started: Boolean = false

    /**
     * Mode 3 constructor; the value to animate to is chosen later from flag.
     */
    constructor(animatable: AnimSpec, flag: Boolean, spec: ComposeResult, continuation: Continuation<*>?) :
        super(2, continuation as Continuation<Any?>?) {
        mode = 3
        target = animatable
        this.flag = flag
        argument = spec
    }

    constructor(viewModel: ScriptListViewModel, user: User, flag: Boolean, continuation: Continuation<*>?) :
        super(2, continuation as Continuation<Any?>?) {
        mode = 1
        target = viewModel
        argument = user
        this.flag = flag
    }

    /**
     * create uses this general form for modes 0 and 4, where the mode is passed in explicitly.
     */
    constructor(mode: Byte, target: Any?, argument: Any?, continuation: Continuation<*>?, flag: Boolean) :
        super(2, continuation as Continuation<Any?>?) {
        this.mode = mode
        this.flag = flag
        this.target = target
        this.argument = argument
    }

    /**
     * includeLibpagVersion is kept in started, which mode 2 never changes, so it later decides
     * whether the libpag version header is sent.
     */
    constructor(
        source: CacheKeySource,
        client: TemplateApiClient,
        includeLibpagVersion: Boolean,
        flag: Boolean,
        continuation: Continuation<*>?,
    ) : super(2, continuation as Continuation<Any?>?) {
        mode = 2
        target = source
        argument = client
        started = includeLibpagVersion
        this.flag = flag
    }

    /**
     * Copies mode, flag, target and argument into a new instance with the given completion and
     * ignores value. For mode 2 the started value is carried over, so the header choice survives
     * the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val mode = this.mode
        val flag = this.flag
        val argument = this.argument
        val target = this.target
        return when (mode.toInt()) {
            0 -> LambdaWrapper9(
                0.toByte(),
                target as PathBuilder,
                argument as AiCoverTemplateDetailRoutePayload,
                completion,
                this.flag,
            )
            1 -> LambdaWrapper9(target as ScriptListViewModel, argument as User, flag, completion)
            2 -> LambdaWrapper9(target as CacheKeySource, argument as TemplateApiClient, started, this.flag, completion)
            3 -> LambdaWrapper9(target as AnimSpec, flag, argument as ComposeResult, completion)
            else -> LambdaWrapper9(
                4.toByte(),
                target as PlaybackState2?,
                argument as VideoPlayerViewModel,
                completion,
                this.flag,
            )
        } as Continuation<Unit>
    }

    /**
     * p2 must be a Continuation and p1 only reaches create, which ignores it. The copy's first
     * invokeSuspend returns either the result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<*>
        return when (mode.toInt()) {
            0 -> (create(p1, continuation) as LambdaWrapper9).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, continuation) as LambdaWrapper9).invokeSuspend(Result.success(Unit))
            2 -> (create(p1, continuation) as LambdaWrapper9).invokeSuspend(Result.success(Unit))
            3 -> (create(p1, continuation) as LambdaWrapper9).invokeSuspend(Result.success(Unit))
            else -> (create(p1, continuation) as LambdaWrapper9).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val argument = this.argument
        val target = this.target
        val flag = this.flag
        when (mode.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                var error: Throwable? = null
                // When refresh has suspended and then resumed, a failed result is caught here so
                // it is logged rather than thrown.
                if (started) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    result.getOrThrow()
                    // With flag false nothing is refreshed and nothing is logged.
                    if (!flag) {
                        return Unit
                    }
                    try {
                        val pathBuilder = target as PathBuilder
                        // Set before calling refresh so that, if it suspends, the resumed call
                        // takes the branch above.
                        this.started = true
                        if (pathBuilder.refresh(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error != null) {
                    // The failure is logged with the payload's templateId, or an empty string when
                    // that id is null, and the job still ends with Unit.
                    val templateId = (argument as AiCoverTemplateDetailRoutePayload).templateId
                    Logger5.logError(
                        LogTag.App,
                        "\ud83d\udcca AiCoverFavorite: refresh_failed detail templateId=%s",
                        templateId ?: "",
                        error,
                    )
                }
                return Unit
            }
            1 -> {
                val viewModel = target as ScriptListViewModel
                val suspended = COROUTINE_SUSPENDED
                val value: Any?
                if (started) {
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val user = argument as User
                    val type = ProjectModelResponse.Type.Host
                    // Marked before loadProjects can suspend; projects are always requested with
                    // type Host.
                    started = true
                    value = viewModel.loadProjects(user, flag, type, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The loaded value must be a collection; a mutable copy of it is pushed into
                // scripts.
                val list = (value as Collection<Any?>).toMutableList()
                viewModel.scripts.update(list)
                return Unit
            }
            2 -> {
                // This mode has no suspension point, so the first call returns the body text or
                // null directly.
                result.getOrThrow()
                val builder = RequestBuilder(23.toByte())
                val source = target as CacheKeySource
                builder.resource = source
                builder.header("X-Raven-Resource-Capability", "template-resources-v1")
                val includeLibpagVersion = started
                val client = argument as TemplateApiClient
                // The version header is added only when requested at construction and the version
                // supplier returns non-null.
                if (includeLibpagVersion) {
                    val version = client.libpagVersion.invoke() as String?
                    if (version != null) {
                        builder.header("X-Libpag-Extension-Version", version)
                    }
                }
                builder.method("GET", null)
                val request = builder.build()
                val httpClient = client.httpClient
                val response = HttpCall(httpClient, request).execute()
                val code = response.code
                // A missing resource is allowed when flag is set: report it as null.
                if (flag && code == 404) {
                    response.close()
                    return null
                }
                // use closes the response on every path. A non-success status or a missing body
                // throws RequestFailedException naming the URL; for example a 500 with flag set
                // still throws, since only 404 is excused.
                return response.use {
                    if (!it.isSuccessful()) {
                        throw RequestFailedException("GET " + source.url() + " \u5931\u8d25\uff1aHTTP " + code, 0)
                    }
                    it.body?.string()
                        ?: throw RequestFailedException("GET " + source.url() + " \u54cd\u5e94\u4e3a\u7a7a", 0)
                }
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animatable = target as AnimSpec
                    // flag true animates to 1.0f, false to 0.8f.
                    val value = if (flag) 1.0f else 0.8f
                    val spec = argument as ComposeResult
                    // Set before animateTo so that a resumed call only checks the result.
                    started = true
                    if (AnimSpec.animateTo(animatable, value, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // With flag false the edit tab is not opened; the skip is only logged.
                    if (!flag) {
                        Log.d("packaging_template_flow", "工程加载中：先显示时间轴和工具栏，工程副作用暂不执行")
                        return Unit
                    }
                    val playbackState2 = target as PlaybackState2?
                    Log.d(
                        "packaging_template_flow",
                        "剪辑 tab 入口检查：pending=" + (playbackState2 != null) + " showPanel=" + (playbackState2 != null),
                    )
                    val model = argument as VideoPlayerViewModel
                    // Set before openEditTab can suspend; on resumption only the result is
                    // checked.
                    started = true
                    if (PackagingTemplateKt.openEditTab(model, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
