/*
 * Parcelable talking-photo image, taken from a local URI or from a remote URL with a bucket;
 * construction throws when neither is usable.
 */
package com.rennovel.vlogger.android.talkingphoto

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Logger3

@Parcelize
data class TalkingPhotoImageSelectInfo(
    val localImageUri: Uri? = null,
    val remoteUrl: String? = null,
    val ossBucket: String? = null,
    val ignoreCacheToLocal: Boolean = false
) : Parcelable {

  init {
    // A remote URL without a bucket counts as absent, so setting only remoteUrl still throws.
    if (localImageUri == null && (remoteUrl == null || ossBucket == null)) {
      Logger3.i("localImageUri and remoteUrl must not be both null")
      throw NullPointerException()
    }
  }

  val getModelForCoil: Any? get() = localImageUri ?: remoteUrl
}
