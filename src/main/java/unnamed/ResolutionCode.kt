/*
 * Telemetry uses code rather than name(), so renaming a constant leaves its reports unchanged;
 * LoadFailed, for example, reports "load_failed".
 */
package unnamed

/** Why catalog selection ended where it did; [code] is what model-load telemetry reports. */
enum class ResolutionCode(val code: String) {
    ModeOff("mode_off"),
    CatalogUnavailable("catalog_unavailable"),
    VersionNotInCatalog("version_not_in_catalog"),
    InvalidOverride("invalid_override"),
    LoadFailed("load_failed"),
    NotInstalled("not_installed"),
}
