/*
 * Shows the AI cover result screen for a project and a selected image task. onCreate registers the
 * result launcher, checks both ids, then builds one AiCoverRouter. That router is shared by
 * AiCoverHomeTracker's two handlers and by AiCoverResultDependencies, which go with the payload
 * and tracker to the Compose content. pendingContinuation and resumeWithResult let a suspended
 * caller wait for a Boolean that is delivered later.
 */
package com.rennovel.vlogger.android.aicover

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ActivityFunctionReference
import unnamed.ActivityLauncher
import unnamed.ActivityResultDispatcher
import unnamed.AiCoverDependenciesImpl
import unnamed.AiCoverHomeTracker
import unnamed.AiCoverResultContent
import unnamed.AiCoverResultDependencies
import unnamed.AiCoverResultRoutePayload
import unnamed.AiCoverRouteParsers
import unnamed.AiCoverRouter
import unnamed.ApiConfig
import unnamed.AppLogger
import unnamed.AppStateHolder
import unnamed.CodecHolder
import unnamed.ComposableLambdaInstance
import unnamed.ComposeActivityHelper
import unnamed.ConfigFetcher
import unnamed.LogCategory
import unnamed.PhotoWizardApi
import unnamed.PickerContract
import unnamed.PlatformUtils
import unnamed.ResumableContinuation
import unnamed.RouterActionHandler
import unnamed.SuspendStateMachine
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.TrueTimeProvider
import java.util.Objects

public class AiCoverResultActivity : BaseActivity() {
  /**
   * Holds at most one waiting continuation, and is null when nothing is waiting.
   */
  @JvmField
  public var pendingContinuation: ResumableContinuation<Boolean>? = null

  @JvmField
  public var resultLauncher: ActivityLauncher? = null

  /**
   * Does nothing when no continuation is stored. The field is cleared before resuming, so a
   * repeated call finds null and each stored continuation is resumed at most once by this method.
   */
  public fun resumeWithResult(success: Boolean) {
    val continuation = this.pendingContinuation ?: return
    this.pendingContinuation = null
    continuation.resumeWith(Result.success(success))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate, before the activity is STARTED, as registerForActivityResult
    // requires. This comes before the payload check, so it is registered even when the activity
    // finishes at once.
    resultLauncher = registerForActivityResult(PickerContract(4.toByte()), ActivityResultDispatcher(1.toByte(), this))
    SystemBarsHelper.setSystemBarsPadding(this)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SystemCompat.disableNavigationBarContrastEnforcement(window)
    }
    val launchIntent = intent
    val projectId = launchIntent.getStringExtra("extra_ai_cover_result_project_id")
    val selectedImageTaskId = launchIntent.getStringExtra("extra_ai_cover_result_selected_image_task_id")
    // Both ids must be non-null and non-blank, otherwise the activity logs and finishes.
    val payload = if (!projectId.isNullOrBlank() && !selectedImageTaskId.isNullOrBlank()) {
      AiCoverResultRoutePayload(projectId, selectedImageTaskId, AiCoverRouteParsers.parseEntrySource(launchIntent.getStringExtra("extra_ai_cover_result_entry_source")))
    } else {
      null
    }
    if (payload == null) {
      AppLogger.log(LogCategory.App, "📊 AiCoverResult: missing payload, finish")
      finish()
      return
    }
    AppLogger.logf(LogCategory.App, "📊 AiCoverResult: show projectId=%s selectedImageTaskId=%s", payload.projectId, payload.selectedImageTaskId)
    val coverRouter = AiCoverRouter(this, AiCoverDependenciesImpl(12.toByte(), this), null)
    // Both handlers wrap the same coverRouter and differ only in their second argument.
    val analyticsRouterHolder = AiCoverHomeTracker(RouterActionHandler(coverRouter, 2.toByte()), RouterActionHandler(coverRouter, 3.toByte()))
    // Bound reference to the activity's ensureLegacyWriteStoragePermission suspend function
    val permissionRequest = ActivityFunctionReference(
      1, this, AiCoverResultActivity::class.java, "ensureLegacyWriteStoragePermission",
      "ensureLegacyWriteStoragePermission(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 20.toByte())
    // getUserSession is called separately for PhotoWizardApi and SuspendStateMachine.
    // requireNonNull throws a NullPointerException if applicationContext is null.
    val dependencies = AiCoverResultDependencies(
      PhotoWizardApi(ApiConfig.getUserSession()), CodecHolder.formatter, CodecHolder.stringCodec,
      SuspendStateMachine(ApiConfig.getUserSession()),
      AppStateHolder(Objects.requireNonNull(applicationContext), permissionRequest),
      TrueTimeProvider(12.toByte()), ConfigFetcher(), coverRouter, analyticsRouterHolder, PlatformUtils(12.toByte()))
    val content = AiCoverResultContent(dependencies, payload, analyticsRouterHolder, 0.toByte())
    ComposeActivityHelper.setContent(this, ComposableLambdaInstance(-485298469, content, true))
  }
}
