/*
 * Compose disposable-effect result that captures a log function, a page number and a template at
 * construction. When the effect is disposed, it sends one line naming that page and the template's
 * id to the log function.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

public final class TemplatePreviewFrameReporter implements DisposableEffectResult {

  public final Function1 log;
  public final int page;
  public final PackagingTemplate template;

  public TemplatePreviewFrameReporter(Function1 log, int page, PackagingTemplate template) {
    super();
    this.log = log;
    this.page = page;
    this.template = template;
  }

  @Override
  public final void dispose() {
    this.log.invoke("[BUGFIX-DELIVERY:packaging-template-preview-first-frame] 详情页预览停播：page=" + this.page + " templateId=" + this.template.getPackagingTemplateId());
  }
}
