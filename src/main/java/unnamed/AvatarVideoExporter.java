package unnamed;

import com.rennovel.vlogger.android.aiavatar.videoexport.view.AiAvatarVideoExportActivity;

/**
 * Exporter of an avatar video. Progress and state are exposed as py5 values, and outcomes reach
 * the given ExportCallback2.
 */
public interface AvatarVideoExporter {

    AvatarVideoExporterCompanion companion = AvatarVideoExporterCompanion.$$INSTANCE;

    py5 getProgress();

    py5 getState();

    void startExport(AiAvatarVideoExportActivity activity, String templateId, String templateJson, String renderText, String audioPath, String outputPath, ExportMode exportMode, ExportCallback2 callback);

    void destroy();
}
