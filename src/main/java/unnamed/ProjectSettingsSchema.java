/*
 * Schema step whose onOpen adds columns chosen by kind. Kind 0 adds a TTS provider column, kind 1
 * adds three project columns, and any other kind adds three emotion-style columns.
 */
package unnamed;

public final class ProjectSettingsSchema extends AddColumnsMigration {
    public final byte kind;

    public ProjectSettingsSchema(Class cls, byte kind) {
        super(cls);
        this.kind = kind;
    }

    @Override
    public final void onOpen() {
        switch (this.kind) {
            case 0:
                addColumn(ColumnAffinity.TEXT, "tts_provider");
                return;
            case 1:
                addColumn(ColumnAffinity.INTEGER, "content_modified");
                // The columns mix INTEGER and TEXT affinity, so values written to each must match
                // the affinity declared here.
                addColumn(ColumnAffinity.TEXT, "project_type");
                addColumn(ColumnAffinity.INTEGER, "create_from_empty_project");
                return;
            // The default branch covers kind 2 and also any other value outside 0 and 1.
            default:
                addColumn(ColumnAffinity.TEXT, "emotion_style_options");
                addColumn(ColumnAffinity.TEXT, "active_emotion_style");
                addColumn(ColumnAffinity.TEXT, "active_emotion_style_degree");
                return;
        }
    }
}
