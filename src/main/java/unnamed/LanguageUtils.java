/*
 * Builds a product card UI from nested composable functions, each taking a composer and an int
 * changed mask, plus two small helpers that are not UI. ProductCardContent reads an image URL, a
 * logo URL and a description from an ImageGenerationState, and picks one of three layouts: an
 * upload placeholder, a title row with an image card and badge, or that row plus a logo card. When
 * an image is present it also adds a description input. When the logo is also missing it adds a
 * hint wired to the logo-upload callback. Each function repacks its own mask so that argument
 * slots line up with the callee's parameter order. getVisiblePresets filters preset nodes against
 * a visible-key set, and isNotChinese tests a project language.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.android.entity.EffectDataManager$FaceBeautyPresetType;
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Declared abstract and holding only static members, so the class cannot be instantiated directly
 * and acts only as a container for these functions.
 */
public abstract class LanguageUtils {
    /**
     * Builds a rounded container with corner 16 and UploadPlaceholderContent inside, with onClick
     * wired into the container's modifier through dh3.b. Only onClick is tracked, in the 3-bit
     * slot 0xe.
     */
    public static final void ProductImagePlaceholder(Function0 onClick, cv3 composer, int changed) {
        composer.d0(-430523932);
        int dirty;
        // The low two bits of the slot (0x6) are tested. If the caller left them at 0, the slot is
        // filled with 4 or 2 depending on composer.h(onClick). A nonzero slot from the caller is
        // kept as is.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when the slot reads exactly 2 and bit 0 is clear. For
        // example, changed 0 with composer.h false gives dirty 2, and then the else branch calls
        // composer.V instead of emitting content.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            fdb cornerShape = gdb.b(16.0F);
            aq8 modifier = aq8.a;
            dq8 boxModifier = dh3.b(alf.c(iag.b(jbc.t(jbc.r(modifier, 166.5F), 3), cornerShape), so3.e, plg.a), false,
                    null, onClick, 15);
            gc8 measurePolicy = lm2.c(lpb.f, false);
            // Every container in this class uses the same sequence. It takes the hash of
            // composer.T, the local map and the materialized modifier, then calls composer.f0 and
            // either composer.k or composer.o0 depending on composer.S. It then applies the a5g
            // setters in a fixed order: measure policy, local map, key hash, su3.k, modifier. Each
            // container opened this way is followed by composer.p(true) after its children.
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedModifier = xbg.e(composer, boxModifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, compositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializedModifier, su3.d);
            // UploadPlaceholderContent gets a fixed mask of 6 rather than bits from dirty, because
            // its modifier is built here and not passed in.
            UploadPlaceholderContent.a(jbc.d(modifier, 1.0F), composer, 6);
            composer.p(true);
        } else {
            composer.V();
        }
        // Runs on both the content path and the skip path. When composer.t returns a scope, a k62
        // holding onClick and the original changed mask (not dirty) is stored in it. LogoHint
        // builds the same type with byte 3 instead of 4.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new k62(onClick, changed, (byte) 4);
        }
    }

    /**
     * Lays out a row holding TagText with a fixed string. The first two mask slots (0xe, 0x70)
     * come from composer.g on the constants true and false, not from parameters. Only the third
     * slot, 0x380, tracks modifier. ProductTitleRow forwards its own two constant slots into
     * these.
     */
    public static final void ProductTagBadge(dq8 modifier, cv3 composer, int changed) {
        composer.d0(-222057093);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bit of each of the three slots, and 146 is 0x92. Content
        // is therefore skipped only when all three slots read 2 and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            tdb rowPolicy = sdb.a(new pk1(6.0F, true, new q20((byte) 25)), lpb.k, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedModifier = xbg.e(composer, modifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, rowPolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, compositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializedModifier, su3.d);
            // TagText gets changed 6 and defaults 2. Bit 2 of defaults makes it ignore the null
            // modifier and use aq8.a. The second composer.b0 group is opened and closed with
            // nothing inside.
            composer.b0(-2094806060);
            TagText(6, 2, composer, null, "@\u5546\u54c1");
            composer.p(false);
            composer.b0(-2101402581);
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new ic(modifier, changed, (byte) 5);
        }
    }

    /**
     * Builds an outer box holding three things: a clickable rounded inner box with the logo image,
     * an optional TagText, and a corner icon with its own click handler. The mask slots are
     * logoUrl 0xe, onClick 0x70, onCornerIconClick 0x380 and showTag 0x1c00. Changed comes first
     * in the parameter list, so parameter order and slot order differ.
     */
    public static final void ProductCard(int changed, cv3 composer, String logoUrl, Function0 onClick,
            Function0 onCornerIconClick, boolean showTag) {
        composer.d0(1067987202);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(logoUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCornerIconClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(showTag) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bit of all four slots, and 1170 is 0x492. Content is
        // skipped only when every slot reads 2 and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            fdb cornerShape = gdb.b(16.0F);
            // The painter is created only once. When composer.P returns the vu3.a sentinel, a new
            // uo3 of AppColors.m is built and handed to composer.l0; otherwise the stored object
            // is reused. The same painter is passed twice to pzf.b and also serves as the fallback
            // image for jlf.b.
            Object remembered = composer.P();
            wo8 empty = vu3.a;
            if (remembered == empty) {
                remembered = new uo3(AppColors.m);
                composer.l0(remembered);
            }
            uo3 placeholderPainter = (uo3) remembered;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            nxa imageLoader = (nxa) composer.j(clb.a);
            aq8 modifier = aq8.a;
            // Built from the same 166.5 and 222.0 figures that ProductImageCard uses, so the logo
            // card and the product image card are configured alike.
            dq8 outerModifier = jbc.f(jbc.r(modifier, 166.5F), 222.0F);
            gc8 outerPolicy = lm2.c(lpb.b, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 outerMaterialized = xbg.e(composer, outerModifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, outerPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            ra1 setCompositeKeyHash = su3.j;
            a5g.f(composer, boxedKeyHash, setCompositeKeyHash);
            ru3 setResolvedLocals = su3.k;
            a5g.i(composer, setResolvedLocals);
            ra1 setModifier = su3.d;
            a5g.j(composer, outerMaterialized, setModifier);
            pm2 boxScope = pm2.a;
            // The inner box starts from boxScope.a(modifier) rather than fixed figures. It is
            // clipped to the 16-corner shape, filled with AppColors.m and wired to onClick. The
            // tag and the corner icon are later added as its siblings inside the outer box.
            dq8 innerModifier = dh3.b(alf.c(iag.b(boxScope.a(modifier), cornerShape), AppColors.m, plg.a), false, null,
                    onClick, 15);
            gc8 innerPolicy = lm2.c(lpb.f, false);
            int innerKeyHash = Long.hashCode(composer.T);
            a3a innerLocalMap = composer.l();
            dq8 innerMaterialized = xbg.e(composer, innerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, innerPolicy, setMeasurePolicy);
            a5g.j(composer, innerLocalMap, setLocalMap);
            // y03.s takes the place of the a5g.f and a5g.i pair used for the outer box, and is
            // given the same key-hash and su3.k setters.
            y03.s(innerKeyHash, composer, setCompositeKeyHash, composer, setResolvedLocals);
            a5g.j(composer, innerMaterialized, setModifier);
            os8 contentScale = w04.b;
            // A null or blank logoUrl (for example "  ") skips the request and draws the
            // placeholder through jlf.b. Otherwise an a27 request for the URL is loaded through
            // pzf.b with the loader read from clb.a. Each branch opens its own composer.b0 key and
            // closes with composer.p(false).
            if (logoUrl != null && !StringsKt.isBlank(logoUrl)) {
                composer.b0(212319541);
                a27 request = new a27(context);
                request.c = logoUrl;
                pzf.b(request.a(), null, imageLoader, iag.b(jbc.c, cornerShape), placeholderPainter, placeholderPainter,
                        null, null, contentScale, composer, 294960, 48, 63424);
                composer.p(false);
            } else {
                composer.b0(212880517);
                jlf.b(placeholderPainter, null, iag.b(jbc.c, cornerShape), null, contentScale, 0.0F, null, composer,
                        24632, 104);
                composer.p(false);
            }
            // Closes the inner box. The tag and the corner icon that follow are placed in the
            // outer box, aligned to lpb.h and lpb.d through boxScope.b.
            composer.p(true);
            // When showTag is false, an empty group with a different key is opened, so the shared
            // composer.p(false) after the branch closes a group in either case. ProductInfoItem
            // always passes true.
            if (showTag) {
                composer.b0(-2138985162);
                TagText(6, 0, composer, egg.j(boxScope.b(modifier, lpb.h), 12.75F, 0.0F, 0.0F, 12.0F, 6),
                        "@\u5546\u6807LOGO");
            } else {
                composer.b0(2146342374);
            }
            composer.p(false);
            wx9 cornerIconPainter = n27.a((j25) AppIcons.C.getValue(), composer, 0);
            long shadowColor;
            dq8 cornerIconModifier = sbg.k(jbc.n(xrg.c(ffg.e(boxScope.b(modifier, lpb.d), 9.0F, -7.0F), 4.0F, gdb.a,
                    false, shadowColor = AppColors.r, shadowColor), 24.0F), 1.0F);
            // (dirty & 0x380) == 256 means the onCornerIconClick slot reads 4, which is 1 << 8.
            // The fkb wrapper is rebuilt in that case or when nothing is stored yet; any other
            // slot value reuses the stored wrapper.
            int cornerCallbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cornerCallback = composer.P();
            if (cornerCallbackChanged != 0 || cornerCallback == empty) {
                cornerCallback = new fkb(onCornerIconClick, (byte) 11);
                composer.l0(cornerCallback);
            }
            jlf.b(cornerIconPainter, null, dh3.b(cornerIconModifier, false, null, (Function0) cornerCallback, 15), null,
                    contentScale, 0.0F, null, composer, 24632, 104);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // The holder captures logoUrl, both callbacks, showTag and the original changed mask.
            scope.d = new ws1(logoUrl, onClick, onCornerIconClick, showTag, changed);
        }
    }

    /**
     * Builds a row with shape gdb.b(100), border colour AppColors.q and onClick wired into its
     * modifier. Inside are a box with a LogoHintIcons icon and a fixed string drawn in
     * AppColors.a. Only onClick is tracked, in slot 0xe.
     */
    public static final void LogoHint(Function0 onClick, cv3 composer, int changed) {
        composer.d0(-734315005);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            aq8 modifier = aq8.a;
            dq8 rowModifier = egg.g(dh3.b(x3g.a(alf.c(iag.b(jbc.f(jbc.d(modifier, 1.0F), 32.0F), gdb.b(100.0F)),
                    so3.e, plg.a), 1.0F, AppColors.q, gdb.b(100.0F)), false, null, onClick, 15), 16.0F, 5.0F);
            lh2 verticalAlignment = lpb.l;
            // Uses the mask 54 (0x36) for sdb.a where ProductTagBadge and ProductInfoItem pass 6,
            // because a vertical alignment from lpb.l is also supplied.
            tdb rowPolicy = sdb.a(new pk1(4.0F, true, new q20((byte) 26)), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 rowMaterialized = xbg.e(composer, rowModifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            ra1 setCompositeKeyHash = su3.j;
            a5g.f(composer, boxedKeyHash, setCompositeKeyHash);
            ru3 setResolvedLocals = su3.k;
            a5g.i(composer, setResolvedLocals);
            ra1 setModifier = su3.d;
            a5g.j(composer, rowMaterialized, setModifier);
            dq8 iconBoxModifier = jbc.n(modifier, 20.0F);
            gc8 iconBoxPolicy = lm2.c(lpb.f, false);
            int iconBoxKeyHash = Long.hashCode(composer.T);
            a3a iconBoxLocalMap = composer.l();
            dq8 iconBoxMaterialized = xbg.e(composer, iconBoxModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, iconBoxPolicy, setMeasurePolicy);
            a5g.j(composer, iconBoxLocalMap, setLocalMap);
            y03.s(iconBoxKeyHash, composer, setCompositeKeyHash, composer, setResolvedLocals);
            a5g.j(composer, iconBoxMaterialized, setModifier);
            jlf.a((u27) LogoHintIcons.a.getValue(), null, jbc.n(modifier, 14.0F), 0.0F, null, composer, 432, 120);
            composer.p(true);
            // Repeats TagText's text style: FontFamilyDefaults.b, weight p46.g, and og.c(14) and
            // og.c(22) in the same constructor positions. Hint and tag text match only while both
            // copies stay in step.
            z26 fontFamily = FontFamilyDefaults.b();
            p46 fontWeight = p46.g;
            long fontSize = og.c(14);
            long lineHeight = og.c(22);
            iud textStyle;
            textStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null,
                    16646105);
            psd.b("\u6dfb\u52a0\u5546\u6807LOGO\uff0c\u54c1\u724c\u66f4\u7a33\u5b9a", null, AppColors.a, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65530);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new k62(onClick, changed, (byte) 3);
        }
    }

    /**
     * Puts ProductTitleRow and a ProductCard with showTag true in one row. Image inputs go to the
     * title row and logo inputs to the card. Only the onImageClick slot honours a nonzero value
     * from changed. The other four arguments are always checked with composer.f or composer.h, and
     * their results are ORed over whatever changed already held.
     */
    public static final void ProductInfoItem(String imageUrl, String logoUrl, Function0 onImageClick,
            Function0 onLogoClick, Function0 onLogoCornerIconClick, cv3 composer, int changed) {
        composer.d0(-110508790);
        int partialDirty = (composer.f(imageUrl) ? 4 : 2) | changed | (composer.f(logoUrl) ? 32 : 16);
        int dirty = ((changed & 0x180) == 0 ? partialDirty | (composer.h(onImageClick) ? 256 : 128) : partialDirty)
                | (composer.h(onLogoClick) ? 2048 : 1024) | (composer.h(onLogoCornerIconClick) ? 16384 : 8192);
        // 0x2493 and 9362 (0x2492) apply the skip rule across five slots: 0xe, 0x70, 0x380, 0x1c00
        // and 0xe000.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            tdb rowPolicy = sdb.a(new pk1(8.0F, true, new q20((byte) 25)), lpb.k, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedModifier = xbg.e(composer, aq8.a);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, rowPolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, compositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializedModifier, su3.d);
            // The imageUrl slot stays in 0xe, and 0x1b0 puts 3 in the two constant slots. The
            // onImageClick slot moves up three bits from 0x380 to 0x1c00, so a slot value of 4
            // (0x100) becomes 0x800.
            ProductTitleRow(imageUrl, onImageClick, composer, dirty & 0xe | 0x1b0 | dirty << 3 & 0x1c00);
            // Shifting down 6 bits moves onLogoClick from 0x1c00 to 0x70 and onLogoCornerIconClick
            // from 0xe000 to 0x380, which are ProductCard's onClick and onCornerIconClick slots.
            // logoUrl moves down 3 bits from 0x70 to 0xe, and 0xc00 marks the constant showTag as
            // 3.
            int shiftedDirty = dirty >> 6;
            ProductCard(shiftedDirty & 0x380 | (dirty >> 3 & 0xe | 0xc00 | shiftedDirty & 0x70), composer, logoUrl,
                    onLogoClick, onLogoCornerIconClick, true);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new hmb(imageUrl, logoUrl, onImageClick, onLogoClick, onLogoCornerIconClick, changed);
        }
    }

    /**
     * Builds a rounded column holding a fixed hint text above a field bound to description, with
     * changes passed to onDescriptionChanged. Tracked slots are description 0xe and
     * onDescriptionChanged 0x70. The keyboard controller and focus manager read through composer.j
     * are wrapped in a wk0 that reaches vb2.b inside a zk7.
     */
    public static final void ProductDescriptionInput(String description, Function1 onDescriptionChanged, cv3 composer,
            int changed) {
        composer.d0(386362201);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = changed | (composer.f(description) ? 4 : 2);
        } else {
            partialDirty = changed;
        }
        int dirty = (changed & 0x30) == 0 ? partialDirty | (composer.h(onDescriptionChanged) ? 32 : 16)
                : partialDirty;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            fdb fieldShape = gdb.b(10.0F);
            fdb containerShape = gdb.b(16.0F);
            iud inputTextStyle = iud.b(TextStyleDefaults.b(), AppColors.a, 0L, null, null, 0L, 0L, null, null,
                    16777214);
            long accentColor;
            // accentColor is captured here so the cursor brush and the focused border share
            // AppColors.e.
            jfc cursorBrush = new jfc(accentColor = AppColors.e);
            Object remembered = composer.P();
            wo8 empty = vu3.a;
            // The stored interaction source is reused when one exists; on the vu3.a sentinel a
            // fresh one comes from y03.d. Reading it through wog.a gives focused, which picks the
            // border colour below.
            rt8 interactionSource = (rt8) (remembered == empty ? y03.d(composer) : remembered);
            boolean focused = (Boolean) wog.a(interactionSource, composer, 6).getValue();
            n16 focusManager = (n16) composer.j(ow3.i);
            ffc keyboardController = (ffc) composer.j(ow3.p);
            aq8 modifier = aq8.a;
            dq8 clippedModifier = iag.b(jbc.d(modifier, 1.0F), containerShape);
            long containerColor = AppColors.m;
            vo6 rectangleShape = plg.a;
            dq8 columnModifier = egg.g(alf.c(clippedModifier, containerColor, rectangleShape), 16.0F, 12.0F);
            jp3 columnPolicy = hp3.a(new pk1(8.0F, true, new q20((byte) 25)), lpb.n, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedModifier = xbg.e(composer, columnModifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, compositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializedModifier, su3.d);
            iud hintTextStyle = TextStyleDefaults.c();
            psd.b("\u8f93\u5165\u5546\u54c1\u63cf\u8ff0\u4f1a\u8ba9\u751f\u6210\u66f4\u52a0\u51c6\u786e\u54e6\uff5e",
                    null, AppColors.b, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintTextStyle,
                    composer, 390, 0, 65530);
            // The border takes the accent color while the field is focused
            dq8 fieldModifier = x3g.a(alf.c(iag.b(jbc.f(jbc.d(modifier, 1.0F), 40.0F), fieldShape), so3.e,
                    rectangleShape), 1.0F, focused ? accentColor : so3.h, fieldShape);
            bl7 keyboardOptions = new bl7(0, 7, 119);
            // The non-short-circuit | makes composer.f and composer.h both run on every pass. The
            // wk0 callback is rebuilt when either returns true or nothing is stored yet; otherwise
            // the stored one is reused.
            boolean callbackChanged = composer.f(keyboardController) | composer.h(focusManager);
            Object doneCallback = composer.P();
            if (callbackChanged || doneCallback == empty) {
                doneCallback = new wk0(keyboardController, focusManager, (byte) 5);
                composer.l0(doneCallback);
            }
            Function1 onDone = (Function1) doneCallback;
            // The mask forwards description's slot (0xe) and onDescriptionChanged's slot (0x70)
            // unchanged, ORed with the constant bits 0x6180000. sbg.g receives -295256116 and an
            // imb built on description.
            vb2.b(description, onDescriptionChanged, fieldModifier, false, false, inputTextStyle, keyboardOptions,
                    new zk7(62, onDone), true, 0, 0, null, null, interactionSource, cursorBrush,
                    sbg.g(-295256116, new imb(description, (byte) 0), composer), composer,
                    dirty & 0xe | 0x6180000 | dirty & 0x70, 224256, 7704);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new yna(description, onDescriptionChanged, changed, (byte) 2);
        }
    }

    /**
     * Lays out a column driven by two flags: noImage when field a is null or blank, and noLogo
     * when field e is. Field i supplies the description. onRequestLogoDetection reaches
     * ProductCard only as its corner-icon callback.
     */
    public static final void ProductCardContent(ImageGenerationState imageGenerationState, Function0 onUpload,
            Function1 onDescriptionChanged, Function0 onUploadLogo, Function0 onRequestLogoDetection, cv3 composer,
            int changed) {
        // Each getClass call throws NullPointerException on a null callback before anything is
        // emitted.
        onUpload.getClass();
        onDescriptionChanged.getClass();
        onUploadLogo.getClass();
        onRequestLogoDetection.getClass();
        composer.d0(-1729577199);
        // All five arguments are always checked, whatever changed holds. The slots are state 0xe,
        // onUpload 0x70, onDescriptionChanged 0x380, onUploadLogo 0x1c00 and
        // onRequestLogoDetection 0xe000.
        int dirty = changed | (composer.h(imageGenerationState) ? 4 : 2) | (composer.h(onUpload) ? 32 : 16)
                | (composer.h(onDescriptionChanged) ? 256 : 128) | (composer.h(onUploadLogo) ? 2048 : 1024)
                | (composer.h(onRequestLogoDetection) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            String imageUrl = imageGenerationState.a;
            boolean noImage;
            // Blank counts as missing, so "" or " " sets noImage just as null does. The same rule
            // sets noLogo below.
            if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                noImage = false;
            } else {
                noImage = true;
            }
            String logoUrl = imageGenerationState.e;
            boolean noLogo;
            if (logoUrl != null && !StringsKt.isBlank(logoUrl)) {
                noLogo = false;
            } else {
                noLogo = true;
            }
            dq8 columnModifier = jbc.d(aq8.a, 1.0F);
            jp3 columnPolicy = hp3.a(new pk1(8.0F, true, new q20((byte) 25)), lpb.o, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedModifier = xbg.e(composer, columnModifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, compositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializedModifier, su3.d);
            // There are three cases. With no image, only the placeholder is shown, even if a logo
            // URL exists. With both image and logo, ProductInfoItem is shown. With an image but no
            // logo, ProductTitleRow is shown alone. For example, a = "x" with e = null takes the
            // third branch and later adds LogoHint.
            if (noImage) {
                composer.b0(677795412);
                // onUpload's slot moves down three bits from 0x70 to 0xe, its position as the
                // callee's first argument.
                ProductImagePlaceholder(onUpload, composer, dirty >> 3 & 0xe);
                composer.p(false);
            } else if (!noLogo) {
                composer.b0(677934912);
                // onUpload moves up from 0x70 to 0x380 (onImageClick), while onUploadLogo stays at
                // 0x1c00 (onLogoClick) and onRequestLogoDetection stays at 0xe000. The two URL
                // slots are left at 0, so ProductInfoItem checks them itself.
                ProductInfoItem(imageUrl, imageGenerationState.e, onUpload, onUploadLogo, onRequestLogoDetection,
                        composer, 0xe000 & dirty | (dirty << 3 & 0x380 | dirty & 0x1c00));
                composer.p(false);
            } else {
                composer.b0(678328581);
                // onUpload's slot goes from 0x70 to 0x1c00, which is ProductTitleRow's onClick,
                // and 0x1b0 fills its two constant slots. The image URL slot stays 0.
                ProductTitleRow(imageUrl, onUpload, composer, dirty << 6 & 0x1c00 | 0x1b0);
                composer.p(false);
            }
            // With an image, the description input always appears, and LogoHint follows only when
            // noLogo is set. Each path closes with composer.p(false) as many groups as it opens
            // with composer.b0. Key 674548379 is used by both empty branches.
            if (!noImage) {
                composer.b0(678646920);
                // onDescriptionChanged's slot moves from 0x380 to 0x70. Description's slot is 0
                // because field i is read here rather than passed in.
                ProductDescriptionInput(imageGenerationState.i, onDescriptionChanged, composer, dirty >> 3 & 0x70);
                if (noLogo) {
                    composer.b0(678849381);
                    // onUploadLogo's slot moves down from 0x1c00 to 0xe.
                    LogoHint(onUploadLogo, composer, dirty >> 9 & 0xe);
                } else {
                    composer.b0(674548379);
                }
                composer.p(false);
            } else {
                composer.b0(674548379);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new yqc(imageGenerationState, onUpload, onDescriptionChanged, onUploadLogo,
                    onRequestLogoDetection, changed, (byte) 28);
        }
    }

    /**
     * Builds the clickable image box with the same 166.5 and 222.0 figures, corner 16 and
     * AppColors.m fill as ProductCard's logo box. It loads imageUrl, or shows the placeholder
     * painter when imageUrl is null or blank. Slots are imageUrl 0xe and onClick 0x70.
     */
    public static final void ProductImageCard(String imageUrl, Function0 onClick, cv3 composer, int changed) {
        composer.d0(-1731528341);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            fdb cornerShape = gdb.b(16.0F);
            // Uses the same one-time painter creation as ProductCard, checked against the vu3.a
            // sentinel.
            Object remembered = composer.P();
            if (remembered == vu3.a) {
                remembered = new uo3(AppColors.m);
                composer.l0(remembered);
            }
            uo3 placeholderPainter = (uo3) remembered;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            nxa imageLoader = (nxa) composer.j(clb.a);
            dq8 boxModifier = dh3.b(alf.c(iag.b(jbc.f(jbc.r(aq8.a, 166.5F), 222.0F), cornerShape), AppColors.m,
                    plg.a), false, null, onClick, 15);
            gc8 measurePolicy = lm2.c(lpb.f, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedModifier = xbg.e(composer, boxModifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, compositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializedModifier, su3.d);
            os8 contentScale = w04.b;
            if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                composer.b0(-1547534882);
                a27 request = new a27(context);
                request.c = imageUrl;
                pzf.b(request.a(), null, imageLoader, iag.b(jbc.c, cornerShape), placeholderPainter,
                        placeholderPainter, null, null, contentScale, composer, 294960, 48, 63424);
                composer.p(false);
            } else {
                composer.b0(-1547028838);
                jlf.b(placeholderPainter, null, iag.b(jbc.c, cornerShape), null, contentScale, 0.0F, null, composer,
                        24632, 104);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // Stores a pl0 with byte 4; ProductTitleRow stores the same type with byte 5.
            scope.d = new pl0(imageUrl, onClick, changed, (byte) 4);
        }
    }

    /**
     * Stacks ProductImageCard and a ProductTagBadge in a box. The badge is aligned to lpb.h
     * through pm2.a.b with the 12.75 and 12.0 figures ProductCard uses for its tag. Slots 0x70 and
     * 0x380 hold composer.g results for the constants true and false, and onClick sits in 0x1c00.
     */
    public static final void ProductTitleRow(String imageUrl, Function0 onClick, cv3 composer, int changed) {
        composer.d0(1441291959);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(true) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(false) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            gc8 measurePolicy = lm2.c(lpb.b, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            aq8 modifier = aq8.a;
            dq8 materializedModifier = xbg.e(composer, modifier);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, compositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializedModifier, su3.d);
            // onClick's slot moves from 0x1c00 down to 0x70 for ProductImageCard, and imageUrl
            // stays in 0xe.
            ProductImageCard(imageUrl, onClick, composer, dirty & 0xe | dirty >> 6 & 0x70);
            mh2 bottomStart = lpb.h;
            // dirty >> 3 & 0x7e carries the two constant slots down into ProductTagBadge's first
            // two slots. Its modifier slot stays 0, so ProductTagBadge checks it.
            ProductTagBadge(egg.j(pm2.a.b(modifier, bottomStart), 12.75F, 0.0F, 0.0F, 12.0F, 6), composer,
                    dirty >> 3 & 0x7e);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new pl0(imageUrl, onClick, changed, (byte) 5);
        }
    }

    /**
     * Draws text in AppColors.e with the style shared with LogoHint. Only the modifier slot (0x70)
     * is examined, and psd.b always receives 0x6 for the text slot whatever changed holds.
     */
    public static final void TagText(int changed, int defaults, cv3 composer, dq8 modifier, String text) {
        composer.d0(928009064);
        int modifierDefault = defaults & 2;
        int dirty;
        // When bit 2 of defaults is set, the modifier slot is marked 0x30 without a check, and
        // aq8.a replaces the argument if the body runs.
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
        } else {
            dirty = changed | (composer.f(modifier) ? 32 : 16);
        }
        dq8 actualModifier;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                actualModifier = aq8.a;
            } else {
                actualModifier = modifier;
            }
            z26 fontFamily = FontFamilyDefaults.b();
            p46 fontWeight = p46.g;
            long fontSize = og.c(14);
            long lineHeight = og.c(22);
            iud textStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null,
                    null, 16646105);
            psd.b(text, actualModifier, AppColors.e, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    textStyle, composer, 0x186 | dirty & 0x70, 3072, 57336);
        } else {
            // On the skip path the raw modifier argument goes into the holder; when defaulted, it
            // may be the null that callers pass. The same defaults value, still holding bit 2, is
            // stored beside it.
            composer.V();
            actualModifier = modifier;
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new ud((byte) 2, changed, defaults, actualModifier, text);
        }
    }

    /**
     * Returns a new LinkedHashMap of the entries for presetType whose keys are in
     * FaceBeautyPresets2.e, kept in the source map's iteration order. It never returns null. When
     * no map exists for presetType, or lng.c yields null, the fallback x3a.d is filtered instead.
     * For example, source keys A, B and C with only A and C in the set give {A, C}.
     */
    public static final LinkedHashMap getVisiblePresets(BeautyNodeConfig beautyNodeConfig,
            EffectDataManager$FaceBeautyPresetType presetType) {
        // Each getClass call throws NullPointerException on a null argument before the lookup.
        beautyNodeConfig.getClass();
        presetType.getClass();
        Map nodes = (Map) beautyNodeConfig.presetTypeNodes.get(presetType);
        Map source;
        if (nodes == null || (source = lng.c(nodes)) == null) {
            source = x3a.d;
        }
        // Keep only the entries whose keys are in the visible preset set
        LinkedHashMap visible = new LinkedHashMap<>();
        // Source is a Map, so keys are unique. Each kept entry is put once, and the result is
        // never larger than source.
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            if (FaceBeautyPresets2.e.contains(entry.getKey())) {
                visible.put(entry.getKey(), entry.getValue());
            }
        }
        return visible;
    }

    /**
     * Returns true for every ProjectLanguage constant except Chinese. A null argument throws
     * NullPointerException at getClass rather than returning true.
     */
    public static final boolean isNotChinese(ProjectLanguage projectLanguage) {
        projectLanguage.getClass();
        return projectLanguage != ProjectLanguage.Chinese;
    }
}
