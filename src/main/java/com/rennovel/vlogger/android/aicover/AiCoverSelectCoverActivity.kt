/*
 * Shows the AI cover selection screen for a picked video. onCreate parses the select source, then
 * reads the template, popular-image and video extras into AiCoverSelectRoutePayload. It reads the
 * same video extras again into PickedVideo, and both must exist or the activity logs and finishes.
 * The activity is in AiCoverActivityTracker.activities from onCreate until onDestroy.
 */
package com.rennovel.vlogger.android.aicover

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.AiCoverActivityTracker
import unnamed.AiCoverRouteParsers
import unnamed.AiCoverSelectContent
import unnamed.AiCoverSelectRoutePayload
import unnamed.AppLogger
import unnamed.ComposableLambdaInstance
import unnamed.ComposeActivityHelper
import unnamed.LogCategory
import unnamed.PickedImage
import unnamed.PickedVideo
import unnamed.SystemBarsHelper
import unnamed.SystemCompat

public class AiCoverSelectCoverActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered before any check, so the removal in onDestroy always has an entry to remove.
    AiCoverActivityTracker.activities.add(this)
    SystemBarsHelper.setSystemBarsPadding(this)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SystemCompat.disableNavigationBarContrastEnforcement(window)
    }
    val launchIntent = intent
    val sourceType = AiCoverRouteParsers.parseSelectSource(launchIntent.getStringExtra("extra_ai_cover_select_source"))
    // A source that the parser returns null for leaves the payload null, which makes the activity
    // finish below.
    val payload: AiCoverSelectRoutePayload? = if (sourceType == null) {
      null
    } else {
      val coverRatio = AiCoverRouteParsers.parseCoverRatio(launchIntent.getStringExtra("extra_ai_cover_select_cover_ratio"))
      val templateId = launchIntent.getStringExtra("extra_ai_cover_select_template_id")
      val templateName = launchIntent.getStringExtra("extra_ai_cover_select_template_name")
      val popularImagePath = launchIntent.getStringExtra("extra_ai_cover_select_popular_image")
      // A popular image path is wrapped in PickedImage with its other fields left null; no path
      // means no image.
      val popularImage = if (popularImagePath != null) PickedImage(popularImagePath, null, null, null, null, 62) else null
      val videoAsset = launchIntent.getStringExtra("extra_ai_cover_select_video_asset")
      val videoPath = launchIntent.getStringExtra("extra_ai_cover_select_video_path")
      // hasExtra separates an absent value from a real zero: without the key, duration is null,
      // not 0.0. The same holds for width, height and showNum below.
      val duration = if (launchIntent.hasExtra("extra_ai_cover_select_video_duration")) {
        launchIntent.getDoubleExtra("extra_ai_cover_select_video_duration", 0.0)
      } else {
        null
      }
      val width = if (launchIntent.hasExtra("extra_ai_cover_select_video_width")) {
        launchIntent.getIntExtra("extra_ai_cover_select_video_width", 0)
      } else {
        null
      }
      val height = if (launchIntent.hasExtra("extra_ai_cover_select_video_height")) {
        launchIntent.getIntExtra("extra_ai_cover_select_video_height", 0)
      } else {
        null
      }
      val mimeType = launchIntent.getStringExtra("extra_ai_cover_select_video_mime")
      val categoryName = launchIntent.getStringExtra("extra_ai_cover_select_category_name")
      val showNum = if (launchIntent.hasExtra("extra_ai_cover_select_show_num")) {
        launchIntent.getIntExtra("extra_ai_cover_select_show_num", 0)
      } else {
        null
      }
      AiCoverSelectRoutePayload(sourceType, coverRatio, templateId, templateName, null, popularImage, videoAsset, videoPath,
        duration, width, height, mimeType, categoryName, showNum, 16)
    }
    // Reads the same extras a second time, so the payload's video fields and selectedVideo always
    // agree.
    val videoIntent = intent
    val selectedVideoPath = videoIntent.getStringExtra("extra_ai_cover_select_video_path")
    val selectedVideoAsset = videoIntent.getStringExtra("extra_ai_cover_select_video_asset")
    // A video needs a non-blank path or asset: path "" with asset "clip" still builds one, while
    // both blank or both missing gives null.
    val selectedVideo = if (!selectedVideoPath.isNullOrBlank() || !selectedVideoAsset.isNullOrBlank()) {
      PickedVideo(
        selectedVideoPath, selectedVideoAsset,
        if (videoIntent.hasExtra("extra_ai_cover_select_video_duration")) {
          videoIntent.getDoubleExtra("extra_ai_cover_select_video_duration", 0.0)
        } else {
          null
        },
        if (videoIntent.hasExtra("extra_ai_cover_select_video_width")) {
          videoIntent.getIntExtra("extra_ai_cover_select_video_width", 0)
        } else {
          null
        },
        if (videoIntent.hasExtra("extra_ai_cover_select_video_height")) {
          videoIntent.getIntExtra("extra_ai_cover_select_video_height", 0)
        } else {
          null
        },
        videoIntent.getStringExtra("extra_ai_cover_select_video_mime"))
    } else {
      null
    }
    // Both are required, so a valid source without a video, or a video without a source, still
    // finishes the activity.
    if (payload == null || selectedVideo == null) {
      AppLogger.log(LogCategory.App, "📊 AiCoverSelectCover: missing payload/video, finish")
      finish()
      return
    }
    // Null fields log as empty strings, so a null width and a height of 1080 print size=x1080.
    AppLogger.logf(
        LogCategory.App, "📊 AiCoverSelectCover: show source=%s videoPath=%s duration=%s size=%sx%s mime=%s",
        payload.sourceType.value, selectedVideo.localFilePath.orEmpty(), selectedVideo.durationSeconds?.toString()
            .orEmpty(),
        selectedVideo.width?.toString().orEmpty(),
        selectedVideo.height?.toString().orEmpty(), selectedVideo.mimeType.orEmpty())
    val content = AiCoverSelectContent(payload, this, selectedVideo, 1.toByte())
    ComposeActivityHelper.setContent(this, ComposableLambdaInstance(-604129769, content, true))
  }

  /**
   * Removes the entry added in onCreate, including for instances that finished early.
   */
  override fun onDestroy() {
    AiCoverActivityTracker.activities.remove(this)
    super.onDestroy()
  }
}
