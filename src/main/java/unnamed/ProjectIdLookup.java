/*
 * Maps an export job to a position of its text template reference in the project's asset store.
 * Mode 0 asks for the start index and any other mode for the end index. It returns null when the
 * job has no template or the template has no reference.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.Project;

import kotlin.jvm.functions.Function1;

public final class ProjectIdLookup implements Function1 {
    public final byte mode;
    public final ExportViewModel viewModel;
    public final Project project;

    public ProjectIdLookup(ExportViewModel viewModel, Project project, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object invoke(Object o) {
        Integer result = null;
        ExportJob job = (ExportJob) o;
        switch (mode) {
            case 0: {
                LogTag tag = ExportViewModel.logger;
                TextTemplateRef template = job.textTemplate;
                if (template != null) {
                    String ref = template.ref;
                    if (ref != null) {
                        // The store is looked up by the captured project's id on every invoke.
                        result = this.viewModel.getAssetStore(this.project.projectId).startIndexOf(ref);
                    }
                }
                return result;
            }
            default: {
                LogTag tag = ExportViewModel.logger;
                TextTemplateRef template = job.textTemplate;
                if (template != null) {
                    String ref = template.ref;
                    if (ref != null) {
                        result = this.viewModel.getAssetStore(this.project.projectId).endIndexOf(ref);
                    }
                }
                return result;
            }
        }
    }
}
