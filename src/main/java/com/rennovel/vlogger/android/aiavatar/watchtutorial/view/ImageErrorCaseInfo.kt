package com.rennovel.vlogger.android.aiavatar.watchtutorial.view

/**
 * Image and text resource IDs for an image error case.
 */
private data class ImageErrorCaseInfo(
  val imageRsd: Int,
  val textRsd: Int,
)
