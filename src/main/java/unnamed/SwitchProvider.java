/*
 * Produces one value per instance, chosen by the variant byte. The values are serializer wrappers
 * for analytics event types, files and file lists under the app's asset and model directories,
 * model repository, store and catalog manager objects, and teleprompter aligner backend settings.
 * Variants 0 to 28 have explicit cases, and every other value falls to the default case. The
 * object-building cases wire further SwitchProvider instances in as suppliers, so variants 15, 16,
 * 18 and 19 serve as inputs to 13 and 20. Nothing is cached here, and each invoke builds its
 * result again from static state.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AICoverGenerateCreateEvent;
import com.rennovel.vlogger.android.bi.AICoverPageVisit;
import com.rennovel.vlogger.android.bi.AICoverSaveTemplateClick;
import com.rennovel.vlogger.android.bi.AICoverTabClick;
import com.rennovel.vlogger.android.bi.AICoverTemplateDetailPageVisit;
import com.rennovel.vlogger.android.bi.AICoverUsageQuotaShow;
import com.rennovel.vlogger.android.bi.AIHighlightClick;
import com.rennovel.vlogger.android.bi.AIHighlightFreeTrialQuotaShow;
import com.rennovel.vlogger.android.bi.AIHighlightGenerateResult;
import com.rennovel.vlogger.android.bi.AIHighlightUsageQuotaShow;
import com.rennovel.vlogger.android.bi.airemoval.AIRemovalButtonClick;
import com.rennovel.vlogger.android.bi.airemoval.AIRemovalDurationInsufficientPopup;
import com.rennovel.vlogger.android.teleprompter.hover.AIHoverTeleprompterPreActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SwitchProvider implements Function0 {
    /**
     * Only 0 to 28 select distinct cases, and any other value, negative included, returns the
     * default serializer wrapper.
     */
    public final byte variant;

    public SwitchProvider(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Reading the Companion field initializes the event class, and the returned
                // wrapper is built the same way in cases 0 to 9, 28 and the default.
                AICoverGenerateCreateEventCompanion companion = AICoverGenerateCreateEvent.Companion;
                return new SerializerWrapper(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 1: {
                AICoverPageVisitCompanion companion = AICoverPageVisit.Companion;
                return new SerializerWrapper(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 2: {
                AICoverSaveTemplateClickCompanion companion = AICoverSaveTemplateClick.Companion;
                return new SerializerWrapper(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 3: {
                AICoverTabClickCompanion companion = AICoverTabClick.Companion;
                return new SerializerWrapper(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 4: {
                AICoverTemplateDetailPageVisitCompanion companion = AICoverTemplateDetailPageVisit.Companion;
                return new SerializerWrapper(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 5: {
                AICoverUsageQuotaShowCompanion companion = AICoverUsageQuotaShow.Companion;
                return new SerializerWrapper(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 6: {
                AIHighlightClickCompanion companion = AIHighlightClick.Companion;
                return new SerializerWrapper(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 7: {
                AIHighlightFreeTrialQuotaShowCompanion companion = AIHighlightFreeTrialQuotaShow.Companion;
                return new SerializerWrapper(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 8: {
                AIHighlightGenerateResultCompanion companion = AIHighlightGenerateResult.Companion;
                return new SerializerWrapper(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 9: {
                AIHighlightUsageQuotaShowCompanion companion = AIHighlightUsageQuotaShow.Companion;
                return new SerializerWrapper(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 10: {
                // Only touches the activity's static state; there is no result.
                int defaultFlag = AIHoverTeleprompterPreActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 11:
                // Each call makes a new File object, and the File constructor creates nothing on
                // disk.
                return new File(AppDirs.getInternalFolder(), "assets");
            case 12: {
                File storeDir = (File) AsrAssetManager.styleStore.getValue();
                // styleStore is a Lazy, so the directory comes from getValue, and the result is a
                // one-element list.
                return CollectionsKt.listOf(new File(storeDir, "english_white_list.txt"));
            }
            case 13: {
                Object instance = ScriptFontHolder.INSTANCE;
                ComposableLambdaSpec composableLambdaSpec = new ComposableLambdaSpec((byte) 12);
                ComposeSwitchLambda composeSwitchLambda = new ComposeSwitchLambda((byte) 8);
                ScriptFontHolder scriptFontHolder = new ScriptFontHolder(composableLambdaSpec, composeSwitchLambda);
                Object companion = ModelRepository.Companion;
                AsrAssetManager asrAssetManager = AsrAssetManager.INSTANCE;
                // modelDir is read from its Lazy on each invoke of this case, and the same
                // directory also roots the store in case 17.
                File modelDir = (File) AsrAssetManager.modelDir.getValue();
                // Variant 15 supplies the merged asset list and variant 16 the remote-assets key
                // check, while ModelLoadFunction binds the four-argument fetch of the
                // ScriptFontHolder built above.
                return new ModelRepository(modelDir, new SwitchProvider((byte) 15), new SwitchProvider((byte) 16), new ByteSerializerConfig((byte) 1), new ModelLoadFunction(4, scriptFontHolder, ScriptFontHolder.class, "fetch", "fetch(Lcom/rennovel/vlogger/android/data/kestrel/FetchSource;Lcom/rennovel/vlogger/android/data/kestrel/KestrelModelRecord;Ljava/io/File;Lkotlin/jvm/functions/Function1;)V", 0, (byte) 0));
            }
            case 14:
                // True exactly when the parsed shadow mode, the same value case 18 returns, is
                // LoadMode.Off.
                return Boolean.valueOf(AppStoreUtils.parseShadowMode(TeleprompterAlignerBackend.remoteBackend, TeleprompterAlignerBackend.readPersistedBackend()) == LoadMode.Off);
            case 15: {
                // remoteAssetConfig supplies the remote assets and ModelManifest.modelBundle the
                // bundled ones, and both are read when this case runs.
                List remotes = AsrAssetManager.remoteAssetConfig.assets;
                List bundles = ModelManifest.modelBundle.assets;
                // Bundled assets replaced by a remote one are dropped; the remote ones come last.
                LinkedHashSet remoteIds = new LinkedHashSet();
                for (Object remote : remotes) {
                    KestrelModelAsset remoteAsset = (KestrelModelAsset) remote;
                    // A LinkedHashSet makes each contains check a hash lookup, and repeated remote
                    // ids count once.
                    remoteIds.add(remoteAsset.modelId);
                }
                ArrayList effectiveBundle = new ArrayList();
                for (Object bundled : bundles) {
                    KestrelModelAsset bundledAsset = (KestrelModelAsset) bundled;
                    // Example: bundle [A, B, C] and remotes [B2, D], where B2 shares B's modelId,
                    // give [A, C, B2, D], and with no remotes the bundle comes back unchanged and
                    // in order.
                    if (!remoteIds.contains(bundledAsset.modelId)) {
                        effectiveBundle.add(bundled);
                    }
                }
                // Every remote asset is appended, duplicates among the remotes included.
                return CollectionsKt.plus((Collection) effectiveBundle, (Iterable) remotes);
            }
            case 16:
                // Checks FaceBeautyLicense for the remote_assets_android key and returns the
                // result as the supplier value used by case 13.
                return FaceBeautyLicense.INSTANCE.hasKey("remote_assets_android");
            case 17: {
                Object companion = ModelStore.Companion;
                AsrAssetManager asrAssetManager = AsrAssetManager.INSTANCE;
                File modelDir = (File) AsrAssetManager.modelDir.getValue();
                File catalogDir = new File(modelDir, "catalog");
                // The store is rooted at the catalog folder inside the model directory.
                return new ModelStore(catalogDir, new ByteSerializerConfig((byte) 5), new ByteSerializerConfig((byte) 6), new ComposableLambdaSpec((byte) 13));
            }
            case 18:
                return AppStoreUtils.parseShadowMode(TeleprompterAlignerBackend.remoteBackend, TeleprompterAlignerBackend.readPersistedBackend());
            case 19:
                // Returns the resolved backend directly, whereas case 18 returns the parsed shadow
                // mode.
                return TeleprompterAlignerBackend.resolveBackend();
            case 20: {
                Object tag = KestrelCatalogManager.TAG;
                RetryPolicy retryPolicy = AsrAssetManager.retryPolicy;
                // sharedDir is a Lazy whose value here must be a ModelStore, or the cast throws.
                ModelStore modelStore = (ModelStore) AsrAssetManager.sharedDir.getValue();
                // Variants 18 and 19 are passed as suppliers, so the shadow mode and the backend
                // are read each time those suppliers are invoked rather than here.
                return new KestrelCatalogManager(retryPolicy, modelStore, new SwitchProvider((byte) 18), new SwitchProvider((byte) 19), new ComposeSwitchLambda((byte) 9), new ByteSerializerConfig((byte) 2), new ByteSerializerConfig((byte) 3), new ByteSerializerConfig((byte) 4));
            }
            case 21: {
                AsrAssetManager asrAssetManager = AsrAssetManager.INSTANCE;
                // Cases 21 to 25 differ only in the folder name under getAssetRootDir, which is
                // called on each invoke.
                return new File(AsrAssetManager.getAssetRootDir(), "asr");
            }
            case 22: {
                AsrAssetManager asrAssetManager = AsrAssetManager.INSTANCE;
                return new File(AsrAssetManager.getAssetRootDir(), "kestrel");
            }
            case 23: {
                AsrAssetManager asrAssetManager = AsrAssetManager.INSTANCE;
                return new File(AsrAssetManager.getAssetRootDir(), "segment");
            }
            case 24: {
                AsrAssetManager asrAssetManager = AsrAssetManager.INSTANCE;
                return new File(AsrAssetManager.getAssetRootDir(), "tokenize_dict");
            }
            case 25: {
                AsrAssetManager asrAssetManager = AsrAssetManager.INSTANCE;
                return new File(AsrAssetManager.getAssetRootDir(), "resource");
            }
            case 26: {
                AsrAssetManager asrAssetManager = AsrAssetManager.INSTANCE;
                // This bundle file sits in recordDir, not in the asset root.
                return new File((File) AsrAssetManager.recordDir.getValue(), "LicenseBag.bundle");
            }
            case 27: {
                AsrAssetManager asrAssetManager = AsrAssetManager.INSTANCE;
                // Three dictionary text files under the asset root, listed in this fixed order.
                return CollectionsKt.listOf((Object[]) new File[]{new File(AsrAssetManager.getAssetRootDir(), "unicode_to_hanyu_pinyin.txt"), new File(AsrAssetManager.getAssetRootDir(), "hanyu_pinyin_to_unicode.txt"), new File(AsrAssetManager.getAssetRootDir(), "freq_vocab.txt")});
            }
            case 28: {
                AIRemovalButtonClickCompanion companion = AIRemovalButtonClick.Companion;
                return new SerializerWrapper(StringValueSerializer.INSTANCE, (byte) 2);
            }
            default: {
                AIRemovalDurationInsufficientPopupCompanion companion = AIRemovalDurationInsufficientPopup.Companion;
                return new SerializerWrapper(StringValueSerializer.INSTANCE, (byte) 2);
            }
        }
    }
}
