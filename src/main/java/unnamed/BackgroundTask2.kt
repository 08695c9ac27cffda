/*
 * Performs one of many small jobs selected by kind, treating target as the object that job works
 * on. Kinds 0 to 13 each cast target to a specific type, and any other value refreshes a
 * ContextHolderView, so a kind paired with the wrong target fails with a ClassCastException. Most
 * branches return Unit. Kind 9 loops over a TtsManager2 while its running flag is true and counts
 * the texts it takes. Kind 7 resets that count, reports it and clears the flag on the TtsManager2
 * held in a TtsManager's fileWorker, which ends a kind 9 loop on the same worker.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.AppConfig
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.TtsUsage
import com.rennovel.vlogger.android.util.Constant
import java.io.File
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class BackgroundTask2(val kind: Byte, val target: Any?) {
  public suspend fun run(): Any? {
    val result: Any? = when (kind.toInt()) {
      0 -> {
        val vm = target as PlayerViewModel
        // With nobody signed in, an empty list is posted at once and no coroutine is started.
        if (AuthManager.currentUser == null) {
          vm.primaryState.postState(emptyList())
        } else {
          CoroutineStarter.startUndispatched(getViewModelScope(vm), null, TaskCoroutineLambda(vm, null, 21), 3)
        }
        Unit
      }

      1 -> {
        (target as PairedStateHolder).secondaryState.postState("")
        Unit
      }

      2 -> {
        val downloader = target as ResumableDownloader
        // 断点续传：从已下载的字节处继续请求
        val call = (DownloadConstants.lazyService.value as CacheService).download("bytes=" + downloader.downloadedBytes + "-", downloader.url)
        try {
          val response = call.execute()
          // The latch is released as soon as the response arrives, before the body is copied; the
          // finally block counts it down again on every path.
          downloader.completionLatch?.countDown()
          // The temp name comes only from the url's md5, so every attempt for one url reuses the
          // same .tmp file, which is what lets a 206 answer append to it.
          val file = File(downloader.downloadDir, IconFactory.toHex(PermissionGuideKt.md5(downloader.url)) + ".tmp")
          if (response.rawResponse.statusCode == 200 || response.rawResponse.statusCode == 206) {
            val body = response.body
            if (body != null) {
              val input = body.byteStream()
              // A 200 answer carries the full content, so bytes from earlier attempts are dropped.
              if (response.rawResponse.statusCode == 200) { file.delete(); downloader.downloadedBytes = 0 }
              // The file is opened for appending, so on a 206 answer bytes from earlier attempts are kept.
              val sink = vwa(openAppendWriter(file))
              // Example: 3000 bytes left in the body plus 5000 already on disk gives a total of
              // 8000; after a 200 answer downloadedBytes is 0, so total is just the body length.
              val total = body.contentLength() + downloader.downloadedBytes
              if (downloader.copyStream(input, SinkOutputStream(sink), total)) {
                val finalFile = downloader.targetFile
                if (finalFile != null) {
                  // If the rename fails, the temp file is copied over the target with overwrite
                  // and then deleted. onSuccess runs only when copyStream reports completion and a
                  // target file is set.
                  if (!file.renameTo(finalFile)) {
                    file.copyTo(finalFile, true)
                    file.delete()
                  }
                  downloader.onSuccess?.invoke()
                }
              }
            }
          } else {
            // Any status other than 200 or 206 discards the partial file and reports
            // REQUEST_ERROR. A 200 or 206 answer with a null body reports nothing.
            if (file.exists()) file.delete()
            val callback = downloader.onError
            if (callback != null) {
              val error = DownloadError("Client Request error! ")
              error.type = ErrorCode.REQUEST_ERROR
              callback.invoke(error)
            }
          }
        } catch (ex: IOException) {
          downloader.completionLatch?.countDown()
          val callback = downloader.onError
          if (callback != null) {
            // An IOException from the call or the copy is reported as SERVER_ERROR instead of
            // being thrown.
            val error = DownloadError(ex)
            error.type = ErrorCode.SERVER_ERROR
            callback.invoke(error)
          }
        } finally {
          downloader.completionLatch?.countDown()
        }
        Unit
      }

      3 -> {
        (target as SalesVideoAudioManager).refreshTimbres()
        Unit
      }

      4 -> {
        val holder = target as ScreenRecordContext
        try {
          holder.recordingState?.stop()
        } catch (ex: Exception) {
          AppLog.error(LogCategory.ScreenRecord, "Error when stop recorder:", ex)
        } finally {
          AppLog.debug(LogCategory.ScreenRecord, "Release recorder")
          // The media projection is stopped in finally, so it is released even when stopping the
          // recorder throws.
          holder.mediaProjection?.stop()
        }
      }

      5 -> {
        (target as ScriptListViewModel).loadScripts(true)
        Unit
      }

      6 -> {
        val statusLive = (target as ScriptEditViewModel).statusLive
        val key = Constant.Key.PROJECT_SEARCH_KEYWORDS
        val user = AuthManager.currentUser
        // 已登录时按用户区分存储键
        val storageKey = if (user?.id != null) "${user?.id}/$key" else key.toString()
        val mmkv = MMKV.defaultMMKV()
        // 按值类型从 MMKV 读取缓存内容
        val type: Class<*> = String::class.java
        val json: String? = when {
          !mmkv.containsKey(storageKey) -> null
          type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType ->
            mmkv.decodeBool(storageKey) as String
          type == ByteArray::class.java -> mmkv.decodeBytes(storageKey, null) as String?
          type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType ->
            mmkv.decodeDouble(storageKey) as String
          type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType ->
            mmkv.decodeFloat(storageKey) as String
          type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType ->
            mmkv.decodeInt(storageKey) as String
          type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType ->
            mmkv.decodeLong(storageKey) as String
          type == String::class.java -> mmkv.decodeString(storageKey)
          else -> TODO("value type $type not supported")
        }
        // decoded stays null when decoding throws or the JSON is null, and both cases end as an
        // empty list.
        var decoded: Any? = null
        val list: List<String> = if (json != null) {
          try {
            decoded = JsonProvider.json.decode(Serializers.nullableOf(CollectionSerializer(StringValueSerializer, 0)), json)
          } catch (ex: DecodeException) {
            LogFormat.logSerializationFailure(
              LogFormat.describe("Failed to deserialize ", List::class.java, " object from JSON >> ", json, " <<: "),
              ex,
              LogCategory.Util
            )
          } catch (ex: IllegalArgumentException) {
            LogFormat.logInvalidArgument(
              LogFormat.describe("Failed to deserialize ", List::class.java, " object from JSON >> ", json, " <<: "),
              ex,
              LogCategory.Util
            )
          }
          (decoded as List<String>?) ?: emptyList()
        } else {
          emptyList()
        }
        statusLive.setState(list)
        Unit
      }

      7 -> {
        val vm = target as TtsManager
        val fileWorker = (vm.fileWorker.value as TtsManager2)
        // getAndSet reads and zeroes the counter in one step, so each counted text is reported at
        // most once.
        val pending = fileWorker.pendingCount.getAndSet(0)
        if (pending > 0) {
          val usage = TtsUsage()
          usage.clientId = BiEventReporter.clientId
          usage.sdk = AppConfig.TTS_SDK.toString()
          usage.count = pending
          BiEventReporter.report(usage, TtsUsage::class.java)
        }
        (vm.fileWorker.value as TtsManager2).clearQueues()
        val worker = vm.fileWorker.value as TtsManager2
        worker.clearQueues()
        // Clearing running ends a kind 9 loop on this worker after its current poll, which waits
        // at most one second.
        worker.running = false
        vm.limitConfig.release()
        val aliAzure = vm.limitConfig as AliAzureTtsViewModel
        val defaultEngine = aliAzure.getAliController()
        AppLog.info(TextToSpeechHolder.defaultEngine, "release Sdk")
        // Pending speech is cancelled before the native engine is released.
        defaultEngine.getNativeNui().cancelTts("")
        defaultEngine.getNativeNui().tts_release()
        AppLog.info(TextToSpeechHolder.defaultEngine, "release Sdk down")
        aliAzure.azureController
        Unit
      }

      8 -> {
        // Only this branch can return null, which it does when target is null.
        val callback = target as TtsCallback?
        if (callback != null) {
          (callback as AvatarSpeechPlayer).onTtsFinished()
          Unit
        } else {
          null
        }
      }

      9 -> {
        val worker = target as TtsManager2
        while (worker.running) {
          try {
            // The one-second poll timeout makes the loop recheck running about once a second; null
            // or empty texts are skipped.
            val text = (worker.lazyQueue.value as LinkedBlockingQueue<String>).poll(1000L, TimeUnit.MILLISECONDS)
            if (!text.isNullOrEmpty()) {
              // A text is counted before the voice is checked, so it is counted even when no
              // current voice is set.
              worker.pendingCount.getAndIncrement()
              val voice = worker.currentVoice
              if (voice != null) {
                val owner = worker.owner
                val appId = voice.speaker
                val async = voice.async
                owner.speakerInfo = appId
                val vm = owner as AliAzureTtsViewModel
                vm.pendingText = text
                vm.asyncMode = async
                // In async mode a coroutine is started only when speakerInfo is set; otherwise the
                // text is handed to the provider directly on this thread.
                if (vm.asyncMode) {
                  vm.speakerInfo?.let { speaker ->
                    CoroutineStarter.startUndispatched(
                      DefaultDispatchers.scope,
                      xh4.b,
                      MultiStepSuspendLambda2(vm, speaker, null, 29),
                      2
                    )
                  }
                } else {
                  vm.dispatchToProvider()
                }
              }
            }
          } catch (ex: Exception) {
            // Errors are logged and the loop keeps polling, so one failing text does not stop the
            // worker.
            AppLog.error(TtsManager2.ENGINE_TYPE, "tts task manager error", ex)
          }
        }
        Unit
      }

      10 -> {
        LayoutUtils2.showToastResource(target as AppCompatActivity, R.string.toast_clear_storage_success)
        Unit
      }

      11 -> {
        val vm = target as ExportViewModel
        // isTalkingHead is set before the renderer is cancelled.
        vm.isTalkingHead = true
        vm.renderer?.cancel()
        Unit
      }

      12 -> {
        val holder = target as ViewAttachListener2
        holder.binding?.let { binding ->
          val lifecycle = binding.lifecycle
          // The job is cancelled first, then the target and the binding itself are unregistered
          // from the same lifecycle. The binding is cleared afterwards, so running this kind again
          // does nothing.
          binding.job.cancel(null)
          binding.target?.let { lifecycle.unregister(it) }
          lifecycle.unregister(binding)
        }
        holder.binding = null
        Unit
      }

      13 -> {
        val response = target as UserBehaviorTrackingResponse
        val eventType = response.eventType
        val trackingId = response.userBehaviorTrackingId
        val count = response.eventCount
        val sdk = AnalyticsLogger.bytedanceSdk
        // The event fields are copied out before the upload coroutine starts.
        CoroutineStarter.startUndispatched(
          DefaultDispatchers.scope,
          null,
          EventUploadLambda(eventType, trackingId, sdk, count, null, 14),
          3
        )
        Unit
      }

      else -> {
        (target as ContextHolderView).refresh()
        Unit
      }
    }
    return result
  }
}
