/*
 * Fills the model-selection fields of a load-status record from a catalog snapshot.
 * resolveLoadStatus maps the loaded or requested model name to a catalog family. It then picks a
 * would-select record, through VersionSelector when the Select config has an override entry for
 * that family, or through resolveVersion otherwise, and copies the snapshot and selection into the
 * status. resolveVersion normalizes the near-field Chinese version, prefers a catalog row matching
 * it, and falls back to the family's catalog default. findMatchingEntry does the row lookup by
 * family and model id.
 */
package unnamed

import com.rennovel.vlogger.android.bi.KestrelModelLoadStatus
import java.util.Locale

/**
 * 根据 catalog 快照与选版配置，填充 [KestrelModelLoadStatus] 中的选版字段。
 *
 * 仅在 catalog 为 `verified` 或 `expired` 时写入 catalog 序号与过期时间，其余情况保持 `null`。
 */
internal fun resolveLoadStatus(
    base: KestrelModelLoadStatus,
    snapshot: CatalogSnapshot,
    sdkActualModel: String?,
    appVersion: String?,
    eaConfig: AlignerConfig,
    queryOverride: UserOverrides,
): KestrelModelLoadStatus {
    // The loaded model wins over the requested one. pinyin_s and pinyin_s_v3 share the near-field
    // family, and unknown names give a null family, which makes resolveVersion return an empty
    // record.
    val family = when (base.loadedModel ?: base.requestedModel) {
        "wenet_en_us_s" -> CatalogFamily.EN_US
        "wenet_pinyin_s_reverb" -> CatalogFamily.ZH_REVERB
        "wenet_pinyin_s_v3" -> CatalogFamily.ZH_NEAR_FIELD
        "wenet_pinyin_s" -> CatalogFamily.ZH_NEAR_FIELD
        "wenet_yue_s" -> CatalogFamily.YUE
        else -> null
    }
    // Only the Select config consults override entries. Note that sdkActualModel, not appVersion,
    // is what resolveVersion normalizes.
    val selection = if (eaConfig == AlignerConfig.Select) {
        val override = OverrideEntry.all.firstOrNull { it.family == family }
        if (override == null) {
            resolveVersion(snapshot, family = family, appVersion = sdkActualModel)
        } else {
            val override2 = override.key
            val blocked = override2 in queryOverride.blocked
            val warning = if (blocked) SelectionWarning.InvalidOverride else null
            // The blocked-key warning is only reported on this unverified branch, with an
            // otherwise empty record.
            if (snapshot.status != VerificationState.Verified) {
                WouldSelectRecord(version = null, sha256 = null, source = SelectionSource.None, reason = warning)
            } else {
                val resolve = VersionSelector.resolveVersion(
                    override = override,
                    queryOverride = queryOverride,
                    snapshot = snapshot,
                    quickDisableVersions = emptySet(),
                )
                // Only these two resolver reasons become warnings; any other reason leaves the
                // warning null.
                val rowReason = when (resolve.reason) {
                    InstallStateReason.VERSION_NOT_IN_CATALOG -> SelectionWarning.VersionNotInCatalog
                    InstallStateReason.INVALID_OVERRIDE -> SelectionWarning.InvalidOverride
                    else -> null
                }
                val row = resolve.row
                if (row == null) {
                    WouldSelectRecord(version = null, sha256 = null, source = SelectionSource.None, reason = rowReason)
                } else {
                    val sourceMap = when (resolve.source) {
                        com.rennovel.vlogger.android.bi.OverrideSource.RemoteOverride -> SelectionSource.RemoteOverride
                        com.rennovel.vlogger.android.bi.OverrideSource.AppDefault -> SelectionSource.AppDefault
                        com.rennovel.vlogger.android.bi.OverrideSource.CatalogDefault -> SelectionSource.CatalogDefault
                        com.rennovel.vlogger.android.bi.OverrideSource.None -> SelectionSource.None
                    }
                    // The row's modelId is reported as the version and its variant as the sha256.
                    WouldSelectRecord(version = row.modelId, sha256 = row.variant, source = sourceMap, reason = rowReason)
                }
            }
        }
    } else {
        resolveVersion(snapshot, family = family, appVersion = sdkActualModel)
    }

    // Expired snapshots still publish sequence and expiry, although selection itself is only
    // computed for Verified.
    val canWriteSelection = snapshot.status == VerificationState.Verified || snapshot.status == VerificationState.Expired
    // matchesWouldSelect is null if either the selected sha256 or appVersion is null; otherwise it
    // is whether appVersion contains that sha256 text.
    return base.copy(
        loadResult = snapshot.status.label,
        catalogSequence = if (canWriteSelection) snapshot.sequence else null,
        catalogExpiresAt = if (canWriteSelection) snapshot.expiresAtUnixS else null,
        modelVersion = appVersion,
        wouldSelectVersion = selection.version,
        wouldSelectSha256 = selection.sha256,
        source = selection.source.label,
        fallbackReason = selection.reason?.message,
        matchesWouldSelect = selection.sha256?.let { appVersion?.contains(it) },
    )
}

// 仅支持 X.Y.Z 三段式版本号；非法输入视为无效。
@JvmField
internal val VERSION_REGEX: Regex = Regex("^\\d+\\.\\d+\\.\\d+$")

internal fun resolveVersion(
    snapshot: CatalogSnapshot?,
    family: CatalogFamily?,
    appVersion: String?,
): WouldSelectRecord {
    val reason = WouldSelectRecord(null, null, SelectionSource.None, null)
    if (family == null) return reason

    val isZhFamily = family == CatalogFamily.ZH_NEAR_FIELD
    // Only near-field Chinese normalizes, for example " V3 " gives "3.0.0"; null, blank or "v2"
    // give "2.0.0"; "3.1.0" stays; "3.1" gives null. Other families always get null.
    val normalizedAppVersion = if (isZhFamily) {
        val trimmed = appVersion?.trim()?.lowercase(Locale.ROOT)
        if (trimmed == null || trimmed.isEmpty() || trimmed == "v2") {
            "2.0.0"
        } else if (trimmed == "v3") {
            "3.0.0"
        } else if (VERSION_REGEX.matches(trimmed)) {
            trimmed
        } else {
            null
        }
    } else {
        null
    }
    val invalidAppVersion = isZhFamily && normalizedAppVersion == null
    // 显式 invalid 时透出原因；其余 reason 由下方状态判断产生。
    var baseReason = if (invalidAppVersion) SelectionWarning.InvalidOverride else null
    // A missing or unverified snapshot yields an empty record that carries only the
    // InvalidOverride reason, if any.
    if (snapshot == null || snapshot.status != VerificationState.Verified) {
        // 未校验通过时不做选版计算，只透出 invalid 原因。
        return reason.copy(reason = baseReason)
    }

    if (isZhFamily) {
        val apiExpected = normalizedAppVersion
        // 只有显式给出合法版本时才算远端覆盖
        val explicitOverride = apiExpected != null && appVersion != null && appVersion.isNotBlank()
        // An unparsable version falls back to looking up 2.0.0, so it can still select that row as
        // AppDefault while keeping InvalidOverride.
        val appEntry = findMatchingEntry(snapshot, family, apiExpected ?: "2.0.0")
        if (appEntry != null) {
            return reason.copy(
                version = appEntry.modelId,
                sha256 = appEntry.variant,
                source = if (explicitOverride) SelectionSource.RemoteOverride else SelectionSource.AppDefault,
                reason = baseReason,
            )
        }
        // 选定版本在 catalog 中找不到: 透出 VERSION_NOT_IN_CATALOG
        if (explicitOverride) {
            baseReason = SelectionWarning.VersionNotInCatalog
        }
    }

    // Reached for other families or after a near-field miss. A missing default key or row returns
    // an empty record that keeps any reason set so far.
    val defaultKey = snapshot.defaults[family]
    val catalogEntry = findMatchingEntry(snapshot, family, defaultKey)
        ?: return reason.copy(reason = baseReason)
    return reason.copy(
        version = catalogEntry.modelId,
        sha256 = catalogEntry.variant,
        source = SelectionSource.CatalogDefault,
        reason = baseReason,
    )
}

internal fun findMatchingEntry(
    snapshot: CatalogSnapshot,
    family: CatalogFamily,
    candidate: String?,
): CatalogEntry? {
    // A null candidate skips the lookup. The first row matching both family and modelId wins, and
    // later duplicates are ignored.
    if (candidate == null) return null
    return snapshot.rows.firstOrNull { it.family == family && it.modelId == candidate }
}
