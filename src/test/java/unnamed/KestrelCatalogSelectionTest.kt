/*
 * Calls VersionSelector.resolveModel against one verified catalog holding three ZH_NEAR_FIELD rows
 * and one YUE_DEFAULT row, and checks the selected row, candidate, source and status for each
 * case. The installed check and the failed-name set are passed in, so every test decides which
 * models exist and which have failed.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Which catalog model the aligner loads for an override entry (VersionSelector): the rules the
 * Kestrel session and the catalog downloads rest on.
 */
@RunWith(RobolectricTestRunner::class)
class KestrelCatalogSelectionTest {
    private fun row(family: CatalogFamily, version: String, name: String) =
        CatalogEntry(family, version, name, "https://127.0.0.1/kestrel/$name", "0".repeat(64))

    /**
     * This name is mixed-case, and the installed check lowercases row names before comparing, so
     * "Model-Pinyin-S-2.onnx.enc" is found under a lowercase key.
     */
    private val zh2 = row(CatalogFamily.ZH_NEAR_FIELD, "2.0.0", "Model-Pinyin-S-2.onnx.enc")
    private val zh3 = row(CatalogFamily.ZH_NEAR_FIELD, "3.0.0", "model-pinyin-s-3.onnx.enc")
    private val zh4 = row(CatalogFamily.ZH_NEAR_FIELD, "4.0.0", "model-pinyin-s-4.onnx.enc")
    private val yue = row(CatalogFamily.YUE_DEFAULT, "2.1.0", "model-yue-s-2.1.onnx.enc")

    /**
     * Expiry lies one hour past now, in seconds, so the catalog stays valid everywhere except the
     * copy whose expiry is set to now.
     */
    private val catalog = CatalogSnapshot(
        status = VerificationState.Verified,
        sequence = 7,
        expiresAtUnixS = System.currentTimeMillis() / 1000L + 3600,
        rows = listOf(zh2, zh3, zh4, yue),
        defaults = mapOf(CatalogFamily.ZH_NEAR_FIELD to "3.0.0", CatalogFamily.YUE_DEFAULT to "2.1.0"),
    )

    /**
     * Lowercased names of rows that failed to load, shared by every resolveModel call in a test;
     * JUnit builds a new test instance per method, so additions do not carry over between tests.
     */
    private val failed: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    /**
     * The lambda reports a key as installed when a row in installed has that lowercased name; by
     * default all four rows count as installed.
     */
    private fun select(entry: OverrideEntry, overrides: UserOverrides, installed: Set<CatalogEntry> = setOf(zh2, zh3, zh4, yue)) =
        VersionSelector.resolveModel(entry, LoadMode.Select, overrides, catalog, { key -> installed.any { it.name.lowercase() == key } }, failed)

    @Test
    fun mandarinLoadsTheAppDefaultUnlessRemoteConfigPinsAnotherVersion() {
        // Zh ignores the catalog's own default (3.0.0): the app pins 2.0.0.
        val byDefault = select(OverrideEntry.Zh, UserOverrides.EMPTY)
        assertEquals(zh2, byDefault.selected)
        assertEquals(CatalogSource.AppDefault, byDefault.source)
        assertNull(byDefault.status)

        val pinned = select(OverrideEntry.Zh, UserOverrides(mapOf("zh" to "3.0.0"), emptySet()))
        assertEquals(zh3, pinned.selected)
        assertEquals(CatalogSource.RemoteOverride, pinned.source)
        // The pinned version's model is the v3 kind's.
        assertEquals(KestrelModelKind.MandarinV3.modelName, OverrideEntry.Zh.modelName(pinned.selected!!.version))
    }

    @Test
    fun aVersionNoBundledKindCanRunFallsBackToTheCatalogDefault() {
        // No Mandarin kind has major 4, so the pinned row is never chosen.
        val result = select(OverrideEntry.Zh, UserOverrides(mapOf("zh" to "4.0.0"), emptySet()))
        assertEquals(zh3, result.selected)
        assertEquals(CatalogSource.CatalogDefault, result.source)
        // The 4.0.0 row is listed, yet the status is VersionNotInCatalog, and selection falls to
        // the catalog default 3.0.0 rather than the app default 2.0.0.
        assertEquals(ResolutionCode.VersionNotInCatalog, result.status)
    }

    @Test
    fun aModelNotYetDownloadedLoadsTheFloorAndNamesTheRowToFetch() {
        val result = select(OverrideEntry.Yue, UserOverrides.EMPTY, installed = emptySet())
        assertNull(result.selected)
        assertEquals(yue, result.candidate)
        assertEquals(CatalogSource.Floor, result.source)
        assertEquals(ResolutionCode.NotInstalled, result.status)

        // A row that failed to load stays on the floor for the rest of the process.
        failed.add(zh2.name.lowercase())
        val afterFailure = select(OverrideEntry.Zh, UserOverrides.EMPTY)
        assertNull(afterFailure.selected)
        // The app default zh2 is now marked failed, and no other Mandarin row takes its place, so
        // selected is null.
        assertEquals(ResolutionCode.LoadFailed, afterFailure.status)
    }

    @Test
    fun anExpiredCatalogOrAModeOtherThanSelectSelectsNothing() {
        val expired = catalog.copy(expiresAtUnixS = System.currentTimeMillis() / 1000L)
        // The installed check answers true for every key, so only the expiry can lead to
        // CatalogUnavailable.
        val result = VersionSelector.resolveModel(OverrideEntry.Zh, LoadMode.Select, UserOverrides.EMPTY, expired, { true }, failed)
        assertNull(result.selected)
        assertEquals(ResolutionCode.CatalogUnavailable, result.status)

        val shadow = VersionSelector.resolveModel(OverrideEntry.Zh, LoadMode.Shadow, UserOverrides.EMPTY, catalog, { true }, failed)
        assertNull(shadow.selected)
        assertEquals(ResolutionCode.ModeOff, shadow.status)
    }
}
