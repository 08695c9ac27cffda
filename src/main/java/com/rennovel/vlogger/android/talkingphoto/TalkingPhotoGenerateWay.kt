/*
 * Lists the two talking-photo generation ways, each carrying its raw string value.
 */
package com.rennovel.vlogger.android.talkingphoto

enum class TalkingPhotoGenerateWay(val rawValue: String) {
  TextToSpeech("tts"),
  AudioFileUpload("audio_file_upload"),
  ;

  companion object
}
