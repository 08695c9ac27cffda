/*
 * Runs many small UI callbacks, each chosen by kind. They cover AI covers, watermark removal,
 * avatars, audio, sign-in binding and web sharing. Each branch casts first and second to the types
 * it expects, so a caller must pair a kind with matching values or the cast throws
 * ClassCastException. Most branches return Unit; kind 5 returns a ScrollSnapshot, kind 13 a
 * decoded Drawable, kind 25 a label string, and an unmatched target or share type returns null.
 * Side effects land on the captured objects, static caches and started activities.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.RectF
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.rennovel.foundation.network.response.AuthFlowAction
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.AiModelInitializationActivity
import com.rennovel.vlogger.android.activity.AuthFlowActivity
import com.rennovel.vlogger.android.aiavatar.avatarlist.view.AiAvatarListActivity
import com.rennovel.vlogger.android.aiavatar.introduction.AvatarIntroductionActivity
import com.rennovel.vlogger.android.airemoval.extract_link.LinkExtractorActivity
import com.rennovel.vlogger.android.bi.AICoverSaveTemplateClick
import unnamed.BiEventReporter
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.webview.response.ShareToWxShareType
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

/**
 * Holds two captured values and runs one of several actions, picked by [kind].
 */
class MergedLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : () -> Any? {
  override fun invoke(): Any? {
    // kind is widened to Int; any value not listed, negatives included, runs the final branch,
    // which compares and replaces a state value.
    return when (kind.toInt()) {
      0 -> {
        val viewModel = first as AiCoverHomeViewModel
        val action = second as CustomCoverAction
        viewModel.tracker.trackClick("ai_cover_custom")
        action.start()
        Unit
      }
      1 -> {
        val viewModel = first as AiCoverHomeViewModel
        val picker = second as PhotoPickerState
        viewModel.tracker.trackClick("ai_cover_replica")
        // Kinds 1 and 4 build the same y4a request, with a set to ok.a, and hand it to the picker
        // launcher; kind 4 first runs the onPick callback.
        val request = y4a()
        request.a = ok.a
        picker.launcher.a(request)
        Unit
      }
      2 -> {
        (first as (Any?) -> Any?).invoke(second as TemplateMetadata)
        Unit
      }
      3 -> {
        val viewModel = first as CoverViewModel
        val uiState = viewModel.uiState
        val name = second as String
        val selection = viewModel.selectedItem()
        // Nothing is reported or changed when no item is selected or the current state is still
        // loading.
        if (selection != null && !(uiState.value as CoverUiState).isLoading) {
          viewModel.dependencies.analytics
          val sessionId = viewModel.session.sessionId
          val showId = selection.showId
          val sourceDomain = selection.sourceDomain
          val modelId = selection.modelId
          // The source domain is mapped to a template name through CoverSourceType; the click
          // event built from it is both reported and logged.
          val click = AICoverSaveTemplateClick(sessionId, showId, CoverSourceType.templateNameOf(sourceDomain), modelId)
          BiEventReporter.reportEvent(click)
          EventLogger.log(click, AICoverSaveTemplateClick::class.java)
          // Retries until uiState.k accepts the value just read paired with its copy, rereading
          // each time so a change made between read and write is not lost; the copy marks the
          // cover as the current template under the given name.
          while (true) {
            val old = uiState.value
            if (uiState.k(old, (old as CoverUiState).copy(isCurrentTemplate = true, currentCoverName = name))) {
              break
            }
          }
        }
        Unit
      }
      4 -> {
        val onPick = first as () -> Any?
        val picker = second as PhotoPickerState
        onPick()
        val request = y4a()
        request.a = ok.a
        picker.launcher.a(request)
        Unit
      }
      5 -> {
        val listState = first as rt7
        // The selected index comes from a captured holder whose value must be a Number; it is
        // truncated to Int.
        val selectedIndex = ((second as ikc<*>).value as Number).toInt()
        val visibleIndices = (listState.j().k as Iterable<ft7>).map { (it as lt7).a }
        // The returned snapshot bundles the selected index, the a field of each visible entry in
        // order, and the listState.i.b() flag.
        val scrolling = listState.i.b()
        ScrollSnapshot(selectedIndex, visibleIndices, scrolling)
      }
      6 -> {
        val activity = first as AiModelInitializationActivity
        val targetIntent = activity.targetIntent
        val projectId = activity.projectId
        val language = second as AlignerLanguage
        // The isResourceReady flag makes this branch act once: later calls return Unit without
        // logging, finishing or starting anything.
        if (activity.isResourceReady) {
          Unit
        } else {
          activity.isResourceReady = true
          AppLogger.debug(LogCategory.Debug, "Resource is ready.")
          // When returnOnReady holds, the activity sets result -1 (Activity.RESULT_OK) and
          // finishes without opening any target.
          if ((if (activity.returnOnReady.value) ReadyAction.ReturnOk else ReadyAction.OpenTarget) == ReadyAction.ReturnOk) {
            activity.setResult(-1)
            activity.finish()
            Unit
          } else {
            // The ordinal of targetType picks the next screen: 0 starts the stored intent with the
            // aligner language name added; 1 and 2 pass the project id, true and the language to a
            // launcher, and 2 also forwards the extra_hover_ai_mode flag from the activity's own
            // intent.
            when (activity.targetType.value.ordinal) {
              0 -> {
                targetIntent.value.putExtra("aligner_language", language.name)
                activity.startActivity(targetIntent.value)
              }
              1 -> TeleprompterMatchLauncher.start(activity, projectId.value, true, language)
              2 -> RecordLauncher.start(
                activity,
                projectId.value,
                activity.intent.getBooleanExtra("extra_hover_ai_mode", false),
                true,
                language
              )
              else -> {
                // Other ordinals report an unmatched branch and return null without finishing the
                // activity.
                WhenBranches.unmatched()
                return null
              }
            }
            // The activity finishes only after a target has been started.
            activity.finish()
            Unit
          }
        }
      }
      7 -> {
        val launcher = first as m98<Any?>
        val context = second as Context
        BiEventReporter.reportClick(Event.LinkUploadClick)
        // The link-upload click is reported before the extractor screen is launched through the
        // captured launcher.
        launcher.a(Intent(context, LinkExtractorActivity::class.java))
        Unit
      }
      8 -> {
        val context = first as Context
        val shareState = second as ShareState
        AiRemovalLauncher.launch(context, null)
        shareState.dismiss()
        Unit
      }
      9 -> {
        val editor = first as RemovalEditorState
        val canvasSize: ikc<*> = second as qu8<*>
        // Does nothing unless a region is selected; the selection is read as a nullable
        // WatermarkRegion.
        val selected = (editor.selectedRegion as oec<*>).value as WatermarkRegion?
        if (selected != null) {
          val source = selected.rect
          // Existing regions are converted to editor coordinates so they can be compared with
          // candidates built from the selected rect.
          val existing = (editor.regions() as Iterable<WatermarkRegion>).map { editor.toEditorRect(it.rect) }
          val bounds = EditorBounds.boundsOf(editor)
          // Gap of 10 units, relative to the canvas size
          val stepX = 10.0f / Float.fromBits(((canvasSize.value as cbc).a shr 32).toInt())
          // stepX takes its divisor from the upper 32 bits of the packed value read as a float,
          // and stepY from the lower 32 bits.
          val stepY = 10.0f / Float.fromBits(((canvasSize.value as cbc).a and 0xffffffffL).toInt())
          // Each offset is the region's size plus one step, so a copy lands one step clear of the
          // original; for example, a width of 500 gives stepX 0.02, and a rect from 0.1 to 0.3
          // gives offsetX 0.22, placing the copy from 0.32 to 0.52.
          val offsetX = source.right - source.left + stepX
          val offsetY = source.bottom - source.top + stepY
          // Neighbouring positions that fit and overlap no other region come first
          val neighbours = listOf(
            offsetX to -offsetY,
            -offsetX to -offsetY,
            -offsetX to offsetY,
            offsetX to offsetY,
            0.0f to -offsetY,
            0.0f to offsetY,
            offsetX to 0.0f,
            -offsetX to 0.0f
          )
          var placed: RectF? = null
          // Candidates are tried in list order: diagonals first, then straight above and below,
          // then left and right; the first that fits the bounds and overlaps nothing wins.
          for ((dx, dy) in neighbours) {
            val rect = RectF(source.left + dx, source.top + dy, source.right + dx, source.bottom + dy)
            if (!RectPlacement.fitsIn(rect, bounds)) {
              continue
            }
            // The overlap test uses strict inequalities, so a candidate that only touches an
            // existing region's edge counts as free.
            if (existing.none { rect.left < it.right && it.left < rect.right && rect.top < it.bottom && it.top < rect.bottom }) {
              placed = rect
              break
            }
          }
          // Otherwise a small nudge that only has to fit
          if (placed == null) {
            val nudges = listOf(stepX to -stepY, -stepX to -stepY, -stepX to stepY, stepX to stepY)
            for ((dx, dy) in nudges) {
              val rect = RectF(source.left + dx, source.top + dy, source.right + dx, source.bottom + dy)
              if (RectPlacement.fitsIn(rect, bounds)) {
                placed = rect
                break
              }
            }
          }
          // When neither pass finds a fitting rect, the one from RectPlacement.defaultIn(bounds)
          // is added, so a selected region always yields exactly one new region.
          editor.addRegion(placed ?: RectPlacement.defaultIn(bounds))
        }
        Unit
      }
      10 -> {
        // A selected watermark style (index 0 or more) shows the confirm-edit toast; an index
        // below 0 shows the add-style toast.
        Toasts.show(
          first as Context,
          if ((second as RemovalEditorState).watermarkSelection.selectedIndex() >= 0)
            R.string.toast_ai_removal_finish_confirm_watermark_edit
          else
            R.string.toast_ai_removal_finish_add_watermark_style
        )
        Unit
      }
      11 -> {
        (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
        Unit
      }
      12 -> {
        (first as fd3).b(second)
        Unit
      }
      13 -> {
        val decoder = first as bc1
        val isSampled = second as Ref.BooleanRef
        var imageSource = decoder.a
        // The header is peeked only when decoder.c is set; a match against either hf4 value
        // re-wraps a fresh read of the source together with its file system.
        if (decoder.c) {
          val peeked = imageSource.source()
          // Re-wrap the source when its header matches
          if (peeked.s(0L, hf4.b) || peeked.s(0L, hf4.a)) {
            imageSource = rlf.c(wwa(s76(imageSource.source())), imageSource.fileSystem)
          }
        }
        // use closes the image source once decoding finishes or throws.
        imageSource.use { source ->
          val decoderSource = fp9.e(source, decoder.b, true) ?: ImageDecoder.createSource(
            source.source().use { buffered ->
              buffered.b(Long.MAX_VALUE)
              // Fallback when fp9.e returns null: the stream's bytes are copied into a direct
              // ByteBuffer sized from i().b, reading until i().P() is true.
              val buffer = ByteBuffer.allocateDirect(buffered.i().b.toInt())
              while (!buffered.i().P()) {
                buffered.i().read(buffer)
              }
              (buffer as Buffer).flip()
              // flip sets the limit to the bytes written and the position to 0, so ImageDecoder
              // reads from the start.
              buffer
            }
          )
          // decoder and isSampled go to the header listener yb1, and the decoded drawable becomes
          // this branch's return value.
          ImageDecoder.decodeDrawable(decoderSource, yb1(decoder, isSampled, 0))
        }
      }
      14 -> {
        val holder = first as ScopedAudioHolder
        val cacheDir = (second as Context).cacheDir
        holder.prepareCacheDir(cacheDir, "ai_avatar_audio", AudioCacheSettings.primaryLimit, AudioCacheSettings.secondaryLimit)
        Unit
      }
      15 -> {
        (first as (Any?) -> Any?).invoke(second as AudioOption)
        Unit
      }
      16 -> {
        // Wraps the view state as MergedSuspendLambda kind 11 and passes it to fp2.c along with
        // first and a null argument.
        fp2.c(first as c44, null, MergedSuspendLambda(second as AudioUploadViewState, null, 11), 3)
        Unit
      }
      17 -> {
        val action = first as AuthFlowAction
        val session = second as AuthFlowSession
        // Only ConfirmBind and ConfirmTargetAccount mark the session confirmed and due for
        // refresh; every other action leaves it unchanged.
        if (action == AuthFlowAction.ConfirmBind || action == AuthFlowAction.ConfirmTargetAccount) {
          session.isConfirmed = true
          session.shouldRefresh = true
        }
        Unit
      }
      18 -> {
        val response = first as AuthFlowResponse?
        val activity = second as AuthFlowActivity
        // A null response is ignored.
        if (response != null) {
          activity.handleResponse(response)
        }
        Unit
      }
      19 -> {
        val session = first as AuthFlowSession
        val handles = second as AuthFlowMobileBindingHandles
        (session.pendingResponse as oec<Any?>).value = null
        handles.onClose()
        Unit
      }
      20 -> {
        (first as (Any?) -> Any?).invoke(second as AuthFlowResponse)
        Unit
      }
      21 -> {
        val context: Context = first as AvatarIntroductionActivity
        val sourcePage = second as String
        val intent = Intent(context, AiAvatarListActivity::class.java)
        intent.putExtra("initTab", null as Serializable?)
        intent.putExtra("sourcePage", sourcePage)
        context.startActivity(intent)
        Unit
      }
      22 -> {
        val callback = first as (Any?) -> Any?
        val uri = (second as Uri).toString()
        callback(uri)
        Unit
      }
      23 -> {
        (first as (Any?) -> Any?).invoke(second as AvatarSampleState)
        Unit
      }
      24 -> {
        val node = first as x62
        val scope = second as ip7
        node.w = node.r.a(scope.a.c(), scope.layoutDirection, scope)
        Unit
      }
      // Returns the first label when the item at px9.l() has isMultipleChoice true, and the second
      // otherwise; an index outside the list throws.
      25 -> ((first as List<*>)[(second as px9).l()] as ItemRef2).isMultipleChoice.takeIf { it }?.let {
        "可多选"
      } ?: "单选题"
      26 -> {
        val fragment = first as WebContainerFragment
        val event = second as WebShareEvent
        fragment.share(ShareContent(event.content))
        Unit
      }
      27 -> {
        val shareData = first as ShareInfoResponse
        val fragment = second as WebContainerFragment
        // Toast text shown in the Image and Text cases when WeChat is not installed.
        val message: Int? = R.string.main_activity_error_wechat_not_installed
        val content = shareData.text
        // Link and MiniProgram both run handleLinkShare and then completeShare; Image and Text
        // build a WeChat request; any other type returns null.
        when (shareData.shareType) {
          ShareToWxShareType.Link -> {
            fragment.handleLinkShare()
            fragment.completeShare()
          }
          ShareToWxShareType.MiniProgram -> {
            fragment.handleLinkShare()
            fragment.completeShare()
          }
          ShareToWxShareType.Image -> {
            val base64 = shareData.imageBase64
            // With no base64 image, nothing is sent and no toast appears.
            if (base64 != null) {
              val context = fragment.requireContext()
              val decodedImage = WebContainerFragment.decodeBitmap(base64)
              val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
              if (!(wxApi ?: WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)).isWXAppInstalled) {
                val toast = ToastMessage()
                toast.message = message
                toast.show(context)
              } else {
                val iWXImageObject = WXImageObject(decodedImage)
                val iWXMediaMessage = WXMediaMessage()
                iWXMediaMessage.mediaObject = iWXImageObject
                // 64x64 thumbnail, or the full image when scaling fails
                val thumbBitmap = try {
                  Bitmap.createScaledBitmap(decodedImage, 64, 64, true)
                } catch (e: Exception) {
                  null
                } ?: decodedImage
                // The thumbnail is compressed before decodedImage is recycled, because thumbBitmap
                // can be decodedImage itself, either when scaling throws or when
                // createScaledBitmap returns the same bitmap for an image already 64x64.
                iWXMediaMessage.thumbData = ThumbnailCompressor.compress(thumbBitmap, true, true)
                if (!decodedImage.isRecycled) {
                  decodedImage.recycle()
                }
                val req = SendMessageToWX.Req()
                // The transaction id combines the current time with the message type: image here,
                // text in the Text case.
                req.transaction = Strings.transactionId(System.currentTimeMillis(), "image")
                req.message = iWXMediaMessage
                req.scene = shareData.scene
                wxApi.sendReq(req)
              }
            }
          }
          ShareToWxShareType.Text -> {
            val context = fragment.requireContext()
            val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            if (!(wxApi ?: WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)).isWXAppInstalled) {
              val toast = ToastMessage()
              toast.message = message
              toast.show(context)
            } else {
              val iWXTextObject = WXTextObject()
              // The same text serves as both message body and description.
              iWXTextObject.text = content
              val iWXMediaMessage = WXMediaMessage()
              iWXMediaMessage.mediaObject = iWXTextObject
              iWXMediaMessage.description = content
              val req = SendMessageToWX.Req()
              req.transaction = Strings.transactionId(System.currentTimeMillis(), "text")
              req.message = iWXMediaMessage
              req.scene = shareData.scene
              wxApi.sendReq(req)
            }
          }
          else -> {
            WhenBranches.unmatched()
            return null
          }
        }
        Unit
      }
      28 -> {
        val fragment = first as WebContainerFragment
        val callback = second as BindingCallback
        // Clears the static binding cache, then hides the compose view (8 is View.GONE) and
        // empties its content before replying.
        BindingCache.callback = null
        BindingCache.request = null
        BindingCache.timestamp = 0L
        (fragment.binding().composeView as ComposeView).visibility = 8
        (fragment.binding().composeView as ComposeView).setContent(LayoutUtils3.emptyContent)
        val payload = BindingStatusPayload()
        var json: String? = null
        try {
          json = JsonFormat.json.d(BindingStatusPayload.serializer(), payload)
        } catch (e: z2c) {
          ErrorLogs.logSerializationFailure(
            "Failed to serialize ",
            BindingStatusPayload::class.java,
            " object to JSON: ",
            e,
            LogCategory.Util
          )
        } catch (e: IllegalArgumentException) {
          ErrorLogs.logInvalidArgument(
            "Failed to serialize ",
            BindingStatusPayload::class.java,
            " object to JSON: ",
            e,
            LogCategory.Util
          )
        }
        // If serialization threw, the failure was logged and {} is sent instead, so the callback
        // always gets a JSON string.
        if (json == null) {
          json = "{}"
        }
        callback.onCallBack(json)
        Unit
      }
      else -> {
        // Writes newValue only when ltd.b returns false for the b fields or the c fields differ;
        // an equal value leaves the state untouched.
        val newValue = first as wrd
        val state = second as qu8<Any?>
        if (!ltd.b(newValue.b, (state.value as wrd).b) || newValue.c != (state.value as wrd).c) {
          state.value = newValue
        }
        Unit
      }
    }
  }
}
