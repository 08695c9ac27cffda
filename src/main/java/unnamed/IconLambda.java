/*
 * A composable two-argument callback for a labelled status row, chosen by id. Id 0 delegates to
 * StatusChipKt.StatusChip with the held text and checked flag. Id 1 draws a row on a fixed
 * background color whose icon depends on checked, followed by the text in the app body style. The
 * checked icon is built as a vector path on first use and stored in CachedIcons.checkCircle, so
 * later checked renders can reuse it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final byte id;
    public final String text;
    public final boolean checked;

    /**
     * This overload produces id 1, the self-drawn row.
     */
    public IconLambda(boolean checked, String text) {
        this.id = 1;
        this.checked = checked;
        this.text = text;
    }

    /**
     * The changed argument is not stored; this overload produces id 0, the StatusChip path.
     */
    public IconLambda(int changed, String text, boolean checked) {
        this.id = 0;
        this.text = text;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.id;
        boolean checked = this.checked;
        switch (id) {
            case 0:
                {
                    cv3 composer = (cv3) obj;
                    // Flags come from mng.e(1) rather than from obj2, and the text and checked
                    // flag follow the composer in this argument order.
                    StatusChipKt.StatusChip(mng.e(1), composer, this.text, checked);
                    return Unit.INSTANCE;
                }
            default:
                {
                    cv3 composer = (cv3) obj;
                    int changed = (Integer) obj2;
                    // Changed 3 gives S(1, true) and draws; changed 2 gives S(0, false) and calls
                    // composer.V.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        TextStyleSet styles = AppTheme.styles;
                        AppTheme.current(composer);
                        long background = wag.d(4283321943L);
                        fdb shape = gdb.b(16.0F);
                        dq8 modifier = egg.f(alf.c(aq8.a, background, shape), 24.0F);
                        jp3 rowPolicy = hp3.a(new pk1(8.0F, true, new q20((byte) 25)), lpb.o, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        a3a locals = composer.l();
                        dq8 materialized = xbg.e(composer, modifier);
                        nw3 factory = su3.b;
                        // Node setup follows the same order as in HistoryPlaceholderLambda: f0,
                        // then k or o0 depending on composer.S, then the five a5g calls; the row's
                        // children are emitted only after it.
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        a5g.j(composer, rowPolicy, su3.g);
                        a5g.j(composer, locals, su3.f);
                        a5g.f(composer, hashCode, su3.j);
                        a5g.i(composer, su3.k);
                        a5g.j(composer, materialized, su3.d);
                        // Assigned in both branches below before VectorIcon reads it.
                        u27 icon;
                        if (checked) {
                            // The check-circle vector is built once and cached
                            icon = CachedIcons.checkCircle;
                            // A null cache means no checked icon has been built yet; while the
                            // cache stays set afterwards, later checked renders skip this build
                            // and go straight to VectorIcon.
                            if (icon == null) {
                                // The builder and path are local; only the finished result from
                                // builder.e() is kept.
                                t27 builder = new t27("IconName", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                                jfc fill = new jfc(wag.d(4287936605L));
                                List emptyPath = rke.a;
                                // The first command group starts at (10.65, 14.037) and finishes
                                // at (15.529, 9.158).
                                v32 path = PathFactory.startPath(10.65F, 14.037F, 8.424F, 11.811F);
                                path.h(8.297F, 11.684F, 8.139F, 11.621F, 7.95F, 11.621F);
                                path.h(7.761F, 11.621F, 7.595F, 11.692F, 7.453F, 11.834F);
                                path.h(7.311F, 11.976F, 7.239F, 12.142F, 7.239F, 12.332F);
                                path.h(7.239F, 12.521F, 7.311F, 12.687F, 7.453F, 12.829F);
                                path.m(10.058F, 15.434F);
                                path.h(10.216F, 15.592F, 10.413F, 15.671F, 10.65F, 15.671F);
                                path.h(10.887F, 15.671F, 11.092F, 15.592F, 11.266F, 15.434F);
                                path.m(16.547F, 10.129F);
                                path.h(16.674F, 10.003F, 16.737F, 9.845F, 16.737F, 9.655F);
                                path.h(16.737F, 9.466F, 16.666F, 9.3F, 16.524F, 9.158F);
                                path.h(16.382F, 9.016F, 16.216F, 8.945F, 16.026F, 8.945F);
                                path.h(15.837F, 8.945F, 15.671F, 9.016F, 15.529F, 9.158F);
                                // The helper receives the path with the group's start point
                                // (10.65, 14.037) and the point (12.0, 21.0); the curves that
                                // follow run from there and end back at (12.0, 21.0) before
                                // path.g() runs.
                                ExceptionFactory.appendPathSegment(path, 10.65F, 14.037F, 12.0F, 21.0F);
                                path.h(10.753F, 21.0F, 9.58F, 20.763F, 8.483F, 20.289F);
                                path.h(7.386F, 19.816F, 6.434F, 19.176F, 5.629F, 18.371F);
                                path.h(4.824F, 17.566F, 4.184F, 16.614F, 3.711F, 15.517F);
                                path.h(3.237F, 14.42F, 3.0F, 13.247F, 3.0F, 12.0F);
                                path.h(3.0F, 10.753F, 3.237F, 9.58F, 3.711F, 8.482F);
                                path.h(4.184F, 7.385F, 4.824F, 6.434F, 5.629F, 5.629F);
                                path.h(6.434F, 4.824F, 7.386F, 4.184F, 8.483F, 3.711F);
                                path.h(9.58F, 3.237F, 10.753F, 3.0F, 12.0F, 3.0F);
                                path.h(13.247F, 3.0F, 14.42F, 3.237F, 15.518F, 3.711F);
                                path.h(16.615F, 4.184F, 17.566F, 4.824F, 18.371F, 5.629F);
                                path.h(19.176F, 6.434F, 19.816F, 7.385F, 20.289F, 8.482F);
                                path.h(20.763F, 9.58F, 21.0F, 10.753F, 21.0F, 12.0F);
                                path.h(21.0F, 13.247F, 20.763F, 14.42F, 20.289F, 15.517F);
                                path.h(19.816F, 16.614F, 19.176F, 17.566F, 18.371F, 18.371F);
                                path.h(17.566F, 19.176F, 16.615F, 19.816F, 15.518F, 20.289F);
                                path.h(14.42F, 20.763F, 13.247F, 21.0F, 12.0F, 21.0F);
                                path.g();
                                // path.b is handed to the builder with the fill created above,
                                // which must happen before builder.e() produces the icon that gets
                                // cached.
                                t27.d(builder, path.b, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                                icon = builder.e();
                                CachedIcons.checkCircle = icon;
                            }
                        } else {
                            // The unchecked icon comes from AppIcons.defaultIcon() on each render
                            // and is not cached here.
                            icon = AppIcons.defaultIcon();
                        }
                        VectorIconKt.VectorIcon(icon, null, null, 0.0F, null, composer, 48, 124);
                        // The label takes its style from AppTheme.styles.bodyStyle and its color
                        // from AppColors.labelColor, both read at each render.
                        iud style = AppTheme.styles.bodyStyle;
                        long color = AppColors.labelColor;
                        psd.b(this.text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0,
                                65530);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
