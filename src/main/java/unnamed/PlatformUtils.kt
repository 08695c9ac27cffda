/*
 * Bundles many small platform callbacks behind one class. The kind byte changes behavior only in
 * adapterFor (11 versus the rest) and toString (3 and 8); every other method ignores it. Instances
 * act as socket adapter factories, table adapter lookups, container component builders, pipeline
 * installers, set and body helpers, and an equality policy. Plain helpers cover file deletion and
 * renaming, feedback-frequency state read from preferences, analytics events sent to both
 * AnalyticsLogger and BiEventReporter, and service binding that refuses stopped packages. The
 * companion keeps preset instances per kind, a lazily created kind-0 instance, and encoders for
 * HTTP protocol names.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.ProhibitedCheckStart
import com.rennovel.vlogger.android.bi.ProhibitedConfirmResult
import com.rennovel.vlogger.android.bi.ProhibitedReplaceResult
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import javax.net.ssl.SSLSocket

class PlatformUtils(@JvmField val kind: Byte) :
    SocketAdapterFactory,
    TableAdapterLookup,
    CancelHandle,
    ComponentCreator,
    PipelineInstaller,
    SetFactory,
    BodyConverter,
    EqualityPolicy {

    /**
     * The extra argument is dropped; only kind is kept.
     */
    constructor(kind: Byte, extra: Any?) : this(kind)

    /**
     * The no-argument form always builds a kind-2 instance.
     */
    constructor() : this(2) {
        ConcurrentHashMap<Any, Any>()
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        // Returns true only when the socket's runtime class name begins with the fixed Conscrypt
        // package prefix.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    @Throws(NoSuchMethodException::class)
    override fun create(socket: SSLSocket): SslSocketAdapter? {
        // Walks up the superclass chain until it reaches a class whose simple name is
        // OpenSSLSocketImpl, so a subclass two levels down still resolves to that ancestor. The
        // adapter is built from the ancestor, not from the socket's own class.
        val socketClass: Class<*> = socket.javaClass
        var current: Class<*> = socketClass
        while (current.simpleName != "OpenSSLSocketImpl") {
            val parent = current.superclass
            // Passing Object means the chain ran out without a match, so the failure is reported
            // and null is returned if Errors.fail returns.
            if (parent == null) {
                Errors.fail("No OpenSSLSocketImpl superclass of socket of type $socketClass")
                return null
            }
            current = parent
        }
        return OpenSslSocketAdapter(current)
    }

    override fun adapterFor(table: Class<*>): TableAdapter {
        // Kind 11 casts the looked-up object to AlternateDatabase and every other kind casts it to
        // MainDatabase. A mismatched type raises ClassCastException.
        return when (kind.toInt()) {
            11 -> (com.cybenia.config.a.f(table) as AlternateDatabase).adapter
            else -> (com.cybenia.config.a.f(table) as MainDatabase).adapter
        }
    }

    /**
     * Cancelling is a no-op for every kind.
     */
    override fun cancel() {}

    override fun createComponent(container: DependencyContainer): Any {
        // Gathers every LibraryEntry registered in the container into one collection.
        val entries = container.allOf(LibraryEntry::class.java)
        return LibraryEntryCollection(entries)
    }

    fun deleteFile(file: File) {
        // A failure is reported only when delete returns false and the file still exists, so
        // deleting an already missing file is not an error.
        if (!file.delete() && file.exists()) {
            IoFailures.failFor(file, "failed to delete ")
        }
    }

    fun deleteContents(directory: File) {
        // listFiles returns null when the path is not a directory or cannot be read, and that case
        // is reported below. The directory itself is never deleted here, only its contents.
        val files = directory.listFiles()
        if (files != null) {
            for (child in files) {
                // Recurses first so that a subdirectory is empty before its own delete is tried.
                if (child.isDirectory) {
                    deleteContents(child)
                }
                if (!child.delete()) {
                    IoFailures.failFor(child, "failed to delete ")
                    // Processing stops at the first child that cannot be deleted.
                    break
                }
            }
            return
        }
        IoFailures.failFor(directory, "not a readable directory: ")
    }

    override fun launchInLifecycle(owner: PipelineOwner, block: Function3<Any?, Any?, Any?, Any?>) {
        // Wraps block in an InterceptorLambda and installs it on the owner's pipeline at
        // PipelinePhases.target.
        owner.pipeline.intercept(PipelinePhases.target, InterceptorLambda(block, null, 3))
    }

    fun fileExists(file: File): Boolean {
        return file.exists()
    }

    override fun createEmptySet(): Any {
        // LinkedHashSet keeps insertion order.
        return LinkedHashSet<Any?>()
    }

    override fun toJson(value: Any?): Any? {
        // Works only for ResponseContent values; any other type fails the cast.
        return (value as ResponseContent).string()
    }

    override fun valuesEqual(a: Any?, b: Any?): Boolean {
        // Structural equality through equals, which matches the kind-8 toString label.
        return a == b
    }

    fun loadFeedbackState(): FeedbackShownState {
        // A stored value of -1 means feedback was never shown and becomes null below.
        val lastShownAt = (PrefStore.read(PrefKeys.of("packaging_template_feedback_last_shown_at"), -1L) as Number).toLong()
        val shownProjectsRaw = PrefStore.read(PrefKeys.of("packaging_template_feedback_shown_projects"), "") as String
        val lastShownAtMs = if (lastShownAt == -1L) null else lastShownAt
        // Splits the stored text on commas, drops blank pieces and collapses duplicates: "a,,b,a"
        // gives {a, b}, and the empty default gives an empty set.
        val projectIds = shownProjectsRaw.split(",").filter { it.isNotBlank() }.toSet()
        val state = FeedbackShownState(lastShownAtMs, projectIds)
        Log.d("packaging_template_feedback", "反馈频控读取完成：hasLastShown=${lastShownAtMs != null} projectCount=${projectIds.size}")
        return state
    }

    fun renameFile(fromPath: File, toPath: File) {
        // The destination is removed first so that renameTo does not fail on an existing target. A
        // failed rename then throws.
        deleteFile(toPath)
        if (fromPath.renameTo(toPath)) {
            return
        }
        ErrorHelpers.throwIo("failed to rename ", fromPath, " to ", toPath)
    }

    fun logProhibitedCheckStart(industry: Industry, checkType: String?, entrySource: String?) {
        // Each Prohibited* logger writes a log line, then passes the same event object to
        // AnalyticsLogger and to BiEventReporter, in that order.
        val industryCode = industry.code
        AppLogger.info(LogCategory.App, "📊 PW: bi ProhibitedCheckStart industry=%s check_type=%s entry_source=%s", industryCode, checkType, entrySource)
        val event = ProhibitedCheckStart(industryCode, checkType, entrySource)
        AnalyticsLogger.logEvent(event)
        BiEventReporter.sendEvent(event, ProhibitedCheckStart::class.java)
    }

    fun logProhibitedConfirmResult(saveType: String?, finalState: String, entrySource: String?, scriptType: String?, hasReplace: Boolean, hasManualEdit: Boolean) {
        AppLogger.info(LogCategory.App, "📊 PW: bi ProhibitedConfirmResult save_type=%s final_state=%s has_replace=%b has_manual_edit=%b entry_source=%s script_type=%s", saveType, finalState, hasReplace, hasManualEdit, entrySource, scriptType)
        val event = ProhibitedConfirmResult(saveType, finalState, entrySource, scriptType, hasReplace, hasManualEdit)
        AnalyticsLogger.logEvent(event)
        BiEventReporter.sendEvent(event, ProhibitedConfirmResult::class.java)
    }

    fun logProhibitedReplaceResult(durationMs: Long, replaceResult: String?, method: String?) {
        AppLogger.info(LogCategory.App, "📊 PW: bi ProhibitedReplaceResult replace_result=%s method=%s duration_ms=%d", replaceResult, method, durationMs)
        val event = ProhibitedReplaceResult(replaceResult, method, durationMs)
        AnalyticsLogger.logEvent(event)
        BiEventReporter.sendEvent(event, ProhibitedReplaceResult::class.java)
    }

    fun unbindSafely(context: Context, connection: TrackedServiceConnection) {
        // a connection that is no longer bound is ignored
        try {
            // Only these three exception types are swallowed; any other exception propagates to
            // the caller.
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        } catch (e: NoSuchElementException) {
        }
    }

    override fun toString(): String {
        // Only kinds 3 and 8 have named labels; the others use Object's default.
        return when (kind.toInt()) {
            3 -> "FileSystem.SYSTEM"
            8 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }
    }

    fun bindTracked(context: Context, name: String, intent: Intent, connection: TrackedServiceConnection, executor: Executor?): Boolean {
        val component = intent.component
        // The stopped-package check runs only for intents that name an explicit component;
        // implicit intents skip it.
        if (component != null) {
            val packageName = component.packageName
            "com.google.android.gms" == packageName
            // 0x200000 is the application's stopped flag
            val stopped = try {
                (ContextWrappers.of(context).context.packageManager.getApplicationInfo(packageName, 0).flags and 0x200000) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                // A package that cannot be found is treated as not stopped, so binding still goes
                // ahead.
                false
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
                return false
            }
        }
        // On API 29 and later, and only when an executor is supplied, binding goes through
        // ServiceBinder.bindWithExecutor. Otherwise bindService is called with a fixed flag set.
        return if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            ServiceBinder.bindWithExecutor(context, intent, executor, connection)
        } else {
            context.bindService(intent, connection, 4225)
        }
    }

    companion object {
        /**
         * Set only by ensureInstance, which creates a kind-0 instance the first time it is called.
         */
        @JvmField
        var instance: PlatformUtils? = null

        @JvmField
        @Volatile
        var cachedInstance: PlatformUtils? = null

        /**
         * Preset instances, one per kind. FILE_SYSTEM and STRUCTURAL_EQUALITY are the two with
         * custom toString labels.
         */
        @JvmField
        val ONE = PlatformUtils(1)

        @JvmField
        val lock = Any()

        @JvmField
        val FILE_SYSTEM = PlatformUtils(3)

        @JvmField
        val FOUR = PlatformUtils(4)

        @JvmField
        val FIVE = PlatformUtils(5)

        @JvmField
        val SIX = PlatformUtils(6)

        @JvmField
        val SEVEN = PlatformUtils(7)

        @JvmField
        val STRUCTURAL_EQUALITY = PlatformUtils(8)

        @JvmField
        val NINE = PlatformUtils(9)

        @JvmField
        val TEN = PlatformUtils(10)

        @JvmStatic
        fun protocolNames(protocols: List<HttpProtocol>): ArrayList<String> {
            // HTTP_1_0 is always left out. For example, [HTTP_1_0, HTTP_2] yields a single wire
            // name, and the list is sized to the filtered count.
            val filtered = protocols.filter { it != HttpProtocol.HTTP_1_0 }
            return filtered.mapTo(ArrayList(filtered.size)) { it.wireName }
        }

        // each protocol name is written as its length byte followed by its text
        @JvmStatic
        fun concatLengthPrefixed(protocols: List<HttpProtocol>): ByteArray {
            // For example, the name "h2" is written as the byte 2 followed by 'h' and '2'.
            val buffer = WriteBuffer()
            for (name in protocolNames(protocols)) {
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            // Returns every byte written so far.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // A missing java.vm.name property compares unequal, so it yields false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        @Synchronized
        fun ensureInstance() {
            if (instance == null) {
                instance = PlatformUtils(0)
            }
        }
    }
}
