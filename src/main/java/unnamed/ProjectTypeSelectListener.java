/*
 * One-argument callback for a project-type picker. Variant 0 reports AR, variant 1 reports Host
 * and any other value reports HostWithAR to onSelect, then the dialog is dismissed. The argument
 * is ignored, and Unit is returned.
 */
package unnamed;

import android.view.View;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProjectTypeSelectListener implements Function1 {
    public final byte variant;

    public final DashboardActionHandler onSelect;

    public final AvatarMarkDialog dialog;

    public ProjectTypeSelectListener(DashboardActionHandler onSelect, AvatarMarkDialog dialog, byte variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // In every branch onSelect is invoked before dismiss, so an exception thrown by onSelect
        // leaves the dialog open.
        switch (variant) {
            case 0:
                this.onSelect.invoke(ProjectModelResponse$Type.AR);
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(ProjectModelResponse$Type.Host);
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(ProjectModelResponse$Type.HostWithAR);
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
