/*
 * Because the stored value is an ordinal, reordering or inserting constants changes which mode a
 * saved value restores; renaming a custom mode changes its selector option id.
 */
package unnamed

/**
 * How a sales video gets its presenter: generated automatically, the product's own model
 * replaced, a preset model, a reference image the user uploads, or a text description. The last
 * chosen mode is stored by ordinal ("sales_video_last_model_mode"); the custom modes' names are
 * also the ids of the mode selector's options.
 */
enum class SalesVideoModelMode {
    AUTO_GENERATE,
    FEATURE_REPLACE,
    PRESET,
    CUSTOM_REFERENCE_IMAGE,
    CUSTOM_TEXT_DESCRIPTION;
}
