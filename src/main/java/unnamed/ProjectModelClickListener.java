/*
 * Click listener that passes a stored dialog, analytics object and callback to one shared
 * model-type selection routine. The variant byte decides which project model type that routine is
 * given.
 */
package unnamed;

import android.view.View;

import com.rennovel.foundation.network.response.ProjectModelResponse;

public final class ProjectModelClickListener implements View.OnClickListener {
    public final byte variant;
    public final ModelDialog dialog;
    public final AnalyticsImpl analytics;
    public final ModelSelectionCallback callback;

    public ProjectModelClickListener(ModelDialog dialog, AnalyticsImpl analytics, ModelSelectionCallback callback, byte variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.analytics = analytics;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Byte 0 selects AR and byte 1 selects Host. Every other value, not only 2, selects
        // HostWithAR.
        switch (this.variant) {
            case 0:
                AnalyticsImpl.selectModelType(this.dialog, this.analytics, this.callback, ProjectModelResponse.Type.AR);
                return;
            case 1:
                AnalyticsImpl.selectModelType(this.dialog, this.analytics, this.callback, ProjectModelResponse.Type.Host);
                return;
            default:
                AnalyticsImpl.selectModelType(this.dialog, this.analytics, this.callback, ProjectModelResponse.Type.HostWithAR);
                return;
        }
    }
}
