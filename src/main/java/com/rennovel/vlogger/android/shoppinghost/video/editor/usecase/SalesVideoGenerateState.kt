/*
 * Enumerates the sales video generation states: none, uploading and failed.
 */
package com.rennovel.vlogger.android.shoppinghost.video.editor.usecase

enum class SalesVideoGenerateState {
  NONE,
  Uploading,
  Failed
}
