/*
 * Names the layer an element sits on; Moshi writes each constant by its name.
 */
package com.rennovel.vlogger.android.tedit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Layer {
  None,
  Background,
  Video,
  BottomOverlay,
  ArtisticText,
  ClipArt,
  Subtitle,
  TopOverlay,

  CanvasBackground,
  Title
}
