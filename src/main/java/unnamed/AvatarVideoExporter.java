package unnamed;

import com.rennovel.vlogger.android.aiavatar.videoexport.view.AiAvatarVideoExportActivity;

/**
 * Exporter of an avatar video. Progress and state are exposed as py5 values; startExport also
 * takes the result-page shortcut (ResultShortcutEntry) that edit-and-download passes on.
 */
public interface AvatarVideoExporter {

    AvatarVideoExporterCompanion companion = AvatarVideoExporterCompanion.$$INSTANCE;

    py5 getProgress();

    py5 getState();

    void startExport(AiAvatarVideoExportActivity activity, String templateId, String templateJson, String renderText, String audioPath, String outputPath, ExportMode exportMode, ResultShortcutEntry callback);

    void destroy();
}
