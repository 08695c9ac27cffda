/*
 * Click handler whose action byte, fixed at construction, decides the effect on the fragment: 0
 * cancels the export, while any other value logs a retry message and shows the exporting state
 * again.
 */
package unnamed;

import android.view.View;

public final class ExportClickListener implements View.OnClickListener {

    public final byte action;

    public final VideoExporterFragment fragment;

    public ExportClickListener(VideoExporterFragment element, byte actionByte) {
        action = actionByte;
        fragment = element;
    }
    @Override
	public final void onClick(View v) {
        byte actionByte = action;
        VideoExporterFragment exporterFragment = fragment;
        switch (actionByte) {
            case 0:
                LogCategory logEntry = VideoExporterFragment.logCategory;
                exporterFragment.cancelExport();
                break;
            default:
                Logger5.log(VideoExporterFragment.logCategory, "Retry Exporting");
                exporterFragment.showExportingState();
        }
    }
}
