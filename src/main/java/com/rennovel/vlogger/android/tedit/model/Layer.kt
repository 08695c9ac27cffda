package com.rennovel.vlogger.android.tedit.model

import com.squareup.moshi.JsonClass as AdapterMarker

/**
 * None is Element's default layer, kept when the JSON has no layer key.
 */
@AdapterMarker(generateAdapter = false)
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
