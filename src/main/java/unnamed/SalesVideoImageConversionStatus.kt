/*
 * Of the three outcomes, only CONVERTED means the file was changed from the one picked.
 */
package unnamed

/**
 * What preparing a picked image for the sales-video upload did to it: kept the file as it was,
 * converted it to JPEG, or failed to convert it.
 */
enum class SalesVideoImageConversionStatus {
    PASS_THROUGH,
    CONVERTED,
    CONVERT_FAILED,
}
