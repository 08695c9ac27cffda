/*
 * Bundles many single-method callbacks into one class, so one AppHelper object can log suppressed
 * close errors, look up proto message info, build magnifiers, hook a pipeline phase, make sorted
 * sets, parse response bodies and forward recording handles, with kind affecting only create().
 * The companion keeps shared instances for kinds 1 to 7, 9 and 10, plus a kind-0 instance that
 * ensureInstance builds on first need. Its static helpers start DashboardActivity, map a model
 * kind's ordinal to an OverrideEntry and send voice-sample events to two reporters. The page
 * helpers chain: openPageByName resolves a page, openPageWithDefaults applies the mask, and
 * openTargetPage builds and starts the intent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Magnifier
import com.cybenia.config.FlowManager
import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.dashboard.DashboardActivity
import com.rennovel.vlogger.android.voicesample.TeleprompterVoiceSampleAuthStatusChange
import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthSource
import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthStatusAfter
import java.io.Closeable
import java.util.TreeSet
import java.util.logging.Level
import kotlin.coroutines.jvm.internal.SuspendLambda

// kind tells the shared instances apart; create() picks its database by it.
class AppHelper(@JvmField val kind: Byte) : ExceptionSuppressor, FrameRenderer, LayoutArranger,
        Transformer3, ClassLookup, ViewModelFactory, PipelineHook, Presenter, ObjectConstructor {

    /**
     * Both arguments are ignored; every instance built this way has kind 14, so create() takes its
     * ProjectDatabase branch.
     */
    constructor(source: ConstructorSource, name: String) : this(14)

    override fun logSuppressedException(
        closeable: Closeable, thrown: Throwable, suppressed: Throwable
    ) {
        // Only suppressed is logged, at WARNING with its stack trace; closeable appears through
        // its toString, and thrown is not logged.
        Logging.LOG.log(
            Level.WARNING,
            "Suppressing exception thrown when closing $closeable",
            suppressed
        )
    }

    override fun isReady(): Boolean = false

    override fun create(modelClass: Class<*>): BooleanConverter {
        // Whatever FlowManager.f returns is cast: kind 11 expects a SalesVideoProjectDatabase and
        // any other kind a ProjectDatabase, and a mismatch throws ClassCastException.
        return when (kind.toInt()) {
            11 -> (FlowManager.f(modelClass) as SalesVideoProjectDatabase).booleanConverter
            else -> (FlowManager.f(modelClass) as ProjectDatabase).booleanConverter
        }
    }

    override fun getTypeInfo(messageType: Class<*>): ProtoMessageInfo? {
        // Same test as hasFeature, so a true hasFeature means this lookup path is taken.
        if (ProtoMessage::class.java.isAssignableFrom(messageType)) {
            try {
                return ProtoMessage.getDefaultInstance(messageType.asSubclass(ProtoMessage::class.java))
                    .dynamicMethod(3, null) as ProtoMessageInfo
            } catch (e: Exception) {
                DuplicateKeyReporter.reportError("Unable to get message info for ${messageType.name}", e)
                return null
            }
        }
        // Other classes are reported as unsupported, and null follows if the report returns.
        EventLogger.illegalArgument("Unsupported message type: ${messageType.name}")
        return null
    }

    override fun createMagnifier(
        view: View,
        useTextureView: Boolean,
        cornerRadius: Long,
        elevation: Float,
        magnifierSize: Float,
        clippingEnabled: Boolean,
        density: DensityScale,
        defaultMagnifierSize: Float
    ): MagnifierHolder {
        // Only view is used; size, radius, elevation, clipping and density arguments are ignored.
        return MagnifierHolder(7, Magnifier(view))
    }

    override fun hasFeature(messageType: Class<*>): Boolean {
        return ProtoMessage::class.java.isAssignableFrom(messageType)
    }

    // Reads a String from the default MMKV store, falling back to the given default.
    fun readStoredValue(key: String, messageType: String?): String? {
        val name = key.toString()
        val mmkv = MMKV.q()
        var stored: String? = null
        // When mmkv.c(name) is false nothing is read and the fallback in messageType is returned.
        if (mmkv.c(name)) {
            val type: Class<*> = String::class.java
            // type is fixed to String, so the String branch, reading through mmkv.o, is the one
            // taken.
            stored = when (type) {
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> mmkv.d(name) as String
                ByteArray::class.java -> mmkv.f(name, null) as String
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> mmkv.h(name) as String
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> mmkv.j(name) as String
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> mmkv.l(name) as String
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> mmkv.n(name) as String
                String::class.java -> mmkv.o(name) as String
                else -> TODO("value type $type not supported")
            }
        }
        // A null read also falls back to messageType, which may itself be null.
        return stored ?: messageType
    }

    override fun bindAfterState(client: NetworkClient, lambda: SuspendLambda) {
        @Suppress("UNCHECKED_CAST")
        val function = lambda as Function3<Any?, Any?, Any?, Any?>
        val phase = RemoteFetchRequest("AfterState", 5)
        val pipeline = client.pipeline
        // The phase is placed right after TraceStage.stateStage before the interceptor is attached
        // to it.
        pipeline.insertAfter(TraceStage.stateStage, phase)
        pipeline.intercept(phase, LaunchBlock(function, null, 2))
    }

    override fun onScaleChanged(factor: Float) {}

    override fun createSortedSet(): Any {
        // No comparator: added elements must be mutually Comparable, or add throws
        // ClassCastException.
        return TreeSet<Any>()
    }

    override fun transform(body: Any): Any {
        // Parses the whole body as a Short; "40000" (above 32767) or "12 " throws
        // NumberFormatException.
        return (body as ResponsePayload).string().toShort()
    }

    override fun onRecordingStateChanged(
        isRecording: Boolean,
        recorderState: CacheItem,
        context: RecordingContext
    ) {
        // isRecording and recorderState are ignored; a handle that is not a RecordingHandle throws
        // ClassCastException.
        RecordingHandles.update(context.handle as RecordingHandle)
    }

    companion object {
        @JvmField var instance: AppHelper? = null
        @JvmField val KIND_1 = AppHelper(1)
        @JvmField val KIND_2 = AppHelper(2)
        @JvmField val KIND_3 = AppHelper(3)
        @JvmField val KIND_4 = AppHelper(4)
        @JvmField val KIND_5 = AppHelper(5)
        @JvmField val KIND_6 = AppHelper(6)
        @JvmField val KIND_7 = AppHelper(7)
        @JvmField val SHARED_STATE = SharedState()
        @JvmField val KIND_9 = AppHelper(9)
        @JvmField val KIND_10 = AppHelper(10)

        @JvmStatic
        fun mapToOverrideEntry(modelKind: KestrelModelKind): OverrideEntry? {
            // Keyed on ordinal, so reordering KestrelModelKind's constants changes the mapping;
            // ordinals 0 and 1 both give Zh.
            return when (modelKind.ordinal) {
                0, 1 -> OverrideEntry.Zh
                2 -> OverrideEntry.ZhFarField
                3 -> OverrideEntry.En
                4 -> OverrideEntry.Yue
                else -> {
                    // Ordinals 5 and above are logged as unmatched and give null.
                    EventLogger.noBranchMatched()
                    null
                }
            }
        }

        @JvmStatic
        fun startOnboardingSurvey(context: Context) {
            val intent = Intent(context, DashboardActivity::class.java).apply {
                addFlags(67108864)
                addFlags(536870912)
                setAction("openOnboardingSurvey")
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun openPageByName(context: Context, name: String?) {
            // Null or an unknown name selects DashboardSubPage.Default.
            val page = DashboardSubPage.values().firstOrNull { it.key == name } ?: DashboardSubPage.Default
            // Mask 8 has the 4 bit clear (8 and 4 = 0), so the resolved index stays as sub-page;
            // page is always 1.
            openPageWithDefaults(context, 1, page.index, 8)
        }

        @JvmStatic
        fun openTargetPage(context: Context, page: Int, subPage: Int, myVideoType: Int) {
            val intent = Intent(context, DashboardActivity::class.java).apply {
                addFlags(67108864)
                addFlags(536870912)
                setAction("openTargetPageAction")
                putExtra("targetPage", page)
                putExtra("targetSubPage", subPage)
                // Negative values, such as the -1 from openPageWithDefaults, leave this extra out
                // rather than storing -1.
                if (myVideoType >= 0) {
                    putExtra("targetMyVideoType", myVideoType)
                }
            }
            context.startActivity(intent)
        }

        // Bit 4 of mask replaces subPage with -1; the video type is always left unset.
        @JvmStatic
        fun openPageWithDefaults(context: Context, page: Int, subPage: Int, mask: Int) {
            val myVideoTypeDefault = -1
            // Example: mask 12 has the 4 bit set, so subPage becomes -1; mask 8 keeps subPage.
            openTargetPage(context, page, if (mask and 4 != 0) myVideoTypeDefault else subPage,
                myVideoTypeDefault)
        }

        @JvmStatic
        fun reportVoiceSampleAuth(authorized: Boolean, authSource: VoiceSampleAuthSource) {
            val event = TeleprompterVoiceSampleAuthStatusChange(
                if (authorized) {
                    VoiceSampleAuthStatusAfter.Authorized
                } else {
                    VoiceSampleAuthStatusAfter.Revoked
                },
                authSource)
            // The same event object goes to AnalyticsLogger and then BiEventReporter.
            AnalyticsLogger.log(event)
            BiEventReporter.sendEvent(event, TeleprompterVoiceSampleAuthStatusChange::class.java)
        }

        @JvmStatic
        @Synchronized
        fun ensureInstance() {
            // @Synchronized on the companion keeps two concurrent callers from both seeing null
            // and building two instances.
            if (instance == null) {
                instance = AppHelper(0)
            }
        }
    }
}
