/*
 * Implements one three-argument composable lambda whose body is picked by kind. Kind 0 applies a
 * remembered EffectCallback to the receiver modifier through dbg.d, kind 1 shows the project
 * list's empty-state message, kind 2 shows player controls for the receiver ExoPlayer, and any
 * other kind shows voice-sample authorization details padded by the receiver. The payload is cast
 * to whatever the branch expects, a Function0, list state, Function1 or auth state, and enabled is
 * passed through to the content.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModifierLambda implements Function3 {
    public final byte kind;
    public final boolean enabled;
    public final Object payload;

    /**
     * kind and the payload's type must agree, or invoke throws ClassCastException when it casts
     * the payload.
     */
    public ModifierLambda(byte kind, Object object, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = object;
    }

    /**
     * Shortcut for kind 0, whose payload must be a Function0.
     */
    public ModifierLambda(boolean enabled, Function0 callback) {
        this.kind = (byte)0;
        this.payload = callback;
        this.enabled = enabled;
    }

    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        boolean enabled = this.enabled;
        aq8 emptyModifier0 = aq8.a;
        Object obj = this.payload;
        switch(kind) {
            case 0: {
                Function0 callback = (Function0)obj;
                dq8 modifier0 = (dq8)receiver;
                cv3 composer0 = (cv3)composerArg;
                ((Integer)changedArg).getClass();
                composer0.b0(-196777734);
                long color = ((bud)composer0.j(cud.a)).a;
                // The EffectCallback is rebuilt when the color, the callback or enabled changes,
                // and reused otherwise.
                boolean changed = composer0.e(color) | composer0.f(callback) | composer0.g(enabled);
                Object obj1 = composer0.P();
                if (changed || obj1 == vu3.a) {
                    obj1 = new EffectCallback(color, callback, enabled);
                    composer0.l0(obj1);
                }

                dq8 modifier1 = dbg.d(modifier0, ((Function1)obj1));
                composer0.p(false);
                return modifier1;
            }
            case 1: {
                ikc listState = (ikc)obj;
                gr7 scope = (gr7)receiver;
                cv3 composer1 = (cv3)composerArg;
                int i = (Integer)changedArg;
                scope.getClass();
                // Passes bit 0 of the flags and whether bits 0 and 4 differ from the pattern 16;
                // when S returns false, V is called and no content is emitted.
                if (composer1.S(i & 1, (i & 17) != 16)) {
                    dq8 modifier2 = jbc.d(emptyModifier0, 1.0f);
                    List list0 = (List)listState.getValue();
                    // A null list counts as empty, so the message gets true both before the list
                    // arrives and when it has no items.
                    boolean flag2 = (list0 == null || list0.isEmpty()) ? true : false;
                    ProjectListComposables.EmptyStateMessage(modifier2, flag2, enabled, composer1, 6);
                } else {
                    composer1.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 callback = (Function1)obj;
                ExoPlayer exoPlayer0 = (ExoPlayer)receiver;
                cv3 composer2 = (cv3)composerArg;
                int changed = (Integer)changedArg;
                exoPlayer0.getClass();
                boolean callbackChanged = composer2.f(callback);
                Object obj2 = composer2.P();
                if (callbackChanged || obj2 == vu3.a) {
                    obj2 = new ModeCallback(callback, (byte)29);
                    composer2.l0(obj2);
                }
                Function1 rememberedCallback = (Function1)obj2;

                // changed << 3 & 0x70 moves the caller's receiver flags into bits 4 to 6: e.g. 6
                // becomes 48 and 14 becomes 112, both kept whole by the mask.
                PlayerOverlayUi.showPlayerControls(null, exoPlayer0, enabled, rememberedCallback, false, composer2, changed << 3 & 0x70, 17);
                return Unit.INSTANCE;
            }
            default: {
                VoiceSampleAuthState voicesampleauthstate = (VoiceSampleAuthState)obj;
                PaddingProvider spacingprovider = (PaddingProvider)receiver;
                cv3 composer3 = (cv3)composerArg;
                int l = (Integer)changedArg;
                spacingprovider.getClass();
                // When the low two bits are unset, they are filled from whether the receiver
                // changed: 4 if f reports a change, otherwise 2.
                if ((l & 6) == 0) {
                    l |= (composer3.f(spacingprovider) ? 4 : 2);
                }
                // Mask 19 covers bits 0, 1 and 4, compared against 18; when S returns false, V is
                // called and the auth detail is not drawn.
                if (composer3.S(l & 1, (l & 19) != 18)) {
                    dq8 modifier3 = egg.e(emptyModifier0, spacingprovider);
                    ParcelReader.showAuthDetail(modifier3, enabled, voicesampleauthstate, composer3, 0, 0);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
