/*
 * Turns a pasted link into a stored ParsedLink. parseLink needs a signed-in user and calls the
 * remote parse service through a client that is created lazily on first use. Service failures are
 * sent to analytics. The response is reduced to a failure reason, which maps to Unsupported or
 * Empty. Only a clean result uses up one link-import allowance and is then built and stored. The
 * init block starts a coroutine in this view model's scope when the view model is created.
 */
package unnamed

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.airemoval.LinkUploadFailure
import kotlinx.coroutines.launch

class LinkParseViewModel : CloseableViewModel() {
    private val parserApi = SerializerFactory2.create(UsageAllowanceManager.descriptor)
    private val holder = ConstructorResolver(0).apply { items = emptyMap() }
    private val mutableState = MutableStateStore(ConstructorResolver.initial)
    val state = mutableState

    init {
        ViewModelScopes.scopeOf(this).launch(block = ProjectAvatarCoroutine(this, null, 10))
    }

    private val lazyClient = lazy(DefaultValueSupplier(12))

    suspend fun parseLink(link: String): ParseResult {
        // With no signed-in user, the result is Empty and no request is made.
        val currentUser = AuthManager.currentUser ?: return ParseResult.Empty
        val client = lazyClient.value
        val result = client.getService().parse(ParseRequest(link))
        // Only ApiError is reported; a successful response with unusable data is not logged.
        if (result is ApiError) {
            val uploadFailure = LinkUploadFailure(
                reason = result.error.toString()
            )
            AnalyticsLogger.logFailure(uploadFailure)
            BiEventReporter.sendEvent(uploadFailure, LinkUploadFailure::class.java)
        }
        val failureReason: FailureReason2? = when (result) {
            is ApiError -> {
                val error = result.error
                when {
                    // Only a server error whose code is UnsupportedLink counts as unsupported; any
                    // other error becomes ExtractionFailed.
                    error is ServerError && error.code2 == ErrorReason.UnsupportedLink -> FailureReason2.UnsupportedLink
                    else -> FailureReason2.ExtractionFailed
                }
            }

            is Success -> {
                val data = result.value.items?.firstOrNull()
                when {
                    // Only the first item is checked: type "image" gives Unsupported, and type
                    // "video" with a blank url gives ExtractionFailed.
                    data == null || data.type != "video" -> FailureReason2.UnsupportedLink
                    data.url.isBlank() -> FailureReason2.ExtractionFailed
                    else -> null
                }
            }

            is PercentProgress -> FailureReason2.ExtractionFailed
        }
        when (failureReason) {
            FailureReason2.UnsupportedLink -> return ParseResult.Unsupported
            FailureReason2.ExtractionFailed -> return ParseResult.Empty
            null -> Unit
        }

        val itemData = (result as? Success)?.value?.items?.firstOrNull() ?: return ParseResult.Empty

        // The allowance is taken only after validation; if the increment returns false, Empty is
        // returned and nothing is stored.
        val countSuccess = UsageAllowanceManager.instance.incrementLinkImportUsageAllowance(1)
        if (!countSuccess) return ParseResult.Empty

        // One timestamp serves as creation time, update time and the minute-formatted suffix of
        // the title.
        val now = System.currentTimeMillis()
        val newLink = ParsedLink().apply {
            user = currentUser
            createTime = now
            updateTime = now
            title = "链接去水印-视频-${DateUtils.formatDateMinute(now)}"
            cover = itemData.cover
            ProjectConfig.AutoPackaging
            this.link = itemData.url
        }
        // The link is handed to the store's execute before Success returns it to the caller.
        ProjectFiles.store().execute(newLink)
        return ParseResult.Success(newLink)
    }
}
