/*
 * Static helpers around saved state and project files. createSavedStateHandle2 builds or reuses a
 * per-key entry from creation extras, seeds it from state the registry restored or from default
 * arguments, and caches it in a registry view model fetched through getSavedStateHandlesVM;
 * enableSavedStateHandles2 must have registered the provider beforehand. The file helpers read and
 * write JSON under the internal folder, in a directory named by the project id. getDisplaySize and
 * getOutputDir derive values from a video record.
 */
package unnamed;

import android.os.Bundle;

import com.rennovel.vlogger.android.clip.entity.asr.Sentence;
import com.rennovel.vlogger.android.clip.entity.project.TrimmableCaption;
import com.rennovel.vlogger.android.entity.RecordVideoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;

public abstract class SavedStateSupport {
    /**
     * Keys into the extras map that createSavedStateHandle2 reads for the registry owner, the view
     * model store owner and the default arguments bundle.
     */
    public static final PlatformUtils savedStateRegistryOwnerKey = new PlatformUtils((byte) 28);
    public static final TrueTimeProvider viewModelStoreOwnerKey = new TrueTimeProvider((byte) 28);
    public static final CollectionConstructor defaultArgsKey = new CollectionConstructor((byte) 28);

    /**
     * Returns null with a logged warning when the registry owner, the store owner or the view
     * model key is missing from the extras; the default arguments bundle may be absent.
     */
    public static final BackStackEntry createSavedStateHandle2(MapCopy createSavedStateHandle) {
        LinkedHashMap extras = createSavedStateHandle.map;
        SavedStateRegistryProvider savedStateRegistryOwner = (SavedStateRegistryProvider) extras.get(savedStateRegistryOwnerKey);
        if (savedStateRegistryOwner == null) {
            Logger3.warn("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            return null;
        }
        ViewModelOwner viewModelStoreOwner = (ViewModelOwner) extras.get(viewModelStoreOwnerKey);
        if (viewModelStoreOwner == null) {
            Logger3.warn("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Bundle restoredState = (Bundle) extras.get(defaultArgsKey);
        String key = (String) extras.get(AvatarHolder.helper);
        if (key == null) {
            Logger3.warn("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
        }
        BundleProvider bundleProvider = savedStateRegistryOwner.getSavedStateRegistry().getSavedState();
        // The provider registered by enableSavedStateHandles2 is required; any other provider
        // type, or none, is treated as not enabled.
        if (!(bundleProvider instanceof SavedStateHandlesProvider)) {
            bundleProvider = null;
        }
        SavedStateHandlesProvider savedStateHandlesProvider = (SavedStateHandlesProvider) bundleProvider;
        if (savedStateHandlesProvider == null) {
            Logger3.error("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            return null;
        }
        OrderedRegistry savedStateHandlesVM = getSavedStateHandlesVM(viewModelStoreOwner);
        BackStackEntry backStackEntry = (BackStackEntry) savedStateHandlesVM.entries.get(key);
        // An entry already cached for this key is returned unchanged, so restored state is applied
        // only on the first request.
        if (backStackEntry != null) {
            return backStackEntry;
        }
        savedStateHandlesProvider.performRestore();
        Bundle providerState = savedStateHandlesProvider.restoredState;
        Bundle handleState = null;
        // A key found in the restored state is consumed. Its bundle is taken, or an empty bundle
        // if the stored value is null, and the key is removed so that a later call cannot restore
        // it again.
        if (providerState != null && providerState.containsKey(key)) {
            handleState = providerState.getBundle(key);
            if (handleState == null) {
                Map emptyMap = MapsKt.emptyMap();
                Pair[] pairs;
                if (emptyMap.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    ArrayList list = new ArrayList<>(emptyMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) emptyMap.entrySet()) {
                        list.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
                    }
                    pairs = (Pair[]) list.toArray(new Pair[0]);
                }
                handleState = BundleHelper.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
            providerState.remove(key);
            // Once the last key is taken, the provider's restored state is dropped entirely.
            if (providerState.isEmpty()) {
                savedStateHandlesProvider.restoredState = null;
            }
        }
        // State restored for this key wins over the default arguments; with neither, the entry
        // starts empty.
        if (handleState != null) {
            restoredState = handleState;
        }
        if (restoredState == null) {
            backStackEntry = new BackStackEntry();
        } else {
            // The bundle gets this class's loader before its values are read, so that parcelled
            // values of app classes can be unpacked.
            ClassLoader classLoader = BackStackEntry.class.getClassLoader();
            restoredState.setClassLoader(classLoader);
            Map builder = MapsKt.createMapBuilder(restoredState.size());
            for (String entryKey : restoredState.keySet()) {
                builder.put(entryKey, restoredState.get(entryKey));
            }
            backStackEntry = new BackStackEntry(MapsKt.build(builder));
        }
        // The entry is cached under the key in the shared view model, which is what the early
        // return above finds on the next call.
        savedStateHandlesVM.entries.put(key, backStackEntry);
        return backStackEntry;
    }

    /**
     * Returns null when either dimension is zero or negative. A rotated recording swaps the two,
     * so a 1920 by 1080 video marked rotated gives 1080 by 1920.
     */
    public static final CanvasSize getDisplaySize(VideoRecordOrBuilder videoRecordOrBuilder) {
        RecordVideoInfo recordInfo = videoRecordOrBuilder.getRecordInfo();
        if (recordInfo.videoWidth <= 0 || recordInfo.videoHeight <= 0) {
            return null;
        }
        return recordInfo.isRotated() ? new CanvasSize(recordInfo.videoHeight, recordInfo.videoWidth) : new CanvasSize(recordInfo.videoWidth, recordInfo.videoHeight);
    }

    /**
     * Allowed only while the lifecycle is INITIALIZED or CREATED; in any other state it logs a
     * warning and does nothing. A provider is created only when the registry has none, so repeated
     * calls keep the first one. The owner must also be a ViewModelOwner for the cast to succeed.
     */
    public static final void enableSavedStateHandles2(SavedStateRegistryProvider savedStateRegistryProvider) {
        LifecycleState currentState = savedStateRegistryProvider.getLifecycle().getCurrentState();
        if (!(currentState == LifecycleState.INITIALIZED || currentState == LifecycleState.CREATED)) {
            Logger3.warn("Failed requirement.");
        } else {
            if (savedStateRegistryProvider.getSavedStateRegistry().getSavedState() == null) {
                SavedStateHandlesProvider savedStateHandlesProvider = new SavedStateHandlesProvider(savedStateRegistryProvider.getSavedStateRegistry(), (ViewModelOwner) savedStateRegistryProvider);
                savedStateRegistryProvider.getSavedStateRegistry().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", savedStateHandlesProvider);
                savedStateRegistryProvider.getLifecycle().addObserver(new SavedStateLifecycleObserver((byte) 4, savedStateHandlesProvider));
            }
        }
    }

    public static final OrderedRegistry getSavedStateHandlesVM(ViewModelOwner viewModelStoreOwner) {
        // The view model is looked up under a fixed key, so every handle entry of one store owner
        // lands in the same registry.
        AvatarHolder viewModelProvider = ViewModelAndShareBindings.obtainViewModelProvider(viewModelStoreOwner, new ViewModelInitializer((byte) 1), 4);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(OrderedRegistry.class);
        return (OrderedRegistry) ((ViewModelLookup) viewModelProvider.lookup).getViewModel("androidx.lifecycle.internal.SavedStateHandlesVM", orCreateKotlinClass);
    }

    /**
     * Reads captions.json in the project's folder and decodes it. A failed read returns null, and
     * so does a JSON error, which is logged along with the raw text.
     */
    public static TrimmableCaption[] loadCaptions(String projectId) {
        File resolve = FilesKt.resolve(FilesKt.resolve(AppFolders.getInternalFolder(), projectId), "captions.json");
        String absolutePath = resolve.getAbsolutePath();
        byte[] readAllBytes = FileUtils.readAllBytes(new File(absolutePath));
        Object result = null;
        if (readAllBytes != null) {
            DateSerializerModule dateSerializerModule = DateSerializerModule.instance;
            String str = new String(readAllBytes, Charsets.UTF_8);
            try {
                JsonFormat jsonFormat = DateSerializerModule.lazyDefaultValue;
                result = jsonFormat.decodeFromString((Serializer) CoroutineUtils.asSharedIfNeeded(new ContextualSerializer(Reflection.getOrCreateKotlinClass(TrimmableCaption.class), TrimmableCaption.Companion.serializer())), str);
            } catch (SerializationException e) {
                LogCategory logCategory = LogCategory.Util;
                HashUtils.logError(HashUtils.buildMessage("Failed to deserialize ", TrimmableCaption[].class, " object from JSON >> ", str, " <<: "), e, logCategory);
            } catch (IllegalArgumentException e2) {
                LogCategory logCategory = LogCategory.Util;
                HashUtils.logIllegalArgument(HashUtils.buildMessage("Failed to deserialize ", TrimmableCaption[].class, " object from JSON >> ", str, " <<: "), e2, logCategory);
            }
        }
        return (TrimmableCaption[]) result;
    }

    public static final File getOutputDir(VideoRecordOrBuilder videoRecordOrBuilder) {
        ProjectSync projectSync = ProjectSync.INSTANCE;
        // The directory is the parent of the file that getOriginalVideoFile returns for the
        // record's getDuration value.
        return ProjectSync.getOriginalVideoFile(videoRecordOrBuilder.getDuration()).getParentFile();
    }

    public static void saveAsrJson(String projectId, Sentence[] sentenceArr, boolean translated) {
        // Translated sentences go to a separate file, so both versions can sit in the same project
        // folder.
        String jsonFileName = translated ? "translated_asr.json" : "asr.json";
        File resolve = FilesKt.resolve(FilesKt.resolve(AppFolders.getInternalFolder(), projectId), jsonFileName);
        String absolutePath = resolve.getAbsolutePath();
        String parentPath = null;
        String encodeToString;
        try {
            JsonFormat jsonFormat = DateSerializerModule.lazyDefaultValue;
            encodeToString = jsonFormat.encodeToString(new ContextualSerializer(Reflection.getOrCreateKotlinClass(Sentence.class), Sentence.Companion.serializer()), sentenceArr);
        } catch (SerializationException e) {
            CameraHelpers.reportWithDetail("Failed to serialize ", Sentence[].class, " object to JSON: ", e, LogCategory.Util);
            encodeToString = null;
        } catch (IllegalArgumentException e2) {
            CameraHelpers.reportIllegalArgument("Failed to serialize ", Sentence[].class, " object to JSON: ", e2, LogCategory.Util);
            encodeToString = null;
        }
        if (encodeToString != null) {
            File file = new File(absolutePath);
            File parentFile = file.getParentFile();
            // A missing parent directory is created; if that fails, only a warning is logged and
            // FilesKt.j is still called.
            if (!(parentFile == null || parentFile.exists() || parentFile.mkdirs())) {
                LogCategory logCategory = LogCategory.Project;
                File parentFile2 = file.getParentFile();
                if (parentFile2 != null) {
                    parentPath = parentFile2.getAbsolutePath();
                }
                Logger5.warn(logCategory, "create directories %s failed", parentPath);
            }
            FilesKt.j(file, encodeToString);
        }
    }

    /**
     * Mirrors saveAsrJson for a list of captions. Each element is encoded with the
     * TrimmableCaption serializer into captions.json, the same file loadCaptions reads.
     */
    public static void saveCaptions(String projectId, List list) {
        File resolve = FilesKt.resolve(FilesKt.resolve(AppFolders.getInternalFolder(), projectId), "captions.json");
        String absolutePath = resolve.getAbsolutePath();
        String parentPath = null;
        String encodeToString;
        try {
            JsonFormat jsonFormat = DateSerializerModule.lazyDefaultValue;
            encodeToString = jsonFormat.encodeToString(new CollectionSerializer(TrimmableCaption.Companion.serializer(), (byte) 0), list);
        } catch (SerializationException e) {
            CameraHelpers.reportWithDetail("Failed to serialize ", List.class, " object to JSON: ", e, LogCategory.Util);
            encodeToString = null;
        } catch (IllegalArgumentException e2) {
            CameraHelpers.reportIllegalArgument("Failed to serialize ", List.class, " object to JSON: ", e2, LogCategory.Util);
            encodeToString = null;
        }
        if (encodeToString != null) {
            File file = new File(absolutePath);
            File parentFile = file.getParentFile();
            if (!(parentFile == null || parentFile.exists() || parentFile.mkdirs())) {
                LogCategory logCategory = LogCategory.Project;
                File parentFile2 = file.getParentFile();
                if (parentFile2 != null) {
                    parentPath = parentFile2.getAbsolutePath();
                }
                Logger5.warn(logCategory, "create directories %s failed", parentPath);
            }
            FilesKt.j(file, encodeToString);
        }
    }
}
