/*
 * Collects many small, unrelated implementations in one class, and the byte `kind` picks the
 * behaviour of the overrides that branch on it. transform, launchByType and toString switch on
 * `kind`, while the other overrides behave the same for every instance. The companion object holds
 * preset instances and static helpers. Every analytics helper feeds into trackEvent, and
 * enum-to-string mappers supply its parameter values. shareVideoToXhs keeps process-wide state in
 * isXhsRegistered, so the share SDK is registered before the first note is shared. The companion
 * also has a tutorial launcher, a blocking file downloader and an AES-GCM encryptor.
 */
package unnamed
import unnamed.ProjectStore as AnalyticsTracker
import unnamed.AnalyticsImpl as DefaultAnalyticsTracker
import unnamed.ErrorSource as GenerationErrorCategory
import unnamed.AccessMode as CopyTaskType

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.media.CamcorderProfile
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.android.aiavatar.watchtutorial.view.AiAvatarWatchTutorialActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.xingin.xhssharesdk.core.XhsShareSdk
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig
import com.xingin.xhssharesdk.model.sharedata.XhsNote
import com.xingin.xhssharesdk.model.sharedata.XhsVideoInfo
import com.xingin.xhssharesdk.model.sharedata.XhsVideoResourceBean
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.SecretKey
import kotlin.coroutines.suspendCoroutine
import unnamed.LogCategory as LogTag
import androidx.compose.ui.unit.Density as Density2
import okhttp3.ResponseBody as JsonBody

/**
 * The only per-instance state is `kind`. The branches below recognise 2 (transform closes the
 * body), 6 (launchByType uses the secondary pipeline), and 14 and 16 (named toString results). Any
 * other value falls through to the else branches.
 */
public class EmptyMarker(@JvmField val kind: Byte) :
  ComposeContentProvider,
  SuspendEventHandler,
  ViewModelFactory,
  LayoutCallback2,
  FloatReducer,
  CamcorderProfileProvider,
  ComposeShape,
  OffsetMapping {

  /**
   * The no-argument constructor sets kind to 28. No shown branch matches 28, so such an instance
   * takes every default path: transform parses a Double, launchByType uses the primary pipeline,
   * and toString falls back to the superclass.
   */
  constructor() : this(28) {
    HashMap<Any, Any>()
    ConcurrentHashMap<Any, Any>()
  }

  /**
   * Goes straight to the platform lookup with no check of its own. isProfileSupported below asks
   * the platform, for the same camera id and quality, whether a profile exists.
   */
  override fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile =
    CamcorderProfile.get(cameraId, quality)

  /**
   * This is an identity offset mapping, and mapBackward is identical. Any text shown through this
   * instance keeps the cursor and selection offsets unchanged in both directions.
   */
  override fun mapForward(index: Int): Int {
    return index
  }

  /**
   * Returns zero for every kind and ignores all state.
   */
  override fun defaultScale(): Float {
    return 0.0f
  }

  /**
   * Whatever the lookup returns is cast to ProjectStore, and its factoryResult is returned. A
   * result of any other type throws ClassCastException at this cast.
   */
  override fun create(clazz: Class<*>): ViewModelFactoryResult {
    return (com.cybenia.config.a.f(clazz) as ProjectStore).factoryResult
  }

  // Scales both axes by the ratio of the current width to the previous width.
  override fun combine(previous: Long, current: Long): Long {
    // Only the upper 32 bits of each packed value are read; the low halves are ignored. Example:
    // previous width bits 200f and current width bits 300f give scale 1.5f.
    val scale = java.lang.Float.intBitsToFloat((current shr 32).toInt()) /
      java.lang.Float.intBitsToFloat((previous shr 32).toInt())
    // The same float bits go into both halves, so with the example both packed components come out
    // as 1.5f. The mask stops the sign extension of negative raw bits from spilling into the upper
    // half.
    return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
  }

  /**
   * Lays out a row at least 48dp tall. The label cell takes the remaining width, and an optional
   * trailing cell holds extra content.
   */
  @Composable
  fun composeLabeledRow(
    modifier: Modifier,
    label: @Composable () -> Unit,
    content: (@Composable () -> Unit)?,
  ) {
    Row(
      modifier = modifier.heightIn(min = 48.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // In a Row, weight(1f) measures this box after the unweighted trailing box, so the label
      // gets whatever width is left. Its 16dp start and end padding keeps the label off both
      // neighbours.
      Box(
        modifier = Modifier.weight(1f).then(RowCellModifier()).padding(start = 16.dp, end = 16.dp),
        contentAlignment = Alignment.Center,
      ) {
        label()
      }
      // When content is null, the trailing box is not emitted at all, so the weighted label box
      // spans the whole row. The trailing box aligns its content to the top centre and pads only
      // its end.
      if (content != null) {
        Box(
          modifier = RowCellModifier().padding(end = 16.dp),
          contentAlignment = Alignment.TopCenter,
        ) {
          content()
        }
      }
    }
  }

  /**
   * The result depends on kind. Kind 2 closes the body without reading it and returns Unit. Every
   * other kind reads the whole body as text and parses it with Double.valueOf, which throws
   * NumberFormatException for non-numeric text such as an empty body.
   */
  override fun transform(o: Any?): Any? {
    return when (this.kind.toInt()) {
      2 -> {
        (o as JsonBody).close()
      }
      else -> java.lang.Double.valueOf((o as JsonBody).string())
    }
  }

  /**
   * Asks the platform whether this camera id and quality pair has a profile. getCamcorderProfile
   * above uses the same pair.
   */
  override fun isProfileSupported(cameraId: Int, quality: Int): Boolean =
    CamcorderProfile.hasProfile(cameraId, quality)

  override fun mapBackward(index: Int): Int {
    return index
  }

  /**
   * Horizontal placement that depends on direction. Both directions delegate to placeFromStart
   * with the same sizes and output array.
   */
  override fun layout(
    density: Density2,
    totalSize: Int,
    sizes: IntArray,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    outPositions: IntArray,
  ) {
    // The only difference between directions is the last flag. Left-to-right passes false, and
    // every other direction passes true.
    return if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) {
      Arrangement3.placeFromStart(totalSize, sizes, outPositions, false)
    } else Arrangement3.placeFromStart(totalSize, sizes, outPositions, true)
  }

  /**
   * Installs the lambda as an interceptor on one of the client's two pipelines, chosen by kind.
   * Each lambda is adapted to a suspend form before it is installed.
   */
  override fun launchByType(client: PipelineOwner, lambda: Function<*>) {
    when (this.kind.toInt()) {
      // Kind 6 expects a three-argument lambda, installed on secondaryPipeline at secondaryPhase.
      // A lambda of another arity fails the Function3 cast with ClassCastException.
      6 -> {
        @Suppress("UNCHECKED_CAST")
        val function3 = lambda as Function3<Any?, Any?, Any?, Any?>
        client.secondaryPipeline.intercept(ViewTransitionKind.secondaryPhase, SuspendFunction3Adapter(function3, null, 1))
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val function2 = lambda as Function2<Any?, Any?, Any?>
        client.primaryPipeline.intercept(ViewTransitionKind.primaryPhase, SuspendFunction2Adapter(function2, null, 3))
      }
    }
  }

  /**
   * Vertical placement has no direction, so it matches the left-to-right branch of layout and
   * always passes false.
   */
  override fun arrangeVertical(density: Density2, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
    Arrangement3.placeFromStart(totalSize, sizes, outPositions, false)
  }

  /**
   * Only kinds 14 and 16 have their own names. Every other kind, including 28 from the no-argument
   * constructor, uses the default Object string.
   */
  override fun toString(): String {
    return when (this.kind) {
      14.toByte() -> "Arrangement#SpaceAround"
      16.toByte() -> "Empty"
      else -> super.toString()
    }
  }

  /**
   * Shares a local video file as a note through the share SDK. The SDK is registered first if
   * needed, and the call then suspends until the registration callback answers.
   */
  suspend fun shareVideoToXhs(context: Context, videoPath: String) {
    Logger5.d(LogTag.Social, "shareVideoToXHS: $videoPath")

    val note = XhsNote().apply {
      setVideoInfo(XhsVideoInfo(XhsVideoResourceBean(File(videoPath))))
    }

    // The registration block runs only while the shared flag is false. The flag takes whatever
    // Boolean the callback resumes with, so a false result leaves it false and the next call tries
    // to register again.
    if (!isXhsRegistered) {
      // suspendCoroutine parks this coroutine until ShareTraceCallback resumes the continuation.
      // If the callback never resumes it, this function never reaches the share step.
      isXhsRegistered = suspendCoroutine<Boolean> { continuation ->
        val applicationInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= 33) {
          context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
          )
        } else {
          context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
          )
        }
        // The app id comes from the manifest meta-data key shown. If there is no meta-data bundle
        // or no such key, null is passed to registerApp.
        val xhsAppId: String? = applicationInfo.metaData?.getString("XHSAppID")
        XhsShareSdk.registerApp(
          context,
          xhsAppId,
          XhsShareGlobalConfig().setEnableLog(true).setClearCacheWhenShareComplete(true),
          ShareTraceCallback(continuation)
        )
      }
    }

    // The share callback is set again on every call, before shareNote, so the preset result
    // handler is in place for this share.
    XhsShareSdk.setShareCallback(MatchStarter(3))
    // The value returned by shareNote is only logged; it is not checked or returned to the caller.
    val result = XhsShareSdk.shareNote(context, note)
    Logger5.d(LogTag.Social, "Share video to XHS: ".plus(result))
  }

  /**
   * Pairs each state class with the INSTANCE singleton of its matching encoder. The registry must
   * be filled before any of these state classes is encoded through it, and each line adds one
   * class-to-encoder entry.
   */
  fun registerEncoders(registry: SerialRegistry) {
    registry.registerEncoder(ProjectEditorState::class.java, ProjectEditorStateEncoder.INSTANCE)
    registry.registerEncoder(LrgState::class.java, LrgStateEncoder.INSTANCE)
    registry.registerEncoder(JngState::class.java, JngStateEncoder.INSTANCE)
    registry.registerEncoder(MngState::class.java, MngStateEncoder.INSTANCE)
    registry.registerEncoder(KngState::class.java, KngStateEncoder.INSTANCE)
    registry.registerEncoder(LngState::class.java, LngStateEncoder.INSTANCE)
    registry.registerEncoder(WlgState::class.java, WlgStateEncoder.INSTANCE)
    registry.registerEncoder(VlgState::class.java, VlgStateEncoder.INSTANCE)
    registry.registerEncoder(SmgState::class.java, SmgStateEncoder.INSTANCE)
    registry.registerEncoder(WqgState::class.java, WqgStateEncoder.INSTANCE)
    registry.registerEncoder(UlgState::class.java, UlgStateEncoder.INSTANCE)
    registry.registerEncoder(TlgState::class.java, TlgStateEncoder.INSTANCE)
    registry.registerEncoder(BpgState::class.java, BpgStateEncoder.INSTANCE)
    registry.registerEncoder(JsgState::class.java, JsgStateEncoder.INSTANCE)
    registry.registerEncoder(OmgState::class.java, OmgStateEncoder.INSTANCE)
    registry.registerEncoder(LmgState::class.java, LmgStateEncoder.INSTANCE)
    registry.registerEncoder(DpgState::class.java, DpgStateEncoder.INSTANCE)
    registry.registerEncoder(TqgState::class.java, TqgStateEncoder.INSTANCE)
    registry.registerEncoder(UqgState::class.java, UqgStateEncoder.INSTANCE)
    registry.registerEncoder(SqgState::class.java, SqgStateEncoder.INSTANCE)
    registry.registerEncoder(TngState::class.java, TngStateEncoder.INSTANCE)
    registry.registerEncoder(EsgState::class.java, EsgStateEncoder.INSTANCE)
    registry.registerEncoder(UngState::class.java, UngStateEncoder.INSTANCE)
    registry.registerEncoder(NpgState::class.java, NpgStateEncoder.INSTANCE)
    registry.registerEncoder(QpgState::class.java, QpgStateEncoder.INSTANCE)
    registry.registerEncoder(PpgState::class.java, PpgStateEncoder.INSTANCE)
    registry.registerEncoder(OpgState::class.java, OpgStateEncoder.INSTANCE)
    registry.registerEncoder(YpgState::class.java, YpgStateEncoder.INSTANCE)
    registry.registerEncoder(ZpgState::class.java, ZpgStateEncoder.INSTANCE)
    registry.registerEncoder(BqgState::class.java, BqgStateEncoder.INSTANCE)
    registry.registerEncoder(AqgState::class.java, AqgStateEncoder.INSTANCE)
    registry.registerEncoder(PngState::class.java, PngStateEncoder.INSTANCE)
    registry.registerEncoder(CqgState::class.java, CqgStateEncoder.INSTANCE)
    registry.registerEncoder(DqgState::class.java, DqgStateEncoder.INSTANCE)
    registry.registerEncoder(EqgState::class.java, EqgStateEncoder.INSTANCE)
    registry.registerEncoder(FqgState::class.java, FqgStateEncoder.INSTANCE)
    registry.registerEncoder(MqgState::class.java, MqgStateEncoder.INSTANCE)
    registry.registerEncoder(LqgState::class.java, LqgStateEncoder.INSTANCE)
    registry.registerEncoder(E58State::class.java, E58StateEncoder.INSTANCE)
    registry.registerEncoder(WmgState::class.java, WmgStateEncoder.INSTANCE)
    registry.registerEncoder(WpgState::class.java, WpgStateEncoder.INSTANCE)
    registry.registerEncoder(VpgState::class.java, VpgStateEncoder.INSTANCE)
    registry.registerEncoder(XpgState::class.java, XpgStateEncoder.INSTANCE)
    registry.registerEncoder(VqgState::class.java, VqgStateEncoder.INSTANCE)
    registry.registerEncoder(RrgState::class.java, RrgStateEncoder.INSTANCE)
    registry.registerEncoder(IlgState::class.java, IlgStateEncoder.INSTANCE)
    registry.registerEncoder(GlgState::class.java, GlgStateEncoder.INSTANCE)
    registry.registerEncoder(FlgState::class.java, FlgStateEncoder.INSTANCE)
    registry.registerEncoder(HlgState::class.java, HlgStateEncoder.INSTANCE)
    registry.registerEncoder(KlgState::class.java, KlgStateEncoder.INSTANCE)
    registry.registerEncoder(JlgState::class.java, JlgStateEncoder.INSTANCE)
    registry.registerEncoder(LlgState::class.java, LlgStateEncoder.INSTANCE)
    registry.registerEncoder(MlgState::class.java, MlgStateEncoder.INSTANCE)
    registry.registerEncoder(NlgState::class.java, NlgStateEncoder.INSTANCE)
    registry.registerEncoder(OlgState::class.java, OlgStateEncoder.INSTANCE)
    registry.registerEncoder(PlgState::class.java, PlgStateEncoder.INSTANCE)
    registry.registerEncoder(Y2gState::class.java, Y2gStateEncoder.INSTANCE)
    registry.registerEncoder(F3gState::class.java, F3gStateEncoder.INSTANCE)
    registry.registerEncoder(B3gState::class.java, B3gStateEncoder.INSTANCE)
    registry.registerEncoder(UmgState::class.java, UmgStateEncoder.INSTANCE)
    registry.registerEncoder(XlgState::class.java, XlgStateEncoder.INSTANCE)
    registry.registerEncoder(LxfState::class.java, LxfStateEncoder.INSTANCE)
    registry.registerEncoder(IxfState::class.java, IxfStateEncoder.INSTANCE)
    registry.registerEncoder(JmgState::class.java, JmgStateEncoder.INSTANCE)
    registry.registerEncoder(UxfState::class.java, UxfStateEncoder.INSTANCE)
    registry.registerEncoder(PxfState::class.java, PxfStateEncoder.INSTANCE)
    registry.registerEncoder(A0gState::class.java, A0gStateEncoder.INSTANCE)
    registry.registerEncoder(WzfState::class.java, WzfStateEncoder.INSTANCE)
    registry.registerEncoder(NyfState::class.java, NyfStateEncoder.INSTANCE)
    registry.registerEncoder(GyfState::class.java, GyfStateEncoder.INSTANCE)
    registry.registerEncoder(U0gState::class.java, U0gStateEncoder.INSTANCE)
    registry.registerEncoder(R0gState::class.java, R0gStateEncoder.INSTANCE)
    registry.registerEncoder(F1gState::class.java, F1gStateEncoder.INSTANCE)
    registry.registerEncoder(C1gState::class.java, C1gStateEncoder.INSTANCE)
    registry.registerEncoder(V2gState::class.java, V2gStateEncoder.INSTANCE)
    registry.registerEncoder(S2gState::class.java, S2gStateEncoder.INSTANCE)
    registry.registerEncoder(L1gState::class.java, L1gStateEncoder.INSTANCE)
    registry.registerEncoder(I1gState::class.java, I1gStateEncoder.INSTANCE)
    registry.registerEncoder(S1gState::class.java, S1gStateEncoder.INSTANCE)
    registry.registerEncoder(P1gState::class.java, P1gStateEncoder.INSTANCE)
    registry.registerEncoder(ZrgState::class.java, ZrgStateEncoder.INSTANCE)
    registry.registerEncoder(SrgState::class.java, SrgStateEncoder.INSTANCE)
    registry.registerEncoder(WrgState::class.java, WrgStateEncoder.INSTANCE)
    registry.registerEncoder(VrgState::class.java, VrgStateEncoder.INSTANCE)
    registry.registerEncoder(TrgState::class.java, TrgStateEncoder.INSTANCE)
    registry.registerEncoder(YrgState::class.java, YrgStateEncoder.INSTANCE)
    registry.registerEncoder(XrgState::class.java, XrgStateEncoder.INSTANCE)
    registry.registerEncoder(Au7State::class.java, Au7StateEncoder.INSTANCE)
    registry.registerEncoder(UrgState::class.java, UrgStateEncoder.INSTANCE)
    registry.registerEncoder(CsgState::class.java, CsgStateEncoder.INSTANCE)
    registry.registerEncoder(BsgState::class.java, BsgStateEncoder.INSTANCE)
    registry.registerEncoder(AsgState::class.java, AsgStateEncoder.INSTANCE)
    registry.registerEncoder(YqgState::class.java, YqgStateEncoder.INSTANCE)
    registry.registerEncoder(TmgState::class.java, TmgStateEncoder.INSTANCE)
    registry.registerEncoder(XmgState::class.java, XmgStateEncoder.INSTANCE)
    registry.registerEncoder(AlgState::class.java, AlgStateEncoder.INSTANCE)
    registry.registerEncoder(PmgState::class.java, PmgStateEncoder.INSTANCE)
    registry.registerEncoder(VmgState::class.java, VmgStateEncoder.INSTANCE)
    registry.registerEncoder(KmgState::class.java, KmgStateEncoder.INSTANCE)
    registry.registerEncoder(ZlgState::class.java, ZlgStateEncoder.INSTANCE)
    registry.registerEncoder(AmgState::class.java, AmgStateEncoder.INSTANCE)
    registry.registerEncoder(YlgState::class.java, YlgStateEncoder.INSTANCE)
    registry.registerEncoder(BmgState::class.java, BmgStateEncoder.INSTANCE)
    registry.registerEncoder(OngState::class.java, OngStateEncoder.INSTANCE)
    registry.registerEncoder(NngState::class.java, NngStateEncoder.INSTANCE)
    registry.registerEncoder(FxfState::class.java, FxfStateEncoder.INSTANCE)
    registry.registerEncoder(Org2State::class.java, Org2StateEncoder.INSTANCE)
    registry.registerEncoder(QrgState::class.java, QrgStateEncoder.INSTANCE)
    registry.registerEncoder(PrgState::class.java, PrgStateEncoder.INSTANCE)
    registry.registerEncoder(ZkgState::class.java, ZkgStateEncoder.INSTANCE)
    registry.registerEncoder(SlgState::class.java, SlgStateEncoder.INSTANCE)
    registry.registerEncoder(RlgState::class.java, RlgStateEncoder.INSTANCE)
    registry.registerEncoder(QlgState::class.java, QlgStateEncoder.INSTANCE)
    registry.registerEncoder(WogState::class.java, WogStateEncoder.INSTANCE)
    registry.registerEncoder(ZogState::class.java, ZogStateEncoder.INSTANCE)
    registry.registerEncoder(YogState::class.java, YogStateEncoder.INSTANCE)
    registry.registerEncoder(SzfState::class.java, SzfStateEncoder.INSTANCE)
    registry.registerEncoder(PzfState::class.java, PzfStateEncoder.INSTANCE)
    registry.registerEncoder(EpgState::class.java, EpgStateEncoder.INSTANCE)
    registry.registerEncoder(JpgState::class.java, JpgStateEncoder.INSTANCE)
    registry.registerEncoder(FpgState::class.java, FpgStateEncoder.INSTANCE)
    registry.registerEncoder(GpgState::class.java, GpgStateEncoder.INSTANCE)
    registry.registerEncoder(G0gState::class.java, G0gStateEncoder.INSTANCE)
    registry.registerEncoder(Tp1State::class.java, Tp1StateEncoder.INSTANCE)
    registry.registerEncoder(DrgState::class.java, DrgStateEncoder.INSTANCE)
    registry.registerEncoder(CrgState::class.java, CrgStateEncoder.INSTANCE)
    registry.registerEncoder(MrgState::class.java, MrgStateEncoder.INSTANCE)
    registry.registerEncoder(NrgState::class.java, NrgStateEncoder.INSTANCE)
    registry.registerEncoder(RpgState::class.java, RpgStateEncoder.INSTANCE)
    registry.registerEncoder(UpgState::class.java, UpgStateEncoder.INSTANCE)
    registry.registerEncoder(SpgState::class.java, SpgStateEncoder.INSTANCE)
    registry.registerEncoder(TpgState::class.java, TpgStateEncoder.INSTANCE)
    registry.registerEncoder(RmgState::class.java, RmgStateEncoder.INSTANCE)
    registry.registerEncoder(Z0gState::class.java, Z0gStateEncoder.INSTANCE)
    registry.registerEncoder(W0gState::class.java, W0gStateEncoder.INSTANCE)
    registry.registerEncoder(QmgState::class.java, QmgStateEncoder.INSTANCE)
    registry.registerEncoder(MmgState::class.java, MmgStateEncoder.INSTANCE)
    registry.registerEncoder(KpgState::class.java, KpgStateEncoder.INSTANCE)
    registry.registerEncoder(MpgState::class.java, MpgStateEncoder.INSTANCE)
    registry.registerEncoder(LpgState::class.java, LpgStateEncoder.INSTANCE)
    registry.registerEncoder(O0gState::class.java, O0gStateEncoder.INSTANCE)
    registry.registerEncoder(K0gState::class.java, K0gStateEncoder.INSTANCE)
    registry.registerEncoder(MogState::class.java, MogStateEncoder.INSTANCE)
    registry.registerEncoder(NogState::class.java, NogStateEncoder.INSTANCE)
    registry.registerEncoder(OogState::class.java, OogStateEncoder.INSTANCE)
    registry.registerEncoder(CzfState::class.java, CzfStateEncoder.INSTANCE)
    registry.registerEncoder(ZyfState::class.java, ZyfStateEncoder.INSTANCE)
    registry.registerEncoder(IogState::class.java, IogStateEncoder.INSTANCE)
    registry.registerEncoder(JogState::class.java, JogStateEncoder.INSTANCE)
    registry.registerEncoder(KogState::class.java, KogStateEncoder.INSTANCE)
    registry.registerEncoder(VyfState::class.java, VyfStateEncoder.INSTANCE)
    registry.registerEncoder(RyfState::class.java, RyfStateEncoder.INSTANCE)
    registry.registerEncoder(PogState::class.java, PogStateEncoder.INSTANCE)
    registry.registerEncoder(QogState::class.java, QogStateEncoder.INSTANCE)
    registry.registerEncoder(RogState::class.java, RogStateEncoder.INSTANCE)
    registry.registerEncoder(SogState::class.java, SogStateEncoder.INSTANCE)
    registry.registerEncoder(MzfState::class.java, MzfStateEncoder.INSTANCE)
    registry.registerEncoder(JzfState::class.java, JzfStateEncoder.INSTANCE)
    registry.registerEncoder(ArgState::class.java, ArgStateEncoder.INSTANCE)
    registry.registerEncoder(ZqgState::class.java, ZqgStateEncoder.INSTANCE)
    registry.registerEncoder(YmgState::class.java, YmgStateEncoder.INSTANCE)
    registry.registerEncoder(AngState::class.java, AngStateEncoder.INSTANCE)
    registry.registerEncoder(ZmgState::class.java, ZmgStateEncoder.INSTANCE)
    registry.registerEncoder(BngState::class.java, BngStateEncoder.INSTANCE)
    registry.registerEncoder(NqgState::class.java, NqgStateEncoder.INSTANCE)
    registry.registerEncoder(OqgState::class.java, OqgStateEncoder.INSTANCE)
    registry.registerEncoder(F2gState::class.java, F2gStateEncoder.INSTANCE)
    registry.registerEncoder(B2gState::class.java, B2gStateEncoder.INSTANCE)
    registry.registerEncoder(ErgState::class.java, ErgStateEncoder.INSTANCE)
    registry.registerEncoder(GqgState::class.java, GqgStateEncoder.INSTANCE)
    registry.registerEncoder(HqgState::class.java, HqgStateEncoder.INSTANCE)
    registry.registerEncoder(OgState::class.java, OgStateEncoder.INSTANCE)
    registry.registerEncoder(W1gState::class.java, W1gStateEncoder.INSTANCE)
    registry.registerEncoder(BrgState::class.java, BrgStateEncoder.INSTANCE)
    registry.registerEncoder(HogState::class.java, HogStateEncoder.INSTANCE)
    registry.registerEncoder(GogState::class.java, GogStateEncoder.INSTANCE)
    registry.registerEncoder(DogState::class.java, DogStateEncoder.INSTANCE)
    registry.registerEncoder(AogState::class.java, AogStateEncoder.INSTANCE)
    registry.registerEncoder(EogState::class.java, EogStateEncoder.INSTANCE)
    registry.registerEncoder(FogState::class.java, FogStateEncoder.INSTANCE)
    registry.registerEncoder(ZngState::class.java, ZngStateEncoder.INSTANCE)
    registry.registerEncoder(WngState::class.java, WngStateEncoder.INSTANCE)
    registry.registerEncoder(YngState::class.java, YngStateEncoder.INSTANCE)
    registry.registerEncoder(XngState::class.java, XngStateEncoder.INSTANCE)
    registry.registerEncoder(UogState::class.java, UogStateEncoder.INSTANCE)
    registry.registerEncoder(EmgState::class.java, EmgStateEncoder.INSTANCE)
    registry.registerEncoder(TogState::class.java, TogStateEncoder.INSTANCE)
    registry.registerEncoder(VogState::class.java, VogStateEncoder.INSTANCE)
    registry.registerEncoder(DmgState::class.java, DmgStateEncoder.INSTANCE)
    registry.registerEncoder(ImgState::class.java, ImgStateEncoder.INSTANCE)
    registry.registerEncoder(XqgState::class.java, XqgStateEncoder.INSTANCE)
    registry.registerEncoder(PqgState::class.java, PqgStateEncoder.INSTANCE)
    registry.registerEncoder(KrgState::class.java, KrgStateEncoder.INSTANCE)
    registry.registerEncoder(RqgState::class.java, RqgStateEncoder.INSTANCE)
    registry.registerEncoder(QqgState::class.java, QqgStateEncoder.INSTANCE)
    registry.registerEncoder(FrgState::class.java, FrgStateEncoder.INSTANCE)
    registry.registerEncoder(L2gState::class.java, L2gStateEncoder.INSTANCE)
    registry.registerEncoder(I2gState::class.java, I2gStateEncoder.INSTANCE)
    registry.registerEncoder(GrgState::class.java, GrgStateEncoder.INSTANCE)
    registry.registerEncoder(CmgState::class.java, CmgStateEncoder.INSTANCE)
  }

  companion object {
    /**
     * Shared by every instance and every caller in the process, and written only in
     * shareVideoToXhs. It starts false, so the first share always registers the SDK.
     */
    @JvmField
    var isXhsRegistered: Boolean = false

    /**
     * These are preset instances so callers can reuse a fixed kind without allocating. Of these,
     * kind 2 selects the closing transform and kind 6 selects the secondary pipeline.
     */
    @JvmField
    val kindTwo: EmptyMarker = EmptyMarker(2)

    @JvmField
    val kindThree: EmptyMarker = EmptyMarker(3)

    @JvmField
    val kindFour: EmptyMarker = EmptyMarker(4)

    @JvmField
    val kindFive: EmptyMarker = EmptyMarker(5)

    @JvmField
    val kindSix: EmptyMarker = EmptyMarker(6)

    @JvmField
    val kindSeven: EmptyMarker = EmptyMarker(7)

    @JvmField
    val kindEight: EmptyMarker = EmptyMarker(8)

    /**
     * These two presets are TypedBundleCreator instances built from the numbers 15 and 16, not
     * EmptyMarker instances.
     */
    @JvmField
    val kindFifteen: TypedBundleCreator = TypedBundleCreator(15)

    @JvmField
    val kindSixteen: TypedBundleCreator = TypedBundleCreator(16)

    @JvmField
    val kindTen: EmptyMarker = EmptyMarker(10)

    @JvmField
    val kindEleven: EmptyMarker = EmptyMarker(11)

    /**
     * Starts the tutorial screen and passes the video source and source page as extras. The intent
     * sets no FLAG_ACTIVITY_NEW_TASK, so the context is expected to be an Activity.
     */
    @JvmStatic
    fun startWatchTutorial(context: Context, videoSource: TutorialVideoSource, sourcePage: String) {
      val intent = Intent(context, AiAvatarWatchTutorialActivity::class.java)
      intent.putExtra("videoSource", videoSource)
      intent.putExtra("sourcePage", sourcePage)
      context.startActivity(intent)
    }

    /**
     * Reports a generation failure. A null errorCategory reports "system", the same as SYSTEM. A
     * null failureReason is dropped by trackEvent. Example: REFINE with a null category sends
     * task_type=optimize and error_category=system.
     */
    @JvmStatic
    fun trackTaskGenerateFailure(
      tracker: AnalyticsTracker,
      taskType: CopyTaskType,
      failureReason: String?,
      errorCategory: GenerationErrorCategory?,
    ) {
      val taskTypePair = "task_type" to taskTypeName(taskType)
      val failureReasonPair = "failure_reason" to failureReason
      val category = when (errorCategory) {
        GenerationErrorCategory.QUOTA -> "quota"
        GenerationErrorCategory.AUTH -> "auth"
        GenerationErrorCategory.REQUEST_VALIDATION -> "request_validation"
        GenerationErrorCategory.SAFETY -> "safety"
        GenerationErrorCategory.RATE_LIMIT -> "rate_limit"
        GenerationErrorCategory.MODEL -> "model"
        GenerationErrorCategory.NETWORK -> "network"
        GenerationErrorCategory.SYSTEM, null -> "system"
      }
      trackEvent(
        tracker,
        "AICopyTaskGenerateFailure",
        mapOf(taskTypePair, failureReasonPair, "error_category" to category)
      )
    }

    /**
     * quota_source is omitted from the event when quotaSource is null.
     */
    @JvmStatic
    fun trackVipDailyLimitPopupShow(tracker: AnalyticsTracker, quotaSource: String?) {
      trackEvent(tracker, "AICopyVipDailyLimitPopupShow", mapOf("quota_source" to quotaSource))
    }

    /**
     * The remaining count is sent as its decimal string, so 3 becomes "3". Only quota_source can
     * be dropped as null.
     */
    @JvmStatic
    fun trackVipQuotaBarShow(tracker: AnalyticsTracker, quotaSource: String?, remaining: Int) {
      trackEvent(
        tracker,
        "AICopyVipQuotaBarShow",
        mapOf("quota_source" to quotaSource, "entitlement_remaining" to remaining.toString())
      )
    }

    /**
     * Takes the same parameters as trackVipQuotaBarShow but sends a different event name, so the
     * two events can be compared with the same fields.
     */
    @JvmStatic
    fun trackVipQuotaBarUpgradeClick(tracker: AnalyticsTracker, quotaSource: String?, remaining: Int) {
      trackEvent(
        tracker,
        "AICopyVipQuotaBarUpgradeClick",
        mapOf("quota_source" to quotaSource, "entitlement_remaining" to remaining.toString())
      )
    }

    /**
     * A null targetWordCount stays null after the safe call, so trackEvent leaves
     * target_word_count out instead of sending "null".
     */
    @JvmStatic
    fun trackWriteLengthClick(tracker: AnalyticsTracker, lengthType: String?, targetWordCount: Int?) {
      trackEvent(
        tracker,
        "AICopyWriteLengthClick",
        mapOf("length_type" to lengthType, "target_word_count" to targetWordCount?.toString())
      )
    }

    /**
     * The when is exhaustive over the enum. Adding a constant breaks compilation until it gets a
     * branch here, and AUTO and CAR map to different strings.
     */
    @JvmStatic
    fun industryName(industry: ContentIndustry): String {
      return when (industry) {
        ContentIndustry.AUTO -> "auto"
        ContentIndustry.BEAUTY -> "beauty"
        ContentIndustry.INSURANCE -> "insurance"
        ContentIndustry.EDUCATION -> "education"
        ContentIndustry.MEDICAL_BEAUTY -> "medical_beauty"
        ContentIndustry.HEALTH -> "health"
        ContentIndustry.MOTHER_BABY -> "mother_baby"
        ContentIndustry.HOME -> "home"
        ContentIndustry.CAR -> "car"
      }
    }

    /**
     * AUTO maps to "auto" here too. An event that carries both an industry and a platform cannot
     * tell the two AUTO values apart by their string.
     */
    @JvmStatic
    fun platformName(platform: TargetPlatform): String {
      return when (platform) {
        TargetPlatform.AUTO -> "auto"
        TargetPlatform.DOUYIN -> "douyin"
        TargetPlatform.KUAISHOU -> "kuaishou"
        TargetPlatform.SHIPINHAO -> "shipinhao"
        TargetPlatform.XIAOHONGSHU -> "xiaohongshu"
      }
    }

    /**
     * REFINE is reported as "optimize", not "refine". Analytics queries must use that string for
     * refine tasks.
     */
    @JvmStatic
    fun taskTypeName(taskType: CopyTaskType): String {
      return when (taskType) {
        CopyTaskType.WRITE -> "write"
        CopyTaskType.REWRITE -> "rewrite"
        CopyTaskType.REFINE -> "optimize"
      }
    }

    /**
     * With Map plus, entries from params win on a duplicate key. Example: params containing
     * button=b overrides the button argument a, and the event carries b.
     */
    @JvmStatic
    fun trackButtonClick(tracker: AnalyticsTracker, button: String?, params: Map<String, String?>) {
      trackEvent(tracker, "ButtonClick", mapOf("button" to button) + params)
    }

    /**
     * Sends a ButtonClick event whose only parameter is button, and that parameter is dropped too
     * when button is null.
     */
    @JvmStatic
    fun trackPlainButtonClick(tracker: AnalyticsTracker, button: String?) {
      trackButtonClick(tracker, button, emptyMap())
    }

    /**
     * Blocking download that streams the URL body into the file and overwrites any existing
     * content. It must run off the main thread, because network I/O there throws
     * NetworkOnMainThreadException.
     */
    @JvmStatic
    fun downloadToFile(url: String, file: File, onProgress: (Float) -> Unit) {
      val connection = URL(url).openConnection() as HttpURLConnection
      try {
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        // Reading the content length opens the connection, after the timeouts are set. The value
        // is -1 when the server sends no length.
        val contentLength = connection.contentLengthLong
        // Both streams are closed by use even if a read or write throws, and the finally block
        // disconnects afterwards. An HTTP error status makes inputStream throw an IOException.
        connection.inputStream.use { input ->
          FileOutputStream(file).use { output ->
            val buffer = ByteArray(65536)
            var downloaded = 0L
            while (true) {
              val read = input.read(buffer)
              if (read < 0) {
                break
              }
              output.write(buffer, 0, read)
              downloaded += read
              // Progress is only reported when the server announced a length.
              if (contentLength > 0L) {
                onProgress(downloaded.toFloat() / contentLength)
              }
            }
          }
        }
        // The final 1.0 is reported once the copy finishes, even when no length was known. It is
        // skipped if an exception escapes the loop.
        onProgress(1.0f)
      } finally {
        connection.disconnect()
      }
    }

    /**
     * Every analytics helper ends here. Null values are removed, and the LinkedHashMap keeps the
     * remaining parameters in their original insertion order.
     */
    @JvmStatic
    fun trackEvent(tracker: AnalyticsTracker, eventName: String, params: Map<String, String?>) {
      val filtered = LinkedHashMap<String, String>()
      for ((key, value) in params) {
        if (value != null) {
          filtered[key] = value
        }
      }
      // This cast throws ClassCastException for any other tracker implementation, before anything
      // is logged.
      tracker as DefaultAnalyticsTracker
      // Only the filtered non-null parameters reach the logger. An empty map is still logged as a
      // parameterless event.
      AnalyticsLogger.logEvent(eventName, filtered)
    }

    // Output layout: [iv length][iv][ciphertext].
    @JvmStatic
    fun encrypt(key: SecretKey, text: String): ByteArray {
      // The IV is not supplied, so init generates a fresh one on each call. Encrypting the same
      // text twice gives different output.
      val cipher = Cipher.getInstance("AES/GCM/NoPadding")
      cipher.init(Cipher.ENCRYPT_MODE, key)
      val iv = cipher.iv
      // doFinal returns the ciphertext with the GCM authentication tag appended. The plaintext is
      // encoded as UTF-8 before encryption.
      val encrypted = cipher.doFinal(text.toByteArray(StandardCharsets.UTF_8))
      // The output is one length byte, plus the IV, plus the ciphertext. Example: a 12-byte IV and
      // a 21-byte cipher output make a 34-byte array.
      val output = ByteArray(encrypted.size + iv.size + 1)
      // A reader takes byte 0 as the IV length, copies that many following bytes as the IV, and
      // treats the rest as ciphertext and tag.
      output[0] = iv.size.toByte()
      System.arraycopy(iv, 0, output, 1, iv.size)
      System.arraycopy(encrypted, 0, output, iv.size + 1, encrypted.size)
      return output
    }

    /**
     * trigger_reason and quota_source are each dropped when null. The Svip click event below uses
     * the same pair of fields.
     */
    @JvmStatic
    fun trackFreeQuotaUsedUpPopupShow(tracker: AnalyticsTracker, triggerReason: String?, quotaSource: String?) {
      trackEvent(
        tracker,
        "AICopyFreeQuotaUsedUpPopupShow",
        mapOf("trigger_reason" to triggerReason, "quota_source" to quotaSource)
      )
    }

    /**
     * Matches the popup-show event field for field, so a popup view and the click that follows it
     * can be joined on trigger_reason and quota_source.
     */
    @JvmStatic
    fun trackFreeQuotaUsedUpSvipClick(tracker: AnalyticsTracker, triggerReason: String?, quotaSource: String?) {
      trackEvent(
        tracker,
        "AICopyFreeQuotaUsedUpSvipClick",
        mapOf("trigger_reason" to triggerReason, "quota_source" to quotaSource)
      )
    }

    /**
     * Sends only quota_source, which is left out when null.
     */
    @JvmStatic
    fun trackGenerationLimitPopupShow(tracker: AnalyticsTracker, quotaSource: String?) {
      trackEvent(tracker, "AICopyGenerationLimitPopupShow", mapOf("quota_source" to quotaSource))
    }

    /**
     * from_page records where the history entry was opened from, and is omitted when null.
     */
    @JvmStatic
    fun trackHistoryEntryClick(tracker: AnalyticsTracker, fromPage: String?) {
      trackEvent(tracker, "AICopyHistoryEntryClick", mapOf("from_page" to fromPage))
    }

    /**
     * chipCount is always sent, as a decimal string, while refine_tag_id is dropped when null.
     * Example: a null tag with 4 chips sends only chip_count=4.
     */
    @JvmStatic
    fun trackQuickRefineClick(tracker: AnalyticsTracker, refineTagId: String?, chipCount: Int) {
      trackEvent(
        tracker,
        "AICopyResultQuickRefineClick",
        mapOf("refine_tag_id" to refineTagId, "chip_count" to chipCount.toString())
      )
    }
  }
}
