/*
 * Click listener for a type-choice dialog: each instance is bound to one typeIndex, and a click
 * passes the matching project model type to the handler and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;

public final class ProjectModelTypeClickListener implements View.OnClickListener {
    public final AvatarMarkDialog dialog;
    public final ProjectListActionHandler onTypeSelected;
    public final byte typeIndex;

    public ProjectModelTypeClickListener(ProjectListActionHandler projectListActionHandler, AvatarMarkDialog avatarMarkDialog, byte typeIndex) {
        this.typeIndex = typeIndex;
        this.onTypeSelected = projectListActionHandler;
        this.dialog = avatarMarkDialog;
    }

    @Override
    public final void onClick(View view) {
        byte index = this.typeIndex;
        Dialog2 dialog2 = this.dialog;
        ProjectListActionHandler projectListActionHandler = this.onTypeSelected;
        // 0 selects AR, 1 selects Host, and any other value, such as 2 or 7, selects HostWithAR;
        // in every case the handler runs before the dialog is dismissed.
        switch (index) {
            case 0:
                projectListActionHandler.invoke(ProjectModelResponse$Type.AR);
                dialog2.dismiss();
                break;
            case 1:
                projectListActionHandler.invoke(ProjectModelResponse$Type.Host);
                dialog2.dismiss();
                break;
            default:
                projectListActionHandler.invoke(ProjectModelResponse$Type.HostWithAR);
                dialog2.dismiss();
                break;
        }
    }
}
