/*
 * Paints an image whose load state lives in Compose mutable values. updateState turns each new
 * state into a wx9 painter, optionally a d74 crossfade, and publishes it. i then draws that
 * painter with the alpha and color filter stored by d and e. onStart builds a coroutine scope and
 * either resolves a drawable at once or launches a load lambda, while onStop and onReset drop the
 * scope. Each of these lifecycle calls is passed on to the inner painter when it is a
 * StateListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ImageLoadPainter extends wx9 implements StateListener {

    public yt2 scope;
    public final mkc intrinsicSizeState = StartImageRequest.nullSafeWrap(new PackedSize(0L));
    public final MutableValue painterState = androidx.compose.runtime.e.e(null);
    public final MutableValue alphaState = androidx.compose.runtime.e.e(Float.valueOf(1.0f));
    public final MutableValue colorFilterState = androidx.compose.runtime.e.e(null);
    public boolean started;
    public IconSource currentState;

    public final MutableValue stateHolder;
    public final MutableValue requestState;
    public final MutableValue sizeHolder;
    public wx9 painter;
    public Function1 stateTransform;
    public LongCombiner filterQuality;
    public int filterQuality2;
    public Function1 onPainterChanged;

    public static final ChoiceLambda DefaultFilterQuality;

    @Override
    public final void onStart() {
        // While a scope exists, a repeated onStart returns here, so no second scope is made and
        // the inner painter is not started twice.
        if (this.scope != null) {
            return;  // be idempotent
        }
        ParentJob parentJob = JobFactory.newSupervisor();
        BackgroundDispatcher backgroundDispatcher = DispatcherHolder.background;
        // The scope combines a new supervisor job with DispatcherProvider.main.immediate and is
        // stored before anything else, so the check above sees it on the next call.
        final yt2 coroutineScope = this.scope = d44.a(
                CoroutineContext.Element.DefaultImpls.plus(parentJob, DispatcherProvider.main.immediate)
        );
        if (this.painter instanceof StateListener) {
            StateListener newListener = (StateListener) this.painter;
            newListener.onStart();
        }
        // With started set, the current request is copied with defaults from the sizeHolder
        // value's a and drawableRes 0, and a drawable is looked up for it and its t value; the
        // result becomes a LoadingIcon at once. Without started, the load runs as a lambda
        // launched in the new scope.
        if (this.started) {
            final ImageRequestBuilder builder = g27.a((g27) ((oec) this.requestState).getValue());
            builder.defaults = ((oxa) ((oec) this.sizeHolder).getValue()).a;
            builder.drawableRes = 0;
            final g27 updatedRequest = builder.build();
            final Integer resultIndex = updatedRequest.t;
            updatedRequest.w.getClass();
            final Drawable drawable = stateStore.drawableFor(updatedRequest, resultIndex);
            final wx9 painter = drawable != null ? this.drawableToPainter(drawable) : null;
            this.updateState(new LoadingIcon(painter));
        } else {
            fp2.c(coroutineScope, null, new SwitchingSuspendLambda2(this, null, (byte)16), 3);
        }
    }

    @Override
    public final void onStop() {
        final yt2 scope = this.scope;
        if (scope != null) {
            // The scope is passed to d44.c and the field is cleared, so a later onStart builds a
            // fresh scope.
            d44.c(scope, null);
        }
        this.scope = null;
        if (this.painter instanceof StateListener) {
            StateListener listener = (StateListener)this.painter;
            listener.onStop();
        }
    }

    @Override
    public final void onReset() {
        final yt2 scope = this.scope;
        if (scope != null) {
            d44.c(scope, null);
        }
        this.scope = null;
        if (this.painter instanceof StateListener) {
            StateListener listener = (StateListener)this.painter;
            listener.onReset();
        }
    }

    @Override
    public final boolean d(final float alpha) {
        ((oec)this.alphaState).setValue(alpha);
        return true;
    }

    @Override
    public final boolean e(final ti2 colorFilter) {
        ((oec)this.colorFilterState).setValue(colorFilter);
        return true;
    }

    @Override
    public final long h() {
        wx9 value = (wx9)((oec)this.painterState).getValue();
        if (value != null) {
            return value.h();
        }
        // The fixed long constant is returned when no painter has been published yet.
        return 9205357640488583168L;
    }

    @Override
    public final void i(final v15 drawScope) {
        this.intrinsicSizeState.getClass();
        // The draw size is written into intrinsicSizeState before drawing, and nothing is drawn
        // while painterState holds null.
        final PackedSize packedSize = new PackedSize(drawScope.c());
        this.intrinsicSizeState.m(null, packedSize);
        final wx9 value = (wx9)((oec)this.painterState).getValue();
        if (value != null) {
            value.g(drawScope, drawScope.c(), ((Number)((oec)this.alphaState).getValue()).floatValue(), (ti2)((oec)this.colorFilterState).getValue());
        }
    }

    /**
     * Bitmaps become a bitmap painter using filterQuality2, and solid colours become a uo3 from
     * their ARGB value. Any other drawable is wrapped after mutate(), which gives it state that is
     * not shared with other drawables.
     */
    public final wx9 drawableToPainter(final Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            return BitmapPainterFactory.create(new h71(bitmap), this.filterQuality2);
        }
        if (drawable instanceof ColorDrawable) {
            final ColorDrawable colorDrawable = (ColorDrawable)drawable;
            return new uo3(ColorFactory.fromArgb(colorDrawable.getColor()));
        }
        return new h25(drawable.mutate());
    }

    public final void updateState(IconSource next) {
        final IconSource previous = this.currentState;
        // previous is read before the transform, so the old stored state is compared below with
        // the transformed new state, and it is the transformed state that is stored.
        next = (IconSource) this.stateTransform.invoke(next);
        this.currentState = next;
        ((oec)this.stateHolder).setValue(next);
        IconProvider icon;
        if (next instanceof PainterSuccess) {
            icon = ((PainterSuccess) next).result;
        } else if (next instanceof co1) {
            icon = ((co1) next).b;
        } else {
            icon = null;
        }
        Object valueToProduce = null;
        // A crossfade is built only when the state carries an icon whose source's factory is a
        // CrossfadeAnimation. It fades from the old painter only if the old state was a
        // LoadingIcon, and its last flag is false only for an sxc icon with g set.
        if (icon != null) {
            final Action transitionFactory = icon.getSource().h.a(PlaceholderTarget.INSTANCE, icon);
            valueToProduce = null;
            if (transitionFactory instanceof CrossfadeAnimation) {
                final wx9 fromPainter = previous.getIcon();
                valueToProduce = new d74(
                        previous instanceof LoadingIcon ? fromPainter : null,
                        next.getIcon(),
                        this.filterQuality,
                        ((CrossfadeAnimation)transitionFactory).durationMillis,
                        !(icon instanceof sxc) || !((sxc)icon).g
                );
            }
        }
        if (valueToProduce == null) {
            valueToProduce = next.getIcon();
        }

        this.painter = (wx9) valueToProduce;
        ((oec)this.painterState).setValue(valueToProduce);

        // Painters are swapped only while a scope exists and only when the identity differs: the
        // old painter gets onReset and the new one onStart, if they are StateListeners.
        if (this.scope != null) {

            if (previous.getIcon() != next.getIcon()) {
                final wx9 oldPainter = previous.getIcon();
                if (oldPainter instanceof StateListener) {
                    StateListener oldListener = (StateListener) oldPainter;
                    oldListener.onReset();
                }
                wx9 newPainter = next.getIcon();
                if (newPainter instanceof StateListener) {
                    StateListener newListener = (StateListener) newPainter;
                    newListener.onStart();
                }
            }
        }

        final Function1 onPainterChanged = this.onPainterChanged;
        // The listener receives the transformed state after the painter has been published.
        if (onPainterChanged != null) {
            onPainterChanged.invoke(next);
        }
    }


    static {
        DefaultFilterQuality = ChoiceLambda.castSpec;
    }

    public ImageLoadPainter(g27 request2, oxa imageLoader) {
        // A new painter starts in DefaultIoSingleton.INSTANCE with the static DefaultFilterQuality
        // value as its state transform and a filterQuality2 of 1; the initial state, the request
        // and the imageLoader each go into their own mutable value.
        this.currentState = DefaultIoSingleton.INSTANCE;
        this.stateTransform = ImageLoadPainter.DefaultFilterQuality;
        this.filterQuality = CommonSerializers.defaultCombiner;
        this.filterQuality2 = 1;
        this.stateHolder = androidx.compose.runtime.e.e(this.currentState);
        this.requestState = androidx.compose.runtime.e.e(request2);
        this.sizeHolder = androidx.compose.runtime.e.e(imageLoader);
    }
}
