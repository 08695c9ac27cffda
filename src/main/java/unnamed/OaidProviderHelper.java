/*
 * Groups unrelated static helpers. A composable screen drives a LoginScanPresenter and overlays an
 * optional notice card. A resolver picks and caches an OAID source from build properties. A chunk
 * reader handles RIFF-style image containers. Two converters turn a list or a map into an
 * unmodifiable snapshot. The only shared state is the static oidProvider cache, which
 * resolveOaidProvider writes. In ScanErrorContent, each object kept through rememberedValue and
 * updateRememberedValue is rebuilt only when its slot holds the empty marker or a key check
 * reports a change.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class OaidProviderHelper {

   /**
    * After the first completed resolveOaidProvider call this holds the chosen source, and later
    * calls return it without rechecking support.
    */
   public static OaidSource oidProvider;

   /**
    * When shouldExecute rejects the dirty flags, the whole body is skipped. The restart block at
    * the end runs this function again with the same arguments. The modifier parameter only reaches
    * that restart block on skipped passes; an executed pass builds its own layout without it.
    */
   public static final void ScanErrorContent(DialogHost2 dialogHost, ResultCallbacks callback, Function0<Unit> onDismiss, ContextElement modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(1859911103);
      // Adds 4 or 2 for changed(dialogHost), 32 or 16 for changed(callback), and 256 or 128 for
      // changedInstance(onDismiss), combined with the caller's $changed.
      int dirty = $changed | ($composer.changed(dialogHost) ? 4 : 2) | ($composer.changed(callback) ? 32 : 16) | ($composer.changedInstance(onDismiss) ? 256 : 128) | 0xc00;
      ContextElement resultModifier;
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Object scopeSlot = $composer.rememberedValue();
         // Each remembered object below is created only when rememberedValue returns this marker,
         // and is then stored with updateRememberedValue so later passes reuse it.
         EmptySlot empty = Composers.empty;
         if (scopeSlot == empty) {
            scopeSlot = ComposeStateHelpers.createCompositionScope(EmptyCoroutineContext.INSTANCE, $composer);
            $composer.updateRememberedValue(scopeSlot);
         }
         CoroutineScope coroutineScope = (CoroutineScope)scopeSlot;
         Object presenterScopeSlot = $composer.rememberedValue();
         if (presenterScopeSlot == empty) {
            // A second scope, separate from the composition scope, built from
            // MainDispatchers.paintSlotB() plus DispatcherProvider.dispatcher. It is handed to the
            // presenter and to the effect below.
            presenterScopeSlot = CoroutineScopesKt.createScope(CoroutineContext.Element.DefaultImpls.plus(MainDispatchers.paintSlotB(), DispatcherProvider.dispatcher));
            $composer.updateRememberedValue(presenterScopeSlot);
         }
         CoroutineScope presenterScope = (CoroutineScope)presenterScopeSlot;
         Object clientSlot = $composer.rememberedValue();
         if (clientSlot == empty) {
            clientSlot = AbstractMediaData.create();
            $composer.updateRememberedValue(clientSlot);
         }
         HttpClient client = (HttpClient)clientSlot;
         // Becomes 1 when dirty carries the bit set by changed(dialogHost) (4) or
         // changed(callback) (32). For example, a new callback makes dirty & 0x70 equal 32, which
         // forces a new LoginScanPresenter even though the slot already holds one.
         int inputsChanged = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0xe) != 4 ? 0 : 1);
         Object presenterSlot = $composer.rememberedValue();
         if (inputsChanged != 0 || presenterSlot == empty) {
            LoginScanPresenter created = new LoginScanPresenter(dialogHost, new ArgsInvoker3(client), coroutineScope, callback, onDismiss, CurrentTimeMillisFunction2.INSTANCE, presenterScope);
            $composer.updateRememberedValue(created);
            presenterSlot = created;
         }
         LoginScanPresenter presenter = (LoginScanPresenter)presenterSlot;
         // The non-short-circuit | runs all three changedInstance calls on every pass. The effect
         // lambda is rebuilt if any of presenter, presenterScope or client differs.
         boolean effectChanged = $composer.changedInstance(presenter) | $composer.changedInstance(presenterScope) | $composer.changedInstance(client);
         Object effectSlot = $composer.rememberedValue();
         if (effectChanged || effectSlot == empty) {
            effectSlot = new SwitchLambda4(presenter, presenterScope, client, (byte)19);
            $composer.updateRememberedValue(effectSlot);
         }
         ComposeStateHelpers.rememberLambda(presenter, (Function1)effectSlot, $composer);
         State uiState = StateObservers.observeAsState(presenter.uiState, $composer);
         SizeModifier fillModifier = SizeModifiers.fillMax;
         MeasurePolicyJar boxPolicy = ColorMap.colorMapFor(CompatHost.centerAlignment, false);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap localMap = $composer.getCompositionLocalScope();
         ContextElement boxModifier = ModifierChain.composed($composer, fillModifier);
         NodeConstructor nodeFactory = ComposableSlots.nodeFactory;
         // The box node is created while inserting and reused otherwise. Its measure policy, local
         // map, key hash and modifier are then applied through the ComposableSlots setters, and
         // initBlock is posted after the key hash.
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }
         ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
         ColorUtilsKt.setIfChanged($composer, boxPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocalMap = ComposableSlots.setLocalMap;
         ColorUtilsKt.setIfChanged($composer, localMap, setLocalMap);
         Integer boxedKeyHash = keyHash;
         ComposeNodeSetter setKeyHash = ComposableSlots.setKeyHash;
         ColorUtilsKt.setIfEnabled($composer, boxedKeyHash, setKeyHash);
         NodeUpdater initBlock = ComposableSlots.initBlock;
         ColorUtilsKt.postUpdate($composer, initBlock);
         ComposeNodeSetter setModifier = ComposableSlots.setModifier;
         ColorUtilsKt.setIfChanged($composer, boxModifier, setModifier);
         QrLoginUiState state = (QrLoginUiState)uiState.getValue();
         // The four action callbacks (confirm, close, rescan and retry) are remembered separately.
         // Each is rebuilt only when the presenter instance changes, and each is bound to that
         // presenter.
         boolean confirmChanged = $composer.changedInstance(presenter);
         Object confirmSlot = $composer.rememberedValue();
         if (confirmChanged || confirmSlot == empty) {
            confirmSlot = new AiCoverActionFunction(0, presenter, LoginScanPresenter.class, "confirm", "confirm()V", 0, (byte)29);
            $composer.updateRememberedValue(confirmSlot);
         }
         Function0 onConfirm = (Function0)confirmSlot;
         boolean closeChanged = $composer.changedInstance(presenter);
         Object closeSlot = $composer.rememberedValue();
         if (closeChanged || closeSlot == empty) {
            closeSlot = new ActionDispatchFunction(0, presenter, LoginScanPresenter.class, "close", "close()V", 0, (byte)0);
            $composer.updateRememberedValue(closeSlot);
         }
         Function0 onClose = (Function0)closeSlot;
         boolean rescanChanged = $composer.changedInstance(presenter);
         Object rescanSlot = $composer.rememberedValue();
         if (rescanChanged || rescanSlot == empty) {
            rescanSlot = new ActionDispatchFunction(0, presenter, LoginScanPresenter.class, "rescan", "rescan()V", 0, (byte)1);
            $composer.updateRememberedValue(rescanSlot);
         }
         Function0 onRescan = (Function0)rescanSlot;
         boolean retryChanged = $composer.changedInstance(presenter);
         Object retrySlot = $composer.rememberedValue();
         if (retryChanged || retrySlot == empty) {
            retrySlot = new ActionDispatchFunction(0, presenter, LoginScanPresenter.class, "retry", "retry()V", 0, (byte)2);
            $composer.updateRememberedValue(retrySlot);
         }
         QrLoginScreenKt.QrLoginContent(state, onConfirm, onClose, onRescan, (Function0)retrySlot, null, $composer, 0);
         String notice = ((QrLoginUiState)uiState.getValue()).notice;
         NoInspectorInfo base = NoInspectorInfo.INSTANCE;
         // Each branch opens a replaceable group with its own key. With no notice, the group is
         // closed empty.
         if (notice == null) {
            $composer.startReplaceableGroup(2092771080);
            $composer.endGroup(false);
            resultModifier = base;
         } else {
            $composer.startReplaceableGroup(2092771081);
            boolean noticeChanged = $composer.changedInstance(presenter);
            Object noticeSlot = $composer.rememberedValue();
            if (noticeChanged || noticeSlot == empty) {
               noticeSlot = new LoginScanConfirmLambda(presenter, null, (byte)0);
               $composer.updateRememberedValue(noticeSlot);
            }
            // The notice text is the effect key, passed together with the LoginScanConfirmLambda
            // bound to the presenter.
            ComposeStateHelpers.rememberScopedEffect($composer, notice, (Function2)noticeSlot);
            Alignment noticeAlignment = CompatHost.centerStart;
            ContextElement aligned = BoxScopeInstance.INSTANCE.align(base, noticeAlignment);
            WeakHashMap viewMap = ViewAttachTracker.views;
            // Modifier chain, from the aligned base outward: window insets padding, outer padding
            // with the values 24, 0, 24 and 96, a shadow of 8 with 12-radius rounded corners, a
            // clip to the same corners, a surface background, then 16 by 12 inner padding.
            ContextElement cardModifier = PaddingKt.paddingSymmetric(BackgroundModifiers.background(ClippNavUtils.clip(IconCache2.shadow(PaddingKt.paddingDefaults(ImageSourceUtils.insetsPadding(aligned, ComposeViewUtils.current($composer).insets), 24.0F, 0.0F, 24.0F, 96.0F, 2), 8.0F, BorderDefaults.roundedCorner(12.0F), false, 0L, 0L, 28), BorderDefaults.roundedCorner(12.0F)), DefaultColors.surface, ShapeDefaults.rectangle), 16.0F, 12.0F);
            VerticalAlignSpec vertical = CompatHost.centerVertically;
            RowMeasurePolicy rowPolicy = ThemeDefaults3.rememberSpec(new StartedHelper(8.0F, true, new ArgsInvoker((byte)25)), vertical, $composer, 54);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = $composer.getCompositionLocalScope();
            ContextElement rowModifier = ModifierChain.composed($composer, cardModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(nodeFactory);
            } else {
               $composer.useNode();
            }
            ColorUtilsKt.setIfChanged($composer, rowPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged($composer, rowLocalMap, setLocalMap);
            ComposeNodeHelpers.applyKeyHash(rowKeyHash, $composer, setKeyHash, $composer, initBlock);
            ColorUtilsKt.setIfChanged($composer, rowModifier, setModifier);
            IconAsset icon = StatusIcons.noticeIcon;
            ContextElement iconModifier = SizeModifiers.size(base, 20.0F);
            resultModifier = base;
            IconLicense.showLabel(icon, null, iconModifier, 0.0F, null, $composer, 438, 120);
            long fontSize = ViewTransition.packInt(14);
            long lineHeight = ViewTransition.packInt(20);
            TextKt.Text(notice, null, ColorFactory.fromArgb(4280097826L), fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer, 3456, 6, 130034);
            $composer.endGroup(true);
            Unit unit = Unit.INSTANCE;
            $composer.endGroup(false);
         }
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
         // On a skipped pass the incoming modifier is kept, so the restart block passes it on
         // unchanged.
         resultModifier = modifier;
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Set only when the composer returns a scope. It captures the original $changed value,
         // not dirty, for the next rerun.
         scope.updateBlock = new AiAvatarComposeLambda(dialogHost, callback, onDismiss, resultModifier, $changed, (byte)16);
      }
   }

   // Picks the vendor-specific OAID source for this device, falling back to the generic providers.
   public static OaidSource resolveOaidProvider(Context context) {
      // A null context stays null. Any other non-Application context is replaced by
      // getApplicationContext() before it reaches a source.
      if (context != null && !(context instanceof Application)) {
         context = context.getApplicationContext();
      }
      // The fallback chain below always ends in a constructed object, so once any call finishes
      // the cache is non-null. Later calls return it immediately and ignore their context
      // argument.
      OaidSource cached = oidProvider;
      if (cached != null) {
         return cached;
      }
      String manufacturer = Build.MANUFACTURER;
      OaidSource source;
      // Manufacturer, brand and vendor system properties are tested in a fixed order, and the
      // first matching group chooses the source and leaves the block. The order matters because
      // one brand value is tested in two places.
      detect: {
         String brand;
         // brand is assigned only when the first manufacturer test fails, and that is the only
         // path that reads it later.
         if (!manufacturer.equalsIgnoreCase("LENOVO") && !(brand = Build.BRAND).equalsIgnoreCase("LENOVO")
               && !brand.equalsIgnoreCase("ZUK") && !manufacturer.equalsIgnoreCase("MOTOLORA")
               && !brand.equalsIgnoreCase("MOTOLORA")) {
            if (!manufacturer.equalsIgnoreCase("MEIZU") && !brand.equalsIgnoreCase("MEIZU")
                  && !Build.DISPLAY.toUpperCase().contains("FLYME")) {
               if (!manufacturer.equalsIgnoreCase("NUBIA") && !brand.equalsIgnoreCase("NUBIA")) {
                  if (!manufacturer.equalsIgnoreCase("XIAOMI") && !brand.equalsIgnoreCase("XIAOMI")
                        && !brand.equalsIgnoreCase("REDMI")
                        && TextUtils.isEmpty(ColorFactory.getSystemProperty("ro.miui.ui.version.name", ""))
                        && !manufacturer.equalsIgnoreCase("BLACKSHARK") && !brand.equalsIgnoreCase("BLACKSHARK")) {
                     if (!manufacturer.equalsIgnoreCase("SAMSUNG") && !brand.equalsIgnoreCase("SAMSUNG")) {
                        if (!manufacturer.equalsIgnoreCase("VIVO") && !brand.equalsIgnoreCase("VIVO")
                              && TextUtils.isEmpty(ColorFactory.getSystemProperty("ro.vivo.os.version", ""))) {
                           if (!manufacturer.equalsIgnoreCase("ASUS") && !brand.equalsIgnoreCase("ASUS")) {
                              // A brand that matches here first tries HonorOaidSource. If that
                              // reports no support, the same brand also matches the next test and
                              // gets EmuiOaidSource instead.
                              if (brand.equalsIgnoreCase("HONOR")) {
                                 HonorOaidSource honor = new HonorOaidSource(context);
                                 source = honor;
                                 if (honor.isSupported()) {
                                    break detect;
                                 }
                              }
                              if (!manufacturer.equalsIgnoreCase("HUAWEI") && !brand.equalsIgnoreCase("HUAWEI")
                                    && !brand.equalsIgnoreCase("HONOR")
                                    && TextUtils.isEmpty(ColorFactory.getSystemProperty("ro.build.version.emui", ""))) {
                                 if (!manufacturer.equalsIgnoreCase("OPPO") && !brand.equalsIgnoreCase("OPPO")
                                       && !brand.equalsIgnoreCase("REALME")
                                       && TextUtils.isEmpty(ColorFactory.getSystemProperty("ro.build.version.opporom", ""))
                                       && !manufacturer.equalsIgnoreCase("ONEPLUS") && !brand.equalsIgnoreCase("ONEPLUS")) {
                                    // Only the outcome of this package lookup is used. If it
                                    // succeeds, the source is VendorOaidSource mode 3. If it
                                    // throws, two system properties decide, and with neither set
                                    // the source stays null, which sends the code to the generic
                                    // fallbacks below.
                                    try {
                                       context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                                    } catch (Exception e) {
                                       if (ColorFactory.getSystemProperty("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE")) {
                                          source = new MultiTypeHelper(context, (byte)17);
                                          break detect;
                                       }
                                       if (!TextUtils.isEmpty(ColorFactory.getSystemProperty("ro.build.freeme.label", ""))) {
                                          source = new ContextHolder4(context, (byte)3);
                                          break detect;
                                       }
                                       source = null;
                                       break detect;
                                    }
                                    source = new VendorOaidSource(context, (byte)3);
                                 } else {
                                    // HuaweiOaidSource is kept only when it reports support;
                                    // otherwise FallbackOaidSource is used, and its support is
                                    // checked only after the block.
                                    HuaweiOaidSource primary = new HuaweiOaidSource(context);
                                    source = primary;
                                    if (!primary.isSupported()) {
                                       source = new FallbackOaidSource(context);
                                    }
                                 }
                              } else {
                                 source = new EmuiOaidSource(context);
                              }
                           } else {
                              source = new VendorOaidSource(context, (byte)2, false);
                           }
                        } else {
                           source = new OaidProvider(context, (byte)3);
                        }
                     } else {
                        source = new VendorOaidSource(context, (byte)9, false);
                     }
                  } else {
                     source = new MultiHolder(context);
                  }
               } else {
                  source = new VendorOaidSource(context, (byte)7, false);
               }
            } else {
               source = new VendorOaidSource(context, (byte)6, false);
            }
         } else {
            source = new ContextHolder4(context, (byte)4);
         }
      }

      // The chosen source is cached at once and returned if it reports support. Otherwise the
      // cache is overwritten with the generic fallback.
      oidProvider = source;
      if (source != null && source.isSupported()) {
         return oidProvider;
      }
      // Tries OaidProvider mode 2, then mode 1. MiscHelper is the last choice, and its support is
      // never checked.
      OaidProvider provider = new OaidProvider(context, (byte)2);
      OaidSource fallback = provider;
      if (!provider.isSupported()) {
         provider = new OaidProvider(context, (byte)1);
         fallback = provider;
         if (!provider.isSupported()) {
            fallback = new MiscHelper((byte)18);
         }
      }
      oidProvider = fallback;
      return fallback;
   }

   /**
    * Reads one chunk header (a little-endian four-character code, then the payload size), creates
    * the chunk class that matches the code, lets that chunk parse its payload, and leaves the
    * reader at the start of the next chunk. Unrecognised codes get a plain WebpChunk, so they
    * still go through the same size and padding handling.
    */
   public static WebpChunk readChunk(ByteReader reader) {
      SharedHelper source = reader.source;
      // Captured before the header is read, so offset points at the four-character code rather
      // than the payload.
      int start = ((ByteBuffer)source.delegate).position();
      int fourcc = reader.readIntLe();
      int size = reader.readIntLeCopy();
      WebpChunk chunk;
      if (WebpVp8xChunk.VP8X_TAG == fourcc) {
         chunk = new WebpVp8xChunk();
      } else if (AnimChunk.ANIM_TAG == fourcc) {
         chunk = new AnimChunk();
      } else if (AnimationFrameChunk.ANMF_CHUNK_ID == fourcc) {
         chunk = new AnimationFrameChunk();
      } else if (AlphaChunk.ALPH_TAG == fourcc) {
         chunk = new AlphaChunk();
      } else if (EmptyStringTag.EMPTY_STRING_TAG == fourcc) {
         chunk = new EmptyStringTag();
      } else if (ImageChunk.TAG == fourcc) {
         chunk = new ImageChunk();
      } else if (IccTags.ICC_TAG == fourcc) {
         chunk = new IccTags();
      } else if (XmpBoxType.XMP_TYPE == fourcc) {
         chunk = new XmpBoxType();
      } else if (ExifConstants.EXIF_FOURCC == fourcc) {
         chunk = new ExifConstants();
      } else {
         chunk = new WebpChunk();
      }

      chunk.payloadSize = size;
      chunk.offset = start;
      // The bytes parse consumes are measured as the drop in source.remaining(), however the chunk
      // reads them.
      int before = source.remaining();
      chunk.parse(reader);
      int consumed = before - source.remaining();
      int payloadSize = chunk.payloadSize;
      // Chunk payloads are padded to an even length.
      int padded = payloadSize + (payloadSize & 1);
      // Example: payloadSize 5 gives padded 6. If parse consumed 3 bytes, 3 more are skipped. If
      // it consumed 6, the chunk returns with no skip. If it consumed 7, it went past the chunk
      // and takes the error path.
      if (consumed <= padded) {
         if (consumed < padded) {
            reader.skip(padded - consumed);
         }
         return chunk;
      }
      // The null return is reached only if ErrorThrowers.throwIOException returns instead of
      // throwing.
      ErrorThrowers.throwIOException("Out of chunk area");
      return null;
   }

   /**
    * Returns an unmodifiable snapshot: an empty list for size 0, a singleton holding the first
    * element for size 1, and otherwise an ArrayList copy wrapped by Collections.unmodifiableList,
    * so later changes to the input do not show through.
    */
   public static final List toImmutableList(List list) {
      int size = list.size();
      if (size != 0) {
         if (size != 1) {
            return Collections.unmodifiableList(new ArrayList<>(list));
         } else {
            return Collections.singletonList(CollectionsKt.first(list));
         }
      } else {
         return CollectionsKt.emptyList();
      }
   }

   /**
    * Uses the same size-based choice as toImmutableList. The LinkedHashMap copy keeps the input's
    * iteration order, and the one-entry case copies that entry's key and value into
    * Collections.singletonMap.
    */
   public static final Map toImmutableMap(Map map) {
      int size = map.size();
      if (size != 0) {
         if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(map));
         } else {
            Map.Entry entry = (Map.Entry)CollectionsKt.first((Iterable)map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
         }
      } else {
         return MapsKt.emptyMap();
      }
   }
}
