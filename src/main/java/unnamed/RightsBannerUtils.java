/*
 * Gathers a Compose section for sales rights info, a graphics-layer draw routine, and lock-based
 * field helpers over l9 and k9. SalesRightsInfo builds a full-width column with an optional
 * point-cost row, which shows a dialog when clicked, and an optional free-duration row; a boolean
 * state stored through the composer controls the dialog. DrawWithGraphicsLayer draws a layer onto
 * the scope's canvas: on software canvases it saves, transforms and clips the canvas itself, it
 * registers the layer with the parent layer's tracker, and then draws the content. The
 * CompareAndSet methods lock the l9 instance and replace one field only if it still holds the
 * expected reference.
 */
package unnamed;

import android.graphics.Canvas;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoRightsInfo;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;

/**
 * The CompareAndSet and Set methods are instance methods, so they need an instance of a subclass;
 * the other two are static.
 */
public abstract class RightsBannerUtils {
    public static final void SalesRightsInfo(SalesVideoRightsInfo info, cv3 composer, int changed) {
        lh2 rowAlignment = lpb.l;
        composer.d0(1358922103);
        // dirty ORs 4 or 2 from composer.f(info) into changed; S receives bit 0 and whether the
        // low two bits differ from 2.
        int dirty = changed | (composer.f(info) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Object dialogStateValue = composer.P();
            wo8 empty = vu3.a;
            // The FALSE state is created only when composer.P() returns empty; otherwise the
            // stored object is cast and used as dialogVisible.
            if (dialogStateValue == empty) {
                dialogStateValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(dialogStateValue);
            }
            qu8 dialogVisible = (qu8) dialogStateValue;
            // While the flag is true, the dialog is shown with a poa (variant 28) over
            // dialogVisible as its Function0; the else branch opens an empty group so both paths
            // share the p(false) below.
            if ((Boolean) dialogVisible.getValue()) {
                composer.b0(-713127478);
                Object dismissDialog = composer.P();
                if (dismissDialog == empty) {
                    dismissDialog = new poa(dialogVisible, (byte) 28);
                    composer.l0(dismissDialog);
                }
                RightsDialogs.PointCostInfoDialog((Function0) dismissDialog, composer, 6);
            } else {
                composer.b0(-715165077);
            }
            composer.p(false);
            aq8 modifierCompanion = aq8.a;
            // The column fills the width through jbc.d with 1.0F and is then passed through jbc.t.
            dq8 columnModifier = jbc.t(jbc.d(modifierCompanion, 1.0F), 3);
            kh2 columnAlignment = lpb.o;
            jp3 columnPolicy = hp3.a(sk1.c, columnAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, columnModifier);
            tu3.r0.getClass();
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, columnPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer keyValue = compositeKey;
            ra1 setCompositeKey = su3.j;
            a5g.f(composer, keyValue, setCompositeKey);
            ru3 applyKey = su3.k;
            a5g.i(composer, applyKey);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            // The point-cost row appears only when getShowPointCostView() is true; otherwise an
            // empty group is opened and closed.
            boolean showPointCostView = info.getShowPointCostView();
            mk1 rowArrangement = sk1.a;
            if (showPointCostView) {
                composer.b0(-1369013033);
                j97.e(composer, jbc.f(modifierCompanion, 4.0F));
                Object interactionValue = composer.P();
                rt8 interactionSource = (rt8) (interactionValue == empty ? y03.d(composer) : interactionValue);
                Object showDialog = composer.P();
                if (showDialog == empty) {
                    // A poa (variant 29) over the same dialogVisible state becomes the row's click
                    // action, passed as the Function0 to dh3.a.
                    showDialog = new poa(dialogVisible, (byte) 29);
                    composer.l0(showDialog);
                }
                dq8 rowModifier = egg.j(dh3.a(modifierCompanion, interactionSource, null, false, null, (Function0) showDialog, 28), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                tdb rowPolicy = sdb.a(rowArrangement, rowAlignment, composer, 48);
                int rowKey = Long.hashCode(composer.T);
                a3a rowLocalMap = composer.l();
                dq8 rowMaterialized = xbg.e(composer, rowModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, rowPolicy, setMeasurePolicy);
                a5g.j(composer, rowLocalMap, setLocalMap);
                y03.s(rowKey, composer, setCompositeKey, composer, applyKey);
                a5g.j(composer, rowMaterialized, setModifier);
                // The first text is the insufficient-points string at size 12 and weight 350 in
                // the to3.f colour.
                psd.b(ikf.c(info.getInsufficientStringResId(), composer), null, to3.f, og.c(12), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                j97.e(composer, jbc.r(modifierCompanion, 4.0F));
                // The second text combines getCurrentTotalCostPoint() with the general_point
                // string through ml1.j and takes its colour from the gp3.a local instead of to3.f.
                psd.b(ml1.j(info.getCurrentTotalCostPoint(), ikf.c(R.string.general_point, composer)), null, ((fp3) composer.j(gp3.a)).e(), og.c(12), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                j97.e(composer, jbc.r(modifierCompanion, 4.0F));
                dq8 iconModifier = jbc.n(modifierCompanion, 16.0F);
                // A 16-unit warning icon ends the row.
                gz6.b(oeg.j(R.drawable.ic_waring1, 6, composer), null, iconModifier, 0L, composer, 440, 8);
                composer.p(true);
                // The first close ends the row node and the second ends the point-cost group.
                composer.p(false);
            } else {
                composer.b0(-1371428491);
                composer.p(false);
            }
            // The duration row appears only for non-SVIP users with at least one whole second of
            // free time; 0.9 s truncates to 0 and hides the row.
            if (info.getVipType() != VipType.SVIP && Duration.getInWholeSeconds_impl(info.getFreeDuration_UwyO8pc()) > 0L) {
                r08.t(4.0F, -1367316434, composer, composer, modifierCompanion);
                tdb durationRowPolicy = sdb.a(rowArrangement, rowAlignment, composer, 48);
                int durationRowKey = Long.hashCode(composer.T);
                a3a durationRowLocalMap = composer.l();
                dq8 durationRowMaterialized = xbg.e(composer, modifierCompanion);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, durationRowPolicy, setMeasurePolicy);
                a5g.j(composer, durationRowLocalMap, setLocalMap);
                y03.s(durationRowKey, composer, setCompositeKey, composer, applyKey);
                a5g.j(composer, durationRowMaterialized, setModifier);
                psd.b(ikf.c(R.string.free_remaining_duration1, composer), null, to3.f, og.c(12), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                j97.e(composer, jbc.r(modifierCompanion, 4.0F));
                // The text is the whole-second count, a space, then general_seconds1; 90 seconds
                // gives "90 " followed by that string.
                psd.b(Duration.getInWholeSeconds_impl(info.getFreeDuration_UwyO8pc()) + " " + ikf.c(R.string.general_seconds1, composer), null, ((fp3) composer.j(gp3.a)).e(), og.c(12), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.p(true);
            } else {
                // This empty branch uses the same key as the point-cost row's empty branch, and
                // both duration paths share the p(false) below.
                composer.b0(-1371428491);
            }
            composer.p(false);
            // Ends the column node opened before the two optional rows.
            composer.p(true);
        } else {
            composer.V();
        }
        // Runs whether or not the body was skipped; if t() returns a scope, an ha6 holding info
        // and the original changed value (not dirty) is stored in its d field.
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ha6(info, changed, (byte) 23);
        }
    }

    /**
     * Reads the target canvas and the parent layer from drawScope.u0(); when layer.s is set it
     * returns at once and draws nothing.
     */
    public static final void DrawWithGraphicsLayer(v15 drawScope, ye6 layer) {
        k43 canvas = drawScope.u0().r();
        ye6 parent = (ye6) drawScope.u0().c;
        bf6 impl = layer.a;
        if (layer.s) {
            return;
        }
        // A throwable from impl.B is caught and ignored, so a failure there does not stop the
        // draw.
        layer.a();
        if (!impl.j()) {
            try {
                layer.a.B(layer.b, layer.c, layer, layer.e);
            } catch (Throwable ignored) {
            }
        }
        // A positive elevation wraps the draw between canvas.n() and canvas.r() at the end.
        boolean hasElevation = impl.N() > 0.0f;
        if (hasElevation) {
            canvas.n();
        }
        Canvas nativeCanvas = f41.b(canvas);
        boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
        if (!hardwareAccelerated) {
            // layer.t packs the top-left as two ints (x high, y low) and layer.u packs the size
            // the same way; a top-left of (10,20) and size of (100,50) give the rectangle 10,20 to
            // 110,70.
            long topLeft = layer.t;
            float left = (int) (topLeft >> 32);
            float top = (int) (topLeft & 4294967295L);
            long layerSize = layer.u;
            float right = ((int) (layerSize >> 32)) + left;
            float bottom = ((int) (layerSize & 4294967295L)) + top;
            float alpha = impl.a();
            ti2 colorFilter = impl.g();
            int blendMode = impl.y();
            boolean translucent = alpha < 1.0f;
            // A plain save is enough unless the layer needs its own offscreen buffer
            if (!translucent && blendMode == 3 && colorFilter == null && impl.f() != 1) {
                nativeCanvas.save();
            } else {
                // The paint is created once and kept on layer.p, then loaded with the alpha, blend
                // mode and colour filter so saveLayer composites the layer with them.
                y71 paint = layer.p;
                if (paint == null) {
                    paint = olf.a();
                    layer.p = paint;
                }
                paint.c(alpha);
                paint.d(blendMode);
                paint.f(colorFilter);
                nativeCanvas.saveLayer(left, top, right, bottom, paint.a);
            }
            // Translating to the top-left before concat applies the layer's matrix in layer-local
            // coordinates.
            nativeCanvas.translate(left, top);
            nativeCanvas.concat(impl.w());
        }
        // The outline clip is applied here only on software canvases with layer.w set, inside a
        // canvas.q() and canvas.k() pair.
        boolean clip = !hardwareAccelerated && layer.w;
        if (clip) {
            canvas.q();
            zf9 outline = layer.d();
            if (outline instanceof xf9) {
                k43.u(canvas, ((xf9) outline).a);
            } else if (outline instanceof yf9) {
                // A path is kept on layer.m and rewound before n0a.b fills it from the outline, so
                // repeated draws reuse one path object.
                e81 path = layer.m;
                if (path != null) {
                    path.a.rewind();
                } else {
                    path = i81.a();
                    layer.m = path;
                }
                n0a.b(path, ((yf9) outline).a);
                canvas.g(path);
            } else if (outline instanceof wf9) {
                canvas.g(((wf9) outline).a);
            } else {
                // Any other outline type reaches hk5.b() and returns without drawing.
                hk5.b();
                return;
            }
        }
        // Registers layer with the parent's tracker. The first dependency goes into tracker.b, a
        // second moves both into a new ku8 in tracker.d and clears b, and later ones join that
        // set. isNew is the negation of oldDependencies.l(layer), or true when the layer is not
        // tracker.c; a match with tracker.c clears it. Only new dependencies increment layer.q.
        if (parent != null) {
            ss0 tracker = parent.r;
            if (!tracker.a) {
                f77.a("Only add dependencies during a tracking");
            }
            ku8 dependencies = (ku8) tracker.d;
            if (dependencies != null) {
                dependencies.d(layer);
            } else if (((ye6) tracker.b) != null) {
                ku8 emptySet = srb.a;
                ku8 newDependencies = new ku8();
                newDependencies.d((ye6) tracker.b);
                newDependencies.d(layer);
                tracker.d = newDependencies;
                tracker.b = null;
            } else {
                tracker.b = layer;
            }
            ku8 oldDependencies = (ku8) tracker.e;
            boolean isNew;
            if (oldDependencies != null) {
                isNew = !oldDependencies.l(layer);
            } else if (((ye6) tracker.c) != layer) {
                isNew = true;
            } else {
                tracker.c = null;
                isNew = false;
            }
            if (isNew) {
                layer.q++;
            }
        }
        if (((e41) canvas).a.isHardwareAccelerated()) {
            impl.E(canvas);
        } else {
            // A w43 draw context is created once per layer and cached on layer.o.
            w43 drawContext = layer.o;
            if (drawContext == null) {
                drawContext = new w43();
                layer.o = drawContext;
            }
            qh3 contextScope = drawContext.b;
            om4 density = layer.b;
            no7 layoutDirection = layer.c;
            long drawSize = qmf.d(layer.u);
            v43 params = ((w43) contextScope.d).a;
            om4 previousDensity = params.a;
            no7 previousDirection = params.b;
            k43 previousCanvas = contextScope.r();
            long previousSize = contextScope.x();
            ye6 previousLayer = (ye6) contextScope.c;
            // Density, direction, canvas, size and current layer are swapped in and restored in
            // finally, so an exception from layer.c still leaves the shared context and canvas
            // save balanced.
            contextScope.J(density);
            contextScope.K(layoutDirection);
            contextScope.I(canvas);
            contextScope.L(drawSize);
            contextScope.c = layer;
            canvas.q();
            try {
                layer.c(drawContext);
            } finally {
                canvas.k();
                contextScope.J(previousDensity);
                contextScope.K(previousDirection);
                contextScope.I(previousCanvas);
                contextScope.L(previousSize);
                contextScope.c = previousLayer;
            }
        }
        // Balances the save made for the outline clip.
        if (clip) {
            canvas.k();
        }
        if (hasElevation) {
            canvas.r();
        }
        // Hardware canvases made no native save, so only software draws restore here.
        if (hardwareAccelerated) {
            return;
        }
        nativeCanvas.restore();
    }

    /**
     * The compare and the write on b happen under the lock on future, which the other
     * CompareAndSet methods also hold; != compares references, so an equal but distinct object
     * fails.
     */
    public boolean CompareAndSetB(l9 future, e9 expect, e9 update) {
        synchronized (future) {
            if (future.b != expect) {
                return false;
            }
            future.b = update;
            return true;
        }
    }

    /**
     * Same locked reference compare-and-set, applied to field a.
     */
    public boolean CompareAndSetA(l9 future, Object expect, Object update) {
        synchronized (future) {
            if (future.a != expect) {
                return false;
            }
            future.a = update;
            return true;
        }
    }

    /**
     * Same locked reference compare-and-set, applied to field c.
     */
    public boolean CompareAndSetC(l9 future, k9 expect, k9 update) {
        synchronized (future) {
            if (future.c != expect) {
                return false;
            }
            future.c = update;
            return true;
        }
    }

    /**
     * A plain field write made without taking any lock, unlike the CompareAndSet methods.
     */
    public void SetNext(k9 waiter, k9 next) {
        waiter.b = next;
    }

    public void SetThread(k9 waiter, Thread thread) {
        waiter.a = thread;
    }
}
