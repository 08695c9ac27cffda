/*
 * Renders the AI avatar packaging-template section in Compose and converts a stored custom
 * background into an AvatarBgConfig. TemplateList creates one ResourceCache and attaches effects
 * to it. It then lays out a column with a section header carrying the create action, and a
 * template row whose content receives the items, the first item's id, the cache and the item-click
 * callback. TemplateItemCard takes such a cache and renders one template inside BackgroundCard's
 * padded, rounded, colored container. Each composable packs per-argument change bits into a dirty
 * int, runs its body or calls V, then stores a lambda of its own arguments on the recompose scope.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public abstract class AiAvatarBackgroundUtils {

    /**
     * Bit 0 of defaults means the modifier was omitted and bit 1 that the content was omitted;
     * omitted arguments are replaced only inside the body, with PaddingKt.a and e3g.b. In dirty
     * the modifier uses mask 6 and the content mask 0x30: 4 or 32 when f or h return true, 2 or 16
     * when they return false, 6 or 0x30 when defaulted. If the caller's changed already has
     * content bits, no h check runs.
     */
    public static final void BackgroundCard(Modifier modifier, Function3 function3, Composer composer, int changed, int defaults) {
        composer.d0(-761333693);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        }
        int contentDefault = defaults & 2;
        Function3 function32;
        if (contentDefault != 0) {
            dirty |= 0x30;
            function32 = function3;
        } else if ((changed & 0x30) == 0) {
            function32 = function3;
            dirty |= composer.h(function3) ? 32 : 16;
        } else {
            function32 = function3;
        }
        // S gets false only when dirty & 0x13 equals 18. A defaulted or unchanged modifier both
        // leave 2 in that mask, and a defaulted or unchanged content both leave 16, so with
        // changed 0 the second argument is true only when f gives 4 or h gives 32; e.g. both
        // defaulted gives 54, which masks to 18.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            PaddingKt modifierCompanion = PaddingKt.a;
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            if (contentDefault != 0) {
                function32 = e3g.b;
            }
            // The container chain starts from PaddingKt.a, not the caller's modifier:
            // paddingTopStart 120, paddingVertical 160, applyColorFilter with the rounded(16)
            // shape, then withSolidBackground in the resolved background_container color; the
            // caller's modifier2 is joined last through i.
            Modifier modifierPlus = ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(SizeModifiers.paddingVertical(SizeModifiers.paddingTopStart(modifierCompanion, 120.0F), 160.0F), BorderDefaults.rounded(16.0F)),
                    ComposeUtils10.resolveColor(R.color.background_container, composer), StreamHelper.instance).i(modifier2);
            // Lifts the content bits 0x70 up into 0x1c00, and the value handed to the content
            // lambda shifts them back down; e.g. content bit 32 becomes 2048 here, and 2048 >> 6 &
            // 0x70 | 6 gives 38.
            int contentChanged = dirty << 6 & 0x1c00;
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignment.b, false);
            int hashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            Modifier materialized = ModifierChain.materialize(composer, modifierPlus);
            NodeConstructor constructor = NodeSetters.constructor;
            // The five setters run only after f0 and the k-or-o0 branch on the S flag, always in
            // this order, with p(true) after the content call; TemplateList repeats the same
            // steps.
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicy, NodeSetters.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, localMap, NodeSetters.setLocalMap);
            ColorUtilsKt.setIfEnabled(composer, hashCode, NodeSetters.setCompositeKeyHash);
            ColorUtilsKt.postUpdate(composer, NodeSetters.initialize);
            ColorUtilsKt.setIfChanged(composer, materialized, NodeSetters.setModifier);
            Integer integer = contentChanged >> 6 & 0x70 | 6;
            function32.invoke(DefaultFlowModule.INSTANCE, composer, integer);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // qs gets the caller's original changed and defaults but the resolved modifier2 and
            // function32, so after a defaulted call whose body ran it already holds PaddingKt.a
            // and e3g.b.
            recomposeScope.d = new qs(changed, modifier2, function32, defaults, (byte) 1);
        }
    }

    /**
     * dirty takes 4/2 for template, 32/16 for selected, 256/128 for resourceCache and 2048/1024
     * for onClick. Masked with 0x493 it equals 1170 only when all four false bits (2, 16, 128,
     * 1024) are set and bit 0 is clear, and only then does S get false.
     */
    public static final void TemplateItemCard(AiAvatarPackagingTemplate template, boolean selected, ResourceCache resourceCache, Function0 onClick, Composer composer, int changed) {
        composer.d0(-1166834236);
        int dirty = changed | (composer.f(template) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.f(resourceCache) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // template and its preview are dereferenced directly, so neither may be null; the URL
            // is read once and captured by the content lambda.
            String previewUrl = template.preview.url;
            // onClick's bits 0x1c00 shift right 3 into 0x380 before 6 is added, so a true check
            // (2048) gives 262. BackgroundCard gets changed 48, which fills its content bits so it
            // skips its own h check, and defaults 0.
            BackgroundCard(ClickableKt.b(dirty >> 3 & 0x380 | 6, 1, composer, PaddingKt.a, onClick, false),
                    ComposeHelpersKt2.rememberDelayedState(-1589559733, new wl0(previewUrl, selected, resourceCache, template), composer), composer, 48, 0);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new m50(template, selected, resourceCache, onClick, changed, (byte) 11);
        }
    }

    /**
     * dirty uses the same true bits 4/32/256/2048 and false bits 2/16/128/1024 as
     * TemplateItemCard, for items, onItemSelected, onItemClick and onCreateClick, and the same
     * 0x493 against 1170 test.
     */
    public static final void TemplateList(ArrayList items, Function1 onItemSelected, Function1 onItemClick, Function0 onCreateClick, Composer composer,
            int changed) {
        composer.d0(1963840371);
        int dirty = changed | (composer.h(items) ? 4 : 2) | (composer.h(onItemSelected) ? 32 : 16) | (composer.h(onItemClick) ? 256 : 128)
                | (composer.h(onCreateClick) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Unit unit = Unit.INSTANCE;
            // ln1 is rebuilt only when h reports onItemSelected changed or P gives the empty
            // marker; its effect is keyed on Unit, whose key never varies.
            boolean selectedChanged = composer.h(onItemSelected);
            Object selectEffect = composer.P();
            EmptyMarker empty = ComposerCompanion.empty;
            if (selectedChanged || selectEffect == empty) {
                selectEffect = new ln1(onItemSelected, null, (byte) 1);
                composer.l0(selectEffect);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, unit, (Function2) selectEffect);
            // This effect is keyed on the item count, so adding or removing items re-keys it while
            // swapping items at the same count does not; the ou lambda is rebuilt when h reports
            // the list changed.
            Integer size = items.size();
            boolean itemsChanged = composer.h(items);
            Object sizeEffect = composer.P();
            if (itemsChanged || sizeEffect == empty) {
                sizeEffect = new ou(items, null, (byte) 24);
                composer.l0(sizeEffect);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, size, (Function2) sizeEffect);
            VideoPlayerConfig videoPlayerConfig = new VideoPlayerConfig(CropMode.CROP, 51);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object cached = composer.P();
            if (cached == empty) {
                // Built only when P gives the empty marker, never rebuilt, and from the
                // application context; requireNonNull throws NullPointerException if
                // getApplicationContext returns null.
                cached = new ResourceCache(Objects.requireNonNull(context.getApplicationContext()), videoPlayerConfig);
                composer.l0(cached);
            }
            ResourceCache resourceCache = (ResourceCache) cached;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.j(LifecycleOwnerLocator.LocalLifecycleOwnerFallback);
            // vpe takes the lifecycle owner and the cache; it is rebuilt when the owner changes,
            // and rememberLambda gets both the cache and the owner as keys.
            boolean ownerChanged = composer.h(lifecycleOwner);
            Object lifecycleEffect = composer.P();
            if (ownerChanged || lifecycleEffect == empty) {
                lifecycleEffect = new vpe(lifecycleOwner, resourceCache, (byte) 0);
                composer.l0(lifecycleEffect);
            }
            ComposeStateHelpers.rememberLambda(resourceCache, lifecycleOwner, (Function1) lifecycleEffect, composer);
            // noe is created once and passed to rememberEffect keyed on the cache, which itself is
            // never replaced.
            Object disposeEffect = composer.P();
            if (disposeEffect == empty) {
                disposeEffect = new noe((byte) 2, resourceCache);
                composer.l0(disposeEffect);
            }
            ComposeStateHelpers.rememberEffect(resourceCache, (Function1) disposeEffect, composer);
            // Header with the create action, followed by the template row.
            ColumnMeasurePolicy measurePolicy = RememberHelpers.rememberPair(ArrangementDefaults.top, Alignment.n, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            Modifier materialized = ModifierChain.materialize(composer, PaddingKt.a);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicy, NodeSetters.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, localMap, NodeSetters.setLocalMap);
            ColorUtilsKt.setIfEnabled(composer, hashCode, NodeSetters.setCompositeKeyHash);
            ColorUtilsKt.postUpdate(composer, NodeSetters.initialize);
            ColorUtilsKt.setIfChanged(composer, materialized, NodeSetters.setModifier);
            // onCreateClick's bits 0x1c00 shift left 6 into 0x70000, e.g. a true check (2048)
            // becomes 0x20000, then 0x6180006 is ORed in; 156 is the last int argument.
            SearchUiKt.sectionHeader(R.drawable.home_v3_tool_packaging_template, NatureIconHelper.getStringResource(R.string.home_v3_packaging_template, composer), null,
                    null, null, onCreateClick, 0.0F, null, "package_template", composer, 0x70000 & dirty << 6 | 0x6180006, 156);
            // An empty list gives a null firstId instead of an exception.
            AiAvatarPackagingTemplate first = (AiAvatarPackagingTemplate) CollectionsKt.firstOrNull(items);
            String firstId;
            if (first != null) {
                firstId = first.id;
            } else {
                firstId = null;
            }
            // Is 1 only when onCreateClick's bits are exactly 2048; a false check (1024) reuses
            // the stored mt4 unless P gives the empty marker.
            int createChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object createClick = composer.P();
            if (createChanged != 0 || createClick == empty) {
                createClick = new mt4(onCreateClick, (byte) 22);
                composer.l0(createClick);
            }
            Function0 onCreate = (Function0) createClick;
            // The non-short-circuit | runs h(items), f(firstId) and f(resourceCache) on every
            // pass; onItemClick counts as changed when its bits equal 256.
            boolean rowChanged = composer.h(items) | composer.f(firstId) | composer.f(resourceCache) | (dirty & 0x380) == 256;
            Object rowContent = composer.P();
            if (rowChanged || rowContent == empty) {
                up content = new up(items, firstId, resourceCache, onItemClick, (byte) 20);
                composer.l0(content);
                rowContent = content;
            }
            // onCreate wraps onCreateClick, and rowContent supplies the items, first id, cache and
            // item-click callback.
            SearchUiKt.templateRow(160.0F, onCreate, null, (Function1) rowContent, composer, 6, 4);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new os(items, onItemSelected, onItemClick, onCreateClick, changed, (byte) 27);
        }
    }

    /**
     * The missing marker logs an error and yields null; any other object is cast, which throws
     * ClassCastException if it is not a PointerCountedSegment.
     */
    public static final PointerCountedSegment asSegment(Object obj) {
        if (obj != SegmentMarkers.missing) {
            return (PointerCountedSegment) obj;
        }
        Logger3.error("Does not contain segment");
        return null;
    }

    public static final boolean isMissingSegment(Object obj) {
        return obj == SegmentMarkers.missing;
    }

    public static final AvatarBgConfig toBackgroundMedia(AiAvatarCustomBackgroundAsset asset) {
        Uri videoUri;
        String thumbnailPath = asset.thumbnailLocalPath;
        if (!StringsKt.d0(thumbnailPath, "file://")) {
            thumbnailPath = HashUtils.concat("file://", thumbnailPath);
        }
        String thumbnailUri = thumbnailPath;
        AiAvatarBackgroundMediaType mediaType = asset.mediaType;
        String localPath = asset.localFilePath;
        // Only Video assets with a localFilePath get a video URI; images, or videos without a
        // path, leave it null, and the config's video string is then null as well.
        if (mediaType == AiAvatarBackgroundMediaType.Video && localPath != null) {
            // Absolute paths become file URIs, anything else is parsed as a URI.
            if (StringsKt.d0(localPath, "/")) {
                videoUri = Uri.fromFile(new File(localPath));
            } else {
                videoUri = Uri.parse(localPath);
            }
        } else {
            videoUri = null;
        }
        // The config carries the raw localFilePath alongside the URI string derived from it, plus
        // the prefixed thumbnailUri.
        return new AvatarBgConfig(asset.id, asset.name, thumbnailUri, mediaType, asset.durationSeconds, asset.orientation, null, localPath, videoUri != null ? videoUri.toString() : null, null, 9152);
    }
}
