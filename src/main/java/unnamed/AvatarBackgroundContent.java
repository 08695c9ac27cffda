/*
 * Renders a background preview in a box fitted to a fixed aspect ratio within the incoming
 * constraints, then adds a small text label on top. invoke fits the preview rectangle and computes
 * a scale that makes the packed media size cover it, along with the overflow on each axis. It then
 * takes one of four paths: no media when showPlaceholder is set, an editing view when isEditing is
 * set, a video or an image chosen by background's mediaType, or otherwise a plain image from
 * contentDescription. Callback objects built from state are stored through the composer and
 * rebuilt only when their stateChanged or invalid flags are set or the stored value equals empty.
 */
package unnamed;

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Holds every input for one render of the preview as final fields; invoke only reads them.
 */
public final class AvatarBackgroundContent implements Function3 {
    /**
     * Width-to-height ratio of the preview box; how zero or negative values behave is traced where
     * the box is fitted.
     */
    public final float aspectRatio;
    /**
     * Packed size: the high 32 bits hold a width float and the low 32 bits a height float, both
     * read back with Float.intBitsToFloat.
     */
    public final long containerSize;
    public final boolean showPlaceholder;
    public final boolean isEditing;
    public final String title;
    public final AiAvatarBackgroundState state;
    /**
     * Media choice for the non-editing path; null, or a mediaType that is neither Video nor Image,
     * falls through to the default image.
     */
    public final AvatarBgConfig background;
    /**
     * Read as defaultUrl: the image used by the default branch and the first argument of both
     * BackgroundOverlay calls.
     */
    public final String contentDescription;

    public AvatarBackgroundContent(float aspectRatio, long containerSize, boolean showPlaceholder, boolean isEditing, String title, AiAvatarBackgroundState state, AvatarBgConfig background, String contentDescription) {
        this.aspectRatio = aspectRatio;
        this.containerSize = containerSize;
        this.showPlaceholder = showPlaceholder;
        this.isEditing = isEditing;
        this.title = title;
        this.state = state;
        this.background = background;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        rm2 constraints = (rm2) obj;
        cv3 composer = (cv3) obj2;
        int changed = (Integer) obj3;
        // When neither bit of mask 6 is set, one is filled from composer.f(constraints): 4 if it
        // returns true, 2 otherwise, so the 0x13 test below sees a definite value.
        if ((changed & 6) == 0) {
            changed |= composer.f(constraints) ? 4 : 2;
        }
        // (changed & 0x13) equals 18 only when the bits worth 16 and 2 are set and bit 0 is clear;
        // if S returns false the whole body is skipped and V() runs instead.
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            om4 density = (om4) composer.j(ow3.h);
            float width = density.p0(constraints.d());
            float height = density.p0(constraints.c());
            float ratio = this.aspectRatio;
            // A height of zero or less makes boxRatio equal ratio, so the first branch runs and
            // height is recomputed from width.
            float boxRatio = height > 0.0f ? width / height : ratio;
            // Keeps the largest rectangle of the given ratio. When the ratio is at least as wide
            // as the space, width is kept: 300x400 with ratio 1.0 (box ratio 0.75) gives 300x300.
            // Otherwise height is kept: 400x300 with ratio 1.0 gives 300x300. A ratio of zero or
            // below leaves height unchanged here, so it is never divided by.
            if (ratio >= boxRatio) {
                if (ratio > 0.0f) {
                    height = width / ratio;
                }
            } else {
                width = height * ratio;
            }
            long size = this.containerSize;
            // 9205357640488583168L is the packed value of an unspecified size
            int sizeCompare = size < 9205357640488583168L ? -1 : size == 9205357640488583168L ? 0 : 1;
            int widthBits;
            int heightBits;
            float scale;
            // Scale is the larger axis ratio, so the scaled media covers the box on both axes and
            // overflows on at most one. For a 300x300 box and 600x400 media: max(0.5, 0.75) =
            // 0.75, giving 450x300. An unspecified size, or a non-positive dimension, leaves scale
            // at 1.
            if (sizeCompare != 0 && Float.intBitsToFloat(widthBits = (int) (size >> 32)) > 0.0F
                    && Float.intBitsToFloat(heightBits = (int) (size & 0xffffffffL)) > 0.0F) {
                scale = Math.max(width / Float.intBitsToFloat(widthBits), height / Float.intBitsToFloat(heightBits));
            } else {
                scale = 1.0F;
            }
            // Read again unconditionally because widthBits and heightBits are only assigned when
            // the short-circuit condition above reaches them.
            int mediaWidthBits = (int) (size >> 32);
            float scaledWidth = Float.intBitsToFloat(mediaWidthBits) * scale;
            int mediaHeightBits = (int) (size & 0xffffffffL);
            float scaledHeight = Float.intBitsToFloat(mediaHeightBits) * scale;
            // Overflow is how far the scaled media exceeds the box on each axis, floored at zero.
            // With the 450x300 example overflowX is 150 and overflowY is 0; both go into the yq
            // callbacks with the state.
            float overflowX = RangesKt.coerceAtLeast(scaledWidth - width, 0.0f);
            float overflowY = RangesKt.coerceAtLeast(scaledHeight - height, 0.0f);
            // The fitted size is passed through density.k0 before it sizes the outer box.
            float widthDp = density.k0(width);
            float heightDp = density.k0(height);
            aq8 modifierCompanion = aq8.a;
            // The outer box gets the fitted size, AiAvatarBackgroundViews.previewShape and the
            // djd.m background colour; the media children below are placed inside it.
            dq8 clipped = iag.b(jbc.k(modifierCompanion, widthDp, heightDp), AiAvatarBackgroundViews.previewShape);
            long backgroundColor = djd.m;
            vo6 rectangle = plg.a;
            dq8 boxModifier = alf.c(clipped, backgroundColor, rectangle);
            mh2 topStart = lpb.f;
            gc8 boxPolicy = lm2.c(topStart, false);
            // Node emission follows a fixed order: key and local map are captured, the modifier is
            // materialized, a node is created with nodeFactory or o0() is called depending on
            // composer.S, then measure policy, local map, key and modifier are set. The label
            // below repeats the same order.
            int compositeKey = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, boxModifier);
            tu3.r0.getClass();
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer keyValue = compositeKey;
            ra1 setCompositeKey = su3.j;
            a5g.f(composer, keyValue, setCompositeKey);
            ru3 applyKey = su3.k;
            a5g.i(composer, applyKey);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            // Only an empty group is opened and closed, so the box holds no media; the label after
            // this block is still added.
            if (this.showPlaceholder) {
                composer.b0(-331679272);
                composer.p(false);
            } else {
                boolean editing = this.isEditing;
                AiAvatarBackgroundState backgroundState = this.state;
                wo8 empty = vu3.a;
                if (editing) {
                    composer.b0(-331520397);
                    boolean stateChanged = composer.f(backgroundState);
                    Object onEdit = composer.P();
                    if (stateChanged || onEdit == empty) {
                        // A new xq over backgroundState (variant 0) replaces the stored object
                        // only when stateChanged is set or composer.P() returned empty; otherwise
                        // the earlier object is passed on.
                        onEdit = new xq(backgroundState, (byte) 0);
                        composer.l0(onEdit);
                    }
                    AiAvatarBackgroundViews.EditingBackground(this.title, (Function1) onEdit, composer, 0);
                    composer.p(false);
                } else {
                    AvatarBgConfig config = this.background;
                    String defaultUrl = this.contentDescription;
                    ci3 crop = w04.a;
                    // Video is chosen only when config is non-null and its mediaType is Video;
                    // both media branches end by drawing BackgroundOverlay.
                    if (config != null && config.mediaType == AiAvatarBackgroundMediaType.Video) {
                        composer.b0(-330926344);
                        String videoUrl = config.videoUrl;
                        // Null and blank URLs both become null, so a single check selects the
                        // cover fallback.
                        if (videoUrl == null || StringsKt.isBlank(videoUrl)) {
                            videoUrl = null;
                        }
                        if (videoUrl != null) {
                            composer.b0(-330677011);
                            // The sized path needs a specified containerSize with both packed
                            // dimensions positive, the same test that gave a scale other than 1;
                            // the player then gets the scaled size, converted through density.k0.
                            if (sizeCompare != 0 && Float.intBitsToFloat(mediaWidthBits) > 0.0F && Float.intBitsToFloat(mediaHeightBits) > 0.0F) {
                                composer.b0(-330591265);
                                dq8 videoModifier = jbc.k(modifierCompanion, density.k0(scaledWidth), density.k0(scaledHeight));
                                // The non-short-circuit | makes all three composer calls run every
                                // time, even when the first already returns true.
                                boolean invalid = composer.f(backgroundState) | composer.c(overflowX) | composer.c(overflowY);
                                Object onSized = composer.P();
                                if (invalid || onSized == empty) {
                                    onSized = new yq(backgroundState, overflowX, overflowY, (byte) 0);
                                    composer.l0(onSized);
                                }
                                AvatarVideoPlayer.VideoPlayer(videoUrl, rcg.c(videoModifier, (Function1) onSized), null, false, null, null, false, composer, 0, 124);
                                composer.p(false);
                            } else {
                                // Without a usable size, the player fills the box and receives a
                                // bw1 built from backgroundState as its Function2 argument.
                                composer.b0(-329751289);
                                dx5 fillMaxSize = jbc.c;
                                boolean stateChanged = composer.f(backgroundState);
                                Object onVideoSize = composer.P();
                                if (stateChanged || onVideoSize == empty) {
                                    onVideoSize = new bw1((byte) 3, backgroundState);
                                    composer.l0(onVideoSize);
                                }
                                AvatarVideoPlayer.VideoPlayer(videoUrl, fillMaxSize, null, false, null, (Function2) onVideoSize, false, composer, 48, 92);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.b0(-329163312);
                            // A missing video URL is only logged to standard output together with
                            // config.id; the cover image is then tried instead.
                            String message = "AiAvatarBgReplacement: preset video background missing playable videoUrl (id=" + config.id + "), fallback to static cover";
                            System.out.println((Object) message);
                            String coverUrl = config.coverUrl;
                            if (StringsKt.isBlank(coverUrl)) {
                                coverUrl = null;
                            }
                            // With no usable cover URL an empty group is opened, so only the
                            // overlay is drawn.
                            if (coverUrl != null) {
                                composer.b0(-328648898);
                                RemoteImages.RemoteImage(coverUrl, jbc.c, crop, composer, 1573296, 1976);
                            } else {
                                composer.b0(-348645231);
                            }
                            // The first close ends the cover group opened just above, the second
                            // ends the fallback group.
                            composer.p(false);
                            composer.p(false);
                        }
                        // The overlay is drawn for a video config whether the player or the cover
                        // fallback was used.
                        AiAvatarBackgroundViews.BackgroundOverlay(defaultUrl, backgroundState, jbc.c, composer, 384);
                        composer.p(false);
                    } else if (config != null && config.mediaType == AiAvatarBackgroundMediaType.Image) {
                        composer.b0(-327875355);
                        // imageUrl falls back to coverUrl only when it is null; a blank imageUrl
                        // is passed on as it is.
                        String imageUrl = config.imageUrl;
                        if (imageUrl == null) {
                            imageUrl = config.coverUrl;
                        }
                        // Same sizing test as the video path: the image is drawn at the covering
                        // size with a yq callback (variant 1) holding the overflow values.
                        if (sizeCompare != 0 && Float.intBitsToFloat(mediaWidthBits) > 0.0F && Float.intBitsToFloat(mediaHeightBits) > 0.0F) {
                            composer.b0(-327627231);
                            dq8 imageModifier = jbc.k(modifierCompanion, density.k0(scaledWidth), density.k0(scaledHeight));
                            boolean invalid = composer.f(backgroundState) | composer.c(overflowX) | composer.c(overflowY);
                            Object onSized = composer.P();
                            if (invalid || onSized == empty) {
                                onSized = new yq(backgroundState, overflowX, overflowY, (byte) 1);
                                composer.l0(onSized);
                            }
                            RemoteImages.RemoteImage(imageUrl, rcg.c(imageModifier, (Function1) onSized), crop, composer, 1572912, 1976);
                            composer.p(false);
                        } else {
                            // Without a usable size, the image fills the box and is given an xq
                            // callback (variant 1) through RemoteImageWithCallback.
                            composer.b0(-326755232);
                            dx5 fillMaxSize = jbc.c;
                            boolean stateChanged = composer.f(backgroundState);
                            Object onLoaded = composer.P();
                            if (stateChanged || onLoaded == empty) {
                                onLoaded = new xq(backgroundState, (byte) 1);
                                composer.l0(onLoaded);
                            }
                            RemoteImages.RemoteImageWithCallback(imageUrl, fillMaxSize, (Function1) onLoaded, null, composer, 432, 31608);
                            composer.p(false);
                        }
                        AiAvatarBackgroundViews.BackgroundOverlay(defaultUrl, backgroundState, jbc.c, composer, 384);
                        composer.p(false);
                    } else {
                        // Reached when background is null or its mediaType is neither Video nor
                        // Image; no overlay is drawn on this path.
                        composer.b0(-325756970);
                        RemoteImages.RemoteImage(defaultUrl, jbc.c, crop, composer, 1573296, 1976);
                        composer.p(false);
                    }
                }
            }
            mh2 topCenter = lpb.b;
            // The label box is aligned with topCenter inside the outer box, shaped with
            // labelShape, given a fixed colour from wag.d, and padded 16 by 3 through egg.g.
            dq8 labelModifier = egg.g(alf.c(iag.b(jbc.f(pm2.a.b(modifierCompanion, topCenter), 22.0F), AiAvatarBackgroundViews.labelShape), wag.d(3643484971L), rectangle), 16.0F, 3.0F);
            gc8 labelPolicy = lm2.c(topStart, false);
            int labelKey = Long.hashCode(composer.T);
            a3a labelLocalMap = composer.l();
            dq8 labelMaterialized = xbg.e(composer, labelModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, labelPolicy, setMeasurePolicy);
            a5g.j(composer, labelLocalMap, setLocalMap);
            // y03.s receives the key, set-key and apply-key objects that the outer box passed
            // separately to a5g.f and a5g.i.
            y03.s(labelKey, composer, setCompositeKey, composer, applyKey);
            a5g.j(composer, labelMaterialized, setModifier);
            String labelText = hkf.e((moc) onc.d.getValue(), composer);
            z26 fontFamily = cjd.b();
            p46 fontWeight = p46.g;
            long fontSize = og.c(10);
            long lineHeight = og.c(14);
            // A text style with font size 10, line height 14, weight p46.g and the family from
            // cjd.b().
            iud textStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
            psd.b(labelText, null, so3.e, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 384, 3072, 57338);
            // The first close ends the label node and the second ends the outer box node, matching
            // the two f0() calls.
            composer.p(true);
            composer.p(true);
        } else {
            // Whether the body runs or is skipped, Unit is returned.
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
