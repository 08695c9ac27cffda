/*
 * Manages encrypted model files kept under one root directory. A lookup first asks the resolver
 * function and otherwise falls back to a cached file that FileIdentityCache confirms is up to date
 * for the id. A cleanup pass deletes files in two cases only: the base name is a 64-character
 * lowercase hex string outside the known set, and the delivery registry holds no key for it. The
 * registry is read under its lock object.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ModelStore {
    public final File rootDir;
    public final ByteSerializerConfig resolver;
    public final DeliveryRegistry registry;
    public final FileIdentityCache fileStore;
    public final KestrelModelInstaller loader;
    public static final LogCategory scriptType = LogCategory.Script;
    public static final Regex hashPattern = new Regex("^[0-9a-f]{64}$");

    public ModelStore(File rootDir, ByteSerializerConfig pathResolver, ByteSerializerConfig onError, AiAvatarLambda onState) {
        ModelFetcher fetcher = new ModelFetcher();
        this.rootDir = rootDir;
        this.resolver = pathResolver;
        this.fileStore = new FileIdentityCache(rootDir);
        this.registry = new DeliveryRegistry();
        this.loader = new KestrelModelInstaller(fileStore, fetcher, new IndexedLambda((byte) 8), new IndexedCallbackLambda((byte) 7, onState), onError);
    }

    /**
     * Lowercases with Locale.ROOT so the name does not depend on the device locale; for example
     * "AbC" becomes "abc.onnx.enc".
     */
    public static String modelFileName(String modelId) {
        String lower = modelId.toLowerCase(Locale.ROOT);
        return lower.concat(".onnx.enc");
    }

    public final void cleanupCatalog(LinkedHashSet knownModelIds) {
        // Lowercases the known ids so they can match base names that passed the lowercase-only
        // hash pattern.
        LinkedHashSet<String> known = new LinkedHashSet();
        Iterator<String> iterator = knownModelIds.iterator();
        while (iterator.hasNext()) {
            String lower = iterator.next().toLowerCase(Locale.ROOT);
            known.add(lower);
        }
        File[] files = this.rootDir.listFiles();
        // listFiles returns null when the directory is missing or cannot be listed, and then
        // nothing is deleted.
        if (files == null) return;
        int length = files.length;
        for (int i = 0; i < length; i++) {
            File file = files[i];
            String baseName = StringsKt.m0(file.getName(), '.');

            // only unknown hash-named files without a pending delivery are removed
            if (hashPattern.matches(baseName) && !known.contains(baseName)) {
                String hash = baseName;
                DeliveryRegistry local = this.registry;
                Object synchronizeObject = local.lock;
                boolean deliveriesByKey;
                // Reads the registry map while holding the registry's lock object rather than
                // without synchronization.
                synchronized (synchronizeObject) {
                    deliveriesByKey = local.deliveriesByKey.containsKey(hash);
                }
                if (!deliveriesByKey) {
                    AppLog.log(scriptType, "kestrel catalog cleanup: deleting " + file.getName());
                    file.delete();
                }
            }
        }
    }

    public final File findModelFile(String modelId) {
        String lower = modelId.toLowerCase(Locale.ROOT);
        // The resolver receives the lowercased id, and any non-null File it returns takes priority
        // over the local cache.
        File store = (File) this.resolver.invoke(lower);
        if (store != null) return store;
        String fileName = ModelStore.modelFileName(lower);
        FileIdentityCache fileStore = this.fileStore;
        // Returns the cached file only when the cache reports it is up to date for this id;
        // otherwise the result is null.
        if (fileStore.isUpToDate(fileName, lower)) {
            return fileStore.cachedFile(fileName);
        }
        return null;
    }
}
