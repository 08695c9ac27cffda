/*
 * Chooses which catalog model version to load for an override entry, and reacts to new catalogs
 * and to models that fail to load. resolveModel asks VersionSelector for a choice, starts a
 * download when the choice is known but not installed, and retries after the loader rejects a
 * file. checkCatalogDownloads runs the same selection for every entry when a catalog arrives. Both
 * paths share failedSet, which onModelLoadFailed grows.
 */
package unnamed

import java.io.File
import java.util.concurrent.ConcurrentHashMap

import uniffi.kestrel_aligner_mobile.ModelCatalog

class KestrelCatalogManager(
    val state: FloorSelectionState,
    val modelStore: ModelStore,
    primaryConfig: CatalogSelectionProvider,
    secondaryConfig: CatalogSelectionProvider,
    val loader: BinaryFunction,
    val loadFailurePredicate: UnaryFunction,
    val downloadPredicate: UnaryFunction,
    val downloadRunner: UnaryFunction,
) {
    /**
     * Lowercase file names of models that failed to load; this class only adds to it and never
     * removes.
     */
    val failedSet: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet<String>()

    fun resolveModel(entry: OverrideEntry, overrides: UserOverrides): CatalogSelectionEntry {
        val mode = TeleprompterAlignerBackend.currentLoadMode()
        val holder = state.current.get() as CatalogSnapshotHolder?
        val excludeFiles = mutableSetOf<String>()
        // Loops only when the loader throws, and each such pass adds the rejected file to
        // excludeFiles for the next select call.
        while (true) {
            val snapshot = holder?.snapshot
            val selection = VersionSelector.select(entry, mode, overrides, snapshot, DefaultFactory2(26.toByte(), modelStore), failedSet, excludeFiles)
            // A known candidate that is not installed starts its download, yet this call still
            // falls back below instead of waiting.
            if (selection.selected == null && (selection.candidate != null && selection.status == ResolutionCode.NotInstalled)) {
                startDownload(entry, selection.candidate)
            }
            val selected = selection.selected ?: return FallbackSelection(selection)
            val fileKey = selected.fileName.lowercase()
            val catalog: ModelCatalog = holder!!.catalog
            val loaded: Any?
            try {
                loaded = loader.invoke(catalog, selected)
            } catch (e: Exception) {
                // A refusal is logged, not rethrown; unlike failedSet, excludeFiles lasts only for
                // this call.
                Logger5.v(TAG, CameraHelpers.concat("kestrel catalog refused ", entry.displayName, " ", selected.version, ": %s"), e.toString())
                excludeFiles.add(fileKey)
                continue
            }
            // The loader accepted the entry but no cached file exists, so the result falls back
            // with selected kept as the Floor-tier candidate and status NotInstalled.
            val file = modelStore.cachedFile(fileKey) ?: return FallbackSelection(CatalogSelection(null, selected, SelectionTier.Floor, ResolutionCode.NotInstalled))
            return LoadedSelection(selection, catalog, loaded, file)
        }
    }

    fun startDownload(entry: OverrideEntry, catalogEntry: CatalogEntry) {
        // Joins the entry's key for that version, "@" and the version, so key "k" and version "2"
        // give "k@2".
        val key = Strings.concat(entry.keyFor(catalogEntry.version), "@", catalogEntry.version)
        downloadRunner.invoke(ActionDispatcher11(this, catalogEntry, key, 16.toByte()))
    }

    /**
     * True when downloadPredicate accepts the entry or any snapshot entry of the same family
     * already has a cached file.
     */
    fun isModelNeeded(entry: OverrideEntry, snapshot: CatalogSnapshot): Boolean {
        if ((downloadPredicate(entry) as Boolean)) return true
        return snapshot.entries.any {
            it.family == entry.family && modelStore.cachedFile(it.fileName) != null
        }
    }

    fun checkCatalogDownloads(snapshot: CatalogSnapshot, catalog: ModelCatalog) {
        // Runs before the mode check and outside the try, so the state is updated in every mode
        // and a failure here reaches the caller.
        state.current.updateAndGet(CatalogRefreshOperator(snapshot, catalog))
        try {
            val mode = TeleprompterAlignerBackend.currentLoadMode()
            if (mode != LoadMode.Select) return
            val settings = TeleprompterAlignerBackend.currentSettings()
            OverrideEntry.all.forEach { entry ->
                if (isModelNeeded(entry, snapshot)) {
                    val selection = VersionSelector.select(entry, mode, settings.overrides, snapshot, DefaultFactory2(27.toByte(), modelStore), failedSet)
                    if (selection.selected == null && selection.candidate != null && selection.status == ResolutionCode.NotInstalled) {
                        startDownload(entry, selection.candidate)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure is logged and dropped, ending the loop over the remaining entries.
            Logger5.v(TAG, "kestrel catalog download check failed: %s", e.toString())
        }
    }

    fun onModelLoadFailed(loadedSelection: LoadedSelection, e: Throwable) {
        val store = modelStore
        val selected = loadedSelection.selection.selected!!
        val fileKey = selected.fileName.lowercase()
        // Because failedSet goes into every later select call, the file stays skipped for this
        // process.
        failedSet.add(fileKey)
        Logger5.v(TAG, CameraHelpers.concat("kestrel catalog model ", selected.version, " (", fileKey, ") would not load; floor for the rest of the process: %s"), e.toString())
        // Files are deleted only when the predicate accepts the error; otherwise the model is just
        // skipped.
        if (loadFailurePredicate.invoke(e) as Boolean) {
            val file = loadedSelection.file
            val parentFile = file.parentFile
            // only files inside the store's own directory are removed
            if (parentFile?.absoluteFile == store.directory.absoluteFile) {
                val name = fileKey.lowercase()
                val inProgress = store.inProgress
                // A name still in the store's in-progress map is left alone, so a running download
                // is not deleted.
                val containsKey = synchronized(inProgress.lock) {
                    inProgress.map.containsKey(name)
                }
                if (!containsKey) {
                    Logger5.log(ModelStore.TAG, "kestrel catalog model $name deleted; it would not load")
                    val layout = store.layout
                    val baseName = ModelStore.baseName(name)
                    // Removes the model, its sidecar and any partial .part file; delete results
                    // are not checked.
                    layout.fileFor(baseName).delete()
                    layout.sidecarFile(baseName).delete()
                    File(layout.directory, "$baseName.part").delete()
                }
            }
        }
    }

    companion object {
        val TAG = LogTag.Script
    }
}
