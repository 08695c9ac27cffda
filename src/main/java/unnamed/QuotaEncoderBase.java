/*
 * Holds two unrelated pieces. The first is a static routine that draws a quota notice with a
 * tappable details link. The second is an encoder base in which every primitive write throws z2c
 * unless a subclass overrides it. Each element write runs beginElement2 first and then the
 * matching primitive method, and structure begins return this same encoder. Subclasses supply
 * encodedIndexOf and decodedIndexOf, which the index methods wrap, with -1 meaning no mapping.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public abstract class QuotaEncoderBase implements bf5, hv3, LineOffsetIndex {

    public static final void FreeQuotaSection(long packetId, Function0 onInfoClick, cv3 composer, int wrapContent) {
        lh2 verticalTop = lpb.l;
        onInfoClick.getClass();
        composer.d0(-1386935673);
        // intValue combines wrapContent with 4 or 2 from composer.e(packetId). With wrapContent 0
        // it is 4 or 2, so (intValue & 19) != 18 holds. With wrapContent 16 and the 2 flag it is
        // 18, which makes that second argument false.
        int intValue = wrapContent | (composer.e(packetId) ? 4 : 2);
        if (composer.S(intValue & 1, (intValue & 19) != 18)) {
            // Only a positive packetId builds the display with the id and true; zero or negative
            // ids build it with 0L and false. showTotalPointCost, read further down, decides
            // whether the cost row is drawn.
            SalesVideoUserRightsDetailDisplay salesVideoUserRightsDetailDisplay = packetId > 0 ? new SalesVideoUserRightsDetailDisplay(packetId, "免费额度不足，需消耗算力，点击", true) : new SalesVideoUserRightsDetailDisplay(0L, "生成优先使用免费次数及时长，点击", false);
            aq8 modifier = aq8.a;
            dq8 then = jbc.t(jbc.d(modifier, 1.0f), 3);
            kh2 centerHorizontally = lpb.o;
            // Each layout level repeats one order: choose composer.k(constructor) or composer.o0()
            // by composer.S, then write the measure policy, composition context, key hash and
            // materialized modifier through the su3 slots.
            jp3 columnMeasurePolicy = hp3.a(sk1.c, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            a3a rememberCompositionContext = composer.l();
            dq8 modifierMaterialize = xbg.e(composer, then);
            tu3.r0.getClass();
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnMeasurePolicy, su3.g);
            a5g.j(composer, rememberCompositionContext, su3.f);
            Integer intValueOf = hashCode;
            a5g.f(composer, intValueOf, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, modifierMaterialize, su3.d);
            ColorsPlaceholderHolder2.spacer(composer, jbc.f(modifier, 4.0f));
            boolean z = salesVideoUserRightsDetailDisplay.showTotalPointCost;
            mk1 start = sk1.a;
            // Both branches call b0 with distinct keys and meet at the shared p(false) that
            // follows. Only the true branch builds the cost row, calling p(true) after it to pair
            // with its own f0.
            if (z) {
                composer.b0(530846077);
                tdb rememberRow = sdb.a(start, verticalTop, composer, 48);
                int hashCode2 = Long.hashCode(composer.T);
                a3a rememberCompositionContext2 = composer.l();
                dq8 modifierMaterialize2 = xbg.e(composer, modifier);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                a5g.j(composer, rememberRow, su3.g);
                a5g.j(composer, rememberCompositionContext2, su3.f);
                NodeUpdates.setKeyHash(hashCode2, composer, su3.j, composer, su3.k);
                a5g.j(composer, modifierMaterialize2, su3.d);
                long j = AppColors.labelColor;
                ThemeHolder themeHolder = AppTypography.styles;
                // The cost row shows a fixed label and then totalPointCost joined with a unit
                // suffix, drawn in the palette's accent color.
                psd.b("本次生成总计消耗算力：", null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeHolder.labelStyle, composer, 6, 0, 65530);
                psd.b(CameraHelpers.concat(salesVideoUserRightsDetailDisplay.totalPointCost, "点"), null, ((ColorPalette2) composer.j(ColorDefaults.localPalette)).accentColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeHolder.labelStyle, composer, 0, 0, 65530);
                composer.p(true);
            } else {
                composer.b0(528855505);
            }
            composer.p(false);
            // The second row is drawn in every case: the display's leadingText, then the tappable
            // details link.
            tdb rememberRow2 = sdb.a(start, verticalTop, composer, 48);
            int hashCode3 = Long.hashCode(composer.T);
            a3a rememberCompositionContext3 = composer.l();
            dq8 modifierMaterialize3 = xbg.e(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, rememberRow2, su3.g);
            a5g.j(composer, rememberCompositionContext3, su3.f);
            NodeUpdates.setKeyHash(hashCode3, composer, su3.j, composer, su3.k);
            a5g.j(composer, modifierMaterialize3, su3.d);
            long j2 = AppColors.labelColor;
            ThemeHolder themeHolder2 = AppTypography.styles;
            psd.b(salesVideoUserRightsDetailDisplay.leadingText, null, j2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeHolder2.labelStyle, composer, 0, 0, 65530);
            long linkColor = ((ColorPalette2) composer.j(ColorDefaults.localPalette)).accentColor();
            // The lambda wrapping onInfoClick is created only when composer.P() returns vu3.a. It
            // is then stored with composer.l0, so later passes reuse that same instance.
            Object onClickLambda = composer.P();
            if (onClickLambda == vu3.a) {
                onClickLambda = new ClickAction(onInfoClick, (byte) 14);
                composer.l0(onClickLambda);
            }
            psd.b("查看消耗详情", EventFilters.createTextNode(modifier, false, null, (Function0) onClickLambda, 15), linkColor, 0L, null, null, 0L, vod.c, null, 0L, 0, false, 0, 0, null, themeHolder2.labelStyle, composer, 100663302, 0, 65272);
            // These two p(true) calls pair with the f0 of the second row and of the outer column.
            composer.p(true);
            composer.p(true);
        } else {
            // When composer.S returns false, composer.V() replaces the whole body.
            composer.V();
        }
        aza composerT = composer.t();
        // When composer.t() returns an object, its d field receives a ComposableAction2 holding
        // the same packetId, onInfoClick and wrapContent.
        if (composerT != null) {
            composerT.d = new ComposableAction2(packetId, onInfoClick, wrapContent);
        }
    }

    /**
     * Each primitive encode method, this boolean one included, only calls unsupported, so a
     * subclass must override every type it can write.
     */
    @Override
    public void A(boolean value) {
        unsupported(value);
    }

    @Override
    public void C(float value) {
        unsupported(value);
    }

    @Override
    public void D(char value) {
        unsupported(value);
    }

    // Accepts the mapped index only when it maps to a valid index again.
    @Override
    public int validDecodedIndex(int i) {
        // For example, if decodedIndexOf(3) is 5 but decodedIndexOf(5) is -1, the result is -1
        // even though 3 had a mapping.
        int decodedIndexOf = decodedIndexOf(i);
        if (decodedIndexOf != -1 && decodedIndexOf(decodedIndexOf) != -1) {
            return decodedIndexOf;
        }
        return -1;
    }

    @Override
    public void F(int index, int value, q2c descriptor) {
        // The getClass() calls throughout serve only to throw NullPointerException on null
        // arguments.
        descriptor.getClass();
        beginElement2(descriptor, index);
        H(value);
    }

    @Override
    public void G(rea descriptor, int index, char value) {
        beginElement2(descriptor, index);
        D(value);
    }

    @Override
    public void H(int value) {
        unsupported(value);
    }

    @Override
    public void I(String value) {
        value.getClass();
        unsupported(value);
    }

    @Override
    public void J(q2c descriptor, int index, float value) {
        descriptor.getClass();
        beginElement2(descriptor, index);
        C(value);
    }

    /**
     * Default hook that only null-checks the descriptor; subclasses override it to act on each
     * element index before its value is written.
     */
    public void beginElement2(q2c descriptor, int index) {
        descriptor.getClass();
    }

    public void unsupported(Object obj) {
        obj.getClass();
        throw new z2c("Non-serializable " + Reflection.getOrCreateKotlinClass(obj.getClass()) + " is not supported by " + Reflection.getOrCreateKotlinClass(getClass()) + " encoder");
    }

    /**
     * Both mappings return -1 for an index with no counterpart, and validEncodedIndex and
     * validDecodedIndex test for exactly that value.
     */
    public abstract int encodedIndexOf(int paramInt);

    public abstract int decodedIndexOf(int paramInt);

    @Override
    public void b(q2c descriptor) {
        descriptor.getClass();
    }

    @Override
    public hv3 c(q2c descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public boolean e(q2c descriptor) {
        descriptor.getClass();
        return true;
    }

    @Override
    public void f(double value) {
        unsupported(value);
    }

    @Override
    public void g(q2c descriptor, int index, long value) {
        descriptor.getClass();
        beginElement2(descriptor, index);
        u(value);
    }

    @Override
    public void h(byte value) {
        unsupported(value);
    }

    @Override
    public bf5 i(q2c descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public void j(q2c descriptor, int index, boolean value) {
        descriptor.getClass();
        beginElement2(descriptor, index);
        A(value);
    }

    @Override
    public void k(q2c descriptor, int index, th7 serializer, Object value) {
        descriptor.getClass();
        serializer.getClass();
        beginElement2(descriptor, index);
        y(serializer, value);
    }

    @Override
    public void l(q2c descriptor, int index, double value) {
        descriptor.getClass();
        beginElement2(descriptor, index);
        f(value);
    }

    @Override
    public void m(rea descriptor, int index, byte value) {
        beginElement2(descriptor, index);
        h(value);
    }

    // Accepts the mapped index only when it maps to a valid index again.
    @Override
    public int validEncodedIndex(int i) {
        int encodedIndexOf = encodedIndexOf(i);
        // Same two-step check as the decoded case: encodedIndexOf(2) = 7 with encodedIndexOf(7) =
        // 0 yields 7.
        if (encodedIndexOf != -1 && encodedIndexOf(encodedIndexOf) != -1) {
            return encodedIndexOf;
        }
        return -1;
    }

    @Override
    public void o(q2c descriptor, int index) {
        // o writes nothing of its own and reports the boxed index as unsupported.
        descriptor.getClass();
        unsupported(index);
    }

    @Override
    public void p(rea descriptor, int index, short value) {
        beginElement2(descriptor, index);
        z(value);
    }

    @Override
    public int decodedIndex(int i) {
        return decodedIndexOf(i);
    }

    @Override
    public int encodedIndex(int i) {
        return encodedIndexOf(i);
    }

    @Override
    public void s(q2c descriptor, int index, String value) {
        descriptor.getClass();
        value.getClass();
        beginElement2(descriptor, index);
        I(value);
    }

    @Override
    public void t(q2c descriptor, int index, th7 serializer, Object obj) {
        descriptor.getClass();
        serializer.getClass();
        beginElement2(descriptor, index);
        // When the descriptor's b() is true, the value, null included, goes straight to y.
        // Otherwise a null value goes to x(), which throws z2c by default, and a non-null value
        // goes to y.
        if (serializer.getDescriptor().b()) {
            y(serializer, obj);
        } else if (obj == null) {
            x();
        } else {
            y(serializer, obj);
        }
    }

    @Override
    public void u(long value) {
        unsupported(value);
    }

    @Override
    public bf5 v(rea descriptor, int index) {
        beginElement2(descriptor, index);
        // v writes nothing itself: it starts the element, then returns i for descriptor.g(index),
        // which is this encoder.
        return i(descriptor.g(index));
    }

    @Override
    public hv3 w(q2c descriptor, int index) {
        descriptor.getClass();
        return c(descriptor);
    }

    @Override
    public void x() {
        throw new z2c("'null' is not supported by default");
    }

    @Override
    public void y(th7 serializer, Object value) {
        serializer.getClass();
        // Passes this encoder and the value to serializer.b.
        serializer.b(this, value);
    }

    @Override
    public void z(short value) {
        unsupported(value);
    }
}
