/*
 * Holds a timbre id with an optional group name and speed.
 */
package com.rennovel.vlogger.android.ai.common.voices

data class AudioTimbreInfo(
  val timbreId: String,
  val groupName: String?,
  val speed: Float?,
)
