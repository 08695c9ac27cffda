/*
 * Finds a media resource by name or asset name and passes it to the view model's loadMedia. Any
 * exception from that call is turned into false. applyRequestTimeouts merges the given timeouts
 * into the request's timeout configuration and sends the request. When a request timeout applies,
 * it also starts a watcher coroutine that ends together with the request's execution context.
 */
package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

object VideoLookupLambda {
    /**
     * Loads the resource whose name or asset name matches [name].
     * Returns `true` if it was found and loaded.
     */
    suspend fun matchFontAndLoad(
        name: String,
        resources: videoMap<FoodItemList>,
        viewModel: VideoPlayerViewModel,
        onLoad: (File) -> Unit
    ): Boolean {
        // Takes the first item in list order whose name or asset name equals the argument; no
        // match returns false without loading.
        val item = resources.value.firstOrNull {
            it.name == name || it.assetName == name
        } ?: return false

        // Any exception thrown by loadMedia gives false instead of propagating.
        return runCatching {
            viewModel.loadMedia(item.remoteUri, item.getFontFile(), onLoad)
        }.isSuccess
    }

    /**
     * Loads a media resource by name.
     * Returns `true` if it was found and loaded.
     */
    suspend fun matchResourceAndLoad(
        name: String,
        viewModel: VideoPlayerViewModel,
        onLoad: (File) -> Unit
    ): Boolean {
        // Searches the project's items rather than the given resource list, with the same name
        // rule.
        val item = viewModel.projectState.items.find {
            it.name == name || it.assetName == name
        } ?: return false
        return runCatching {
            loadMediaOf(viewModel, item.getUri(), item.getFontFile(), onLoad)
        }.isSuccess
    }

    private suspend fun loadMediaOf(
        viewModel: VideoPlayerViewModel,
        uri: android.net.Uri,
        file: File,
        onLoad: (File) -> Unit
    ) = viewModel.loadMedia(uri, file, onLoad)

    /**
     * Stores the timeout settings on the request, starts the request timeout if one applies
     * and sends the request.
     */
    suspend fun applyRequestTimeouts(
        requestTimeout: Long?,
        connectTimeout: Long?,
        socketTimeout: Long?,
        scope: SendScope,
        editor: EditorState2,
    ): Any? {
        // For ws and wss URLs the request timeout is ignored, but the connect and socket timeouts
        // still apply.
        val isWebSocket = editor.url.protocol.name.let { it == "ws" || it == "wss" }
        val attributes = editor.attributes
        val capabilities = attributes.getOrNull(capabilitiesKey)
        var timeoutConfiguration = capabilities?.get(TimeoutCapability) as TimeoutConfiguration?
        if (timeoutConfiguration == null &&
            (!isWebSocket && requestTimeout != null || connectTimeout != null || socketTimeout != null)
        ) {
            // A configuration is created only when none exists and some applicable timeout was
            // given. A request timeout counts only for non-WebSocket requests, because && binds
            // tighter than ||.
            timeoutConfiguration = TimeoutConfiguration()
            attributes.computeIfAbsent(capabilitiesKey) { mutableMapOf() }[TimeoutCapability] = timeoutConfiguration
        }

        if (timeoutConfiguration != null) {
            // Values already set on the request take precedence
            val connect = timeoutConfiguration.connectTimeoutMillis ?: connectTimeout
            // A value already on the configuration wins over the argument: a stored 5000 with an
            // argument of 1000 stays 5000.
            TimeoutConfiguration.validateTimeout(connect)
            timeoutConfiguration.connectTimeoutMillis = connect

            val socket = timeoutConfiguration.socketTimeoutMillis ?: socketTimeout
            TimeoutConfiguration.validateTimeout(socket)
            timeoutConfiguration.socketTimeoutMillis = socket

            if (!isWebSocket) {
                val request = timeoutConfiguration.requestTimeoutMillis ?: requestTimeout
                TimeoutConfiguration.validateTimeout(request)
                timeoutConfiguration.requestTimeoutMillis = request
                // Long.MAX_VALUE means no limit, so no timeout coroutine is started.
                if (request != null && request != Long.MAX_VALUE) {
                    val executionContext = editor.executionContext
                    val timeoutJob = scope.launch(CoroutineName("request-timeout")) {
                        cancelOnRequestTimeout(request, editor, executionContext)
                    }
                    // Cancels the watcher when the request's execution completes, so a finished
                    // request is never cancelled by a late timeout.
                    editor.executionContext.invokeOnCompletion { timeoutJob.cancel() }
                }
            }
        }

        // The request is sent whether or not a configuration exists.
        return scope.sender.execute(editor)
    }
}
