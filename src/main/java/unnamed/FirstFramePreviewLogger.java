/*
 * A callback that, when invoked with a ComposeScope, logs one message naming the page index and
 * packaging template id, then returns a TemplatePreviewFrameReporter built from the same logger,
 * page and template.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FirstFramePreviewLogger implements Function1 {
    public final PackagingTemplate template;
    public final Function1 logger;
    public final boolean playbackFlag;
    public final int pageIndex;

    public FirstFramePreviewLogger(Function1 function1, boolean z2, int i, PackagingTemplate packagingTemplate) {
        this.logger = function1;
        this.playbackFlag = z2;
        this.pageIndex = i;
        this.template = packagingTemplate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((ComposeScope) obj).getClass();
        // playbackFlag chooses which of two fixed labels goes into the message.
        String str = this.playbackFlag ? "\u8d77\u64ad" : "\u9884\u70ed";
        PackagingTemplate packagingTemplate = this.template;
        int i = this.pageIndex;
        String string = Registry.concat("[BUGFIX-DELIVERY:packaging-template-preview-first-frame] \u8be6\u60c5\u9875\u9884\u89c8", str, "\uff1apage=", i, " templateId=").append(packagingTemplate.packagingTemplateId).toString();
        Function1 function1 = this.logger;
        function1.invoke(string);
        // The reporter gets the same logger, page and template, so its later reports share this
        // call's context.
        return new TemplatePreviewFrameReporter(function1, i, packagingTemplate);
    }
}
