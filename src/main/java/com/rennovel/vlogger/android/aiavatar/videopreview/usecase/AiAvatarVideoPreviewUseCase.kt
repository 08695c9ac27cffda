package com.rennovel.vlogger.android.aiavatar.videopreview.usecase

public class AiAvatarVideoPreviewUseCase {
  /**
   * Abstract, since its subclasses live in the unnamed package; a when over them needs an else branch.
   */
  public abstract class DownloadFileResult
}
