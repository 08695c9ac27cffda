package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * Records one model resolve and engine load.
 *
 * @property requestedModel Model id requested by the app.
 * @property loadedModel Model id accepted by the engine, or null before load completes.
 * @property source Resolved model source.
 * @property fallbackReason Reason code explaining why fallback was selected.
 * @property loadResult Load outcome.
 * @property errorCategory Coarse failure category.
 * @property resolveDurationMs Resolver duration in milliseconds, or null when not measured.
 * @property loadDurationMs Engine load duration in milliseconds.
 * @property surface UI or app surface that triggered the load.
 * @property catalogStatus Catalog outcome.
 * @property catalogSequence Catalog sequence when present.
 * @property catalogExpiresAt Catalog expiry when present.
 * @property loadedSha256 SHA-256 of the model file loaded this run.
 * @property wouldSelectVersion Version the catalog would select this run.
 * @property wouldSelectSha256 Model SHA-256 pinned by [wouldSelectVersion].
 * @property wouldSelectSource Resolver source implied by the catalog decision.
 * @property wouldSelectReason Reason code behind [wouldSelectVersion].
 * @property catalogAgrees Whether the catalog's selection agrees with what was loaded.
 */
@Serializable
data class KestrelModelLoadStatus(
    val requestedModel: String,
    val loadedModel: String? = null,
    val source: String? = null,
    val fallbackReason: String? = null,
    val loadResult: String,
    val errorCategory: String? = null,
    val resolveDurationMs: Int? = null,
    val loadDurationMs: Int,
    val surface: String,
    val catalogStatus: String? = null,
    val catalogSequence: Long? = null,
    val catalogExpiresAt: Long? = null,
    val loadedSha256: String? = null,
    val wouldSelectVersion: String? = null,
    val wouldSelectSha256: String? = null,
    val wouldSelectSource: String? = null,
    val wouldSelectReason: String? = null,
    val catalogAgrees: Boolean? = null,
    // Selection fields, set through withSelection.
    val modelVersion: String? = null,
    val selectionSource: String? = null,
    val selectionReason: String? = null,
) : BaseUserInfo() {
	/**
	 * Returns a copy with the selection fields set; [loadedSha256] keeps the current value when null.
	 */
	fun withSelection(
		modelVersion: String?,
		selectionSource: String?,
		selectionReason: String?,
		loadedSha256: String?,
	): KestrelModelLoadStatus =
		copy(
			modelVersion = modelVersion,
			selectionSource = selectionSource,
			selectionReason = selectionReason,
			loadedSha256 = loadedSha256 ?: this.loadedSha256,
		)
}
