/*
 * A migration step that adds columns to an existing table, with the column set chosen by the
 * variant byte. The table class goes to the AlterTableMigration superclass, and onPreMigrate
 * queues one addColumn call per new column against it. Each call passes only a name and an SQLite
 * type affinity (TEXT, INTEGER or REAL) and no default value. The same column name can appear
 * under more than one variant, so the class paired with each variant decides which table receives
 * it.
 */
package unnamed;

public final class ProjectTableSchema extends AlterTableMigration {
    public final byte variant;

    public ProjectTableSchema(Class cls, byte b) {
        super(cls);
        this.variant = b;
    }

    @Override
    public final void onPreMigrate() {
        // Each case is a fixed column list. A column the table already has makes the ALTER fail
        // with a duplicate column name error, so a given variant can apply to a given table only
        // once.
        switch (this.variant) {
            case 0:
                addColumn(SQLiteType.TEXT, "display_id");
                break;
            case 1:
                SQLiteType columnAffinity0 = SQLiteType.TEXT;
                addColumn(columnAffinity0, "cloudSpaceVideoModel__id");
                addColumn(columnAffinity0, "project_group_server_id");
                break;
            case 2:
                addColumn(SQLiteType.TEXT, "membership_tier");
                addColumn(SQLiteType.INTEGER, "new_avatar");
                break;
            case 3:
                addColumn(SQLiteType.TEXT, "project_labels");
                SQLiteType columnAffinity = SQLiteType.INTEGER;
                addColumn(columnAffinity, "is_sample_project");
                addColumn(columnAffinity, "is_create_from_sample_project");
                break;
            case 4:
                addColumn(SQLiteType.INTEGER, "is_live_project");
                break;
            case 5:
                addColumn(SQLiteType.INTEGER, "created_time");
                break;
            case 6:
                addColumn(SQLiteType.INTEGER, "create_from_ai_bless");
                break;
            case 7:
                addColumn(SQLiteType.TEXT, "popular_script_id");
                break;
            case 8:
                addColumn(SQLiteType.INTEGER, "pinned_at");
                break;
            case 9:
                addColumn(SQLiteType.TEXT, "locale_code");
                break;
            // Affinities alternate in this case: version and expect_video_duration are INTEGER,
            // while language_code and model_image_type are TEXT. When editing, check which
            // variable each call uses.
            case 10:
                SQLiteType columnAffinity2 = SQLiteType.INTEGER;
                addColumn(columnAffinity2, "version");
                SQLiteType columnAffinity3 = SQLiteType.TEXT;
                addColumn(columnAffinity3, "language_code");
                addColumn(columnAffinity3, "model_image_type");
                addColumn(columnAffinity2, "expect_video_duration");
                break;
            case 11:
                SQLiteType columnAffinity4 = SQLiteType.TEXT;
                addColumn(columnAffinity4, "logo_image_bucket");
                addColumn(columnAffinity4, "logo_image_path");
                addColumn(columnAffinity4, "model_image_bucket");
                addColumn(columnAffinity4, "model_image_path");
                break;
            // Cases 12 and 13 add an identical title column, just as cases 9 and 17 both add
            // locale_code. Whether these clash depends only on the table class each instance is
            // built with.
            case 12:
                addColumn(SQLiteType.TEXT, "title");
                break;
            case 13:
                addColumn(SQLiteType.TEXT, "title");
                break;
            case 14:
                addColumn(SQLiteType.INTEGER, "user_id");
                break;
            case 15:
                addColumn(SQLiteType.TEXT, "bg_replacement_status");
                break;
            case 16:
                addColumn(SQLiteType.INTEGER, "has_bg_replacement");
                break;
            case 17:
                SQLiteType columnAffinity5 = SQLiteType.TEXT;
                addColumn(columnAffinity5, "source_task_id");
                addColumn(columnAffinity5, "locale_code");
                break;
            case 18:
                // The only REAL column here holds fractional values. It sits beside a TEXT column
                // in the same step.
                addColumn(SQLiteType.REAL, "aspect_ratio");
                addColumn(SQLiteType.TEXT, "bg_replacement_task_id");
                break;
            case 19:
                addColumn(SQLiteType.TEXT, "video_model");
                break;
            case 20:
                SQLiteType columnAffinity6 = SQLiteType.TEXT;
                addColumn(columnAffinity6, "cover_image_source");
                addColumn(columnAffinity6, "album_image_local_path");
                addColumn(columnAffinity6, "album_image_oss_bucket");
                addColumn(columnAffinity6, "album_image_oss_path");
                break;
            case 21:
                addColumn(SQLiteType.TEXT, "preview_url");
                SQLiteType columnAffinity7 = SQLiteType.INTEGER;
                addColumn(columnAffinity7, "points_cost");
                addColumn(columnAffinity7, "entitlement_covered_seconds");
                addColumn(columnAffinity7, "new_flag");
                break;
            case 22:
                addColumn(SQLiteType.TEXT, "error_code");
                break;
            case 23:
                addColumn(SQLiteType.TEXT, "detailJson");
                break;
            case 24:
                addColumn(SQLiteType.TEXT, "editor_session_id");
                break;
            case 25:
                addColumn(SQLiteType.INTEGER, "is_default_script");
                break;
            case 26:
                addColumn(SQLiteType.TEXT, "avatar_list");
                break;
            case 27:
                addColumn(SQLiteType.TEXT, "md5");
                break;
            case 28:
                SQLiteType columnAffinity8 = SQLiteType.TEXT;
                addColumn(columnAffinity8, "parent_template_id");
                addColumn(columnAffinity8, "record_from_template");
                break;
            // Reached by 29 and by any value outside 0 to 28, including negative bytes. An
            // out-of-range variant therefore adds these two columns instead of failing.
            default:
                SQLiteType columnAffinity9 = SQLiteType.TEXT;
                addColumn(columnAffinity9, "emotion_style");
                addColumn(columnAffinity9, "emotion_style_degree");
                break;
        }
    }
}
