package com.rennovel.vlogger.android.aiavatar.videopreview.usecase

public class AiAvatarVideoPreviewUseCase {
  /**
   * Sealed, so a when over its subclasses can be exhaustive without an else branch.
   */
  public sealed class DownloadFileResult
}
