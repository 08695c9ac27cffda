/*
 * Groups static helpers: a composable label that draws a painter derived from a style, a mapping
 * from display rotation to degrees, and a conversion of SQLiteException into SqlException.
 * showLabel settles its defaulted arguments and calls renderLabel with defaults 0. renderLabel
 * folds each argument's change state into a flags word and skips its body when nothing changed.
 * Otherwise it emits one layout node whose modifier combines the caller's modifier, an optional
 * text-derived modifier and the painter drawing, and the restart group records the arguments
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.view.WindowManager;

import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers5 {
    public static u27 sharedState;

    /** Quad vertex data (position + texCoord) */
    public static final float[] quadVertices = { -1f, -1f, 0f, 0f, 0f,  1f, -1f, 0f, 1f, 0f,
            -1f,  1f, 0f, 0f, 1f,  1f,  1f, 0f, 1f, 1f };

    /** Paints the given source with optional modifier, alpha and color filter, centered by default */
    public static final void showLabel(u27 style, String text, dq8 modifier,
                                     float alpha, ti2 colorFilter, cv3 composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            modifier = aq8.a;
        }

        mh2 center = lpb.f;
        // There is no shape argument, so bit 16 of defaults picks w04.b and its absence picks
        // w04.g; alignment is always lpb.f.
        x04 shape = (defaults & 16) != 0 ? w04.b : w04.g;
        float resolvedAlpha = (defaults & 32) != 0 ? 1.0f : alpha;
        ti2 resolvedFilter = (defaults & 64) != 0 ? null : colorFilter;

        wx9 painter = g7g.c(style, composer);
        // Every argument is already resolved here, so defaults is 0. The painter slot of changed
        // is replaced by 8, which makes renderLabel compare the painter with composer.h rather
        // than composer.f, while the other slots keep the caller's bits.
        renderLabel(painter, text, modifier, center, shape, resolvedAlpha, resolvedFilter,
                composer, 8 | (changed & 112) | (changed & 896) | (changed & 7168) | (changed & 57344)
                        | (458752 & changed) | (3670016 & changed), 0);
    }

    /** Lays out the painter, adding the text as semantics when it is present */
    public static final void renderLabel(wx9 painter, String text, dq8 modifier, g11 alignment,
                                          x04 shape, float alpha, ti2 colorFilter, cv3 composer, int changed, int defaults) {
        composer.d0(1142754848);

        int flags;
        // Each argument owns a three-bit slot in changed and flags: painter 0-2, text 3-5,
        // modifier 6-8 and so on up to colorFilter 18-20. A slot the caller left empty is filled
        // with its middle bit for unchanged or its top bit for changed, and a defaulted argument
        // gets both bits.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.f(painter) : composer.h(painter)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.f(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.f(modifier) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.f(alignment) ? 2048 : 1024;
        }

        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= composer.f(shape) ? 16384 : 8192;
        }

        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((changed & 196608) == 0) {
            flags |= composer.c(alpha) ? 131072 : 65536;
        }

        if ((defaults & 64) != 0) {
            flags |= 1572864;
        } else if ((changed & 1572864) == 0) {
            flags |= composer.f(colorFilter) ? 1048576 : 524288;
        }

        dq8 modifier1 = modifier;
        // 599187 keeps bit 0 and each slot's middle bit, so the second argument is false only when
        // every slot reads unchanged and bit 0 is clear. For example, a changed text sets 32
        // instead of 16, and the masked value no longer equals 599186.
        if (composer.S(flags & 1, (flags & 599187) != 599186)) {
            dq8 m = aq8.a;
            // Defaulted arguments are replaced only inside the executing branch; the resolved
            // values, including modifier1, are what the restart lambda below receives.
            if ((defaults & 4) != 0) {
                modifier1 = m;
            }
            if ((defaults & 8) != 0) {
                alignment = lpb.f;
            }
            if ((defaults & 16) != 0) {
                shape = w04.b;
            }
            if ((defaults & 32) != 0) {
                alpha = 1.0f;
            }
            if ((defaults & 64) != 0) {
                colorFilter = null;
            }

            wo8 empty = vu3.a;
            // A null text adds nothing to m, but it still opens and closes its own group, so both
            // branches emit exactly one group.
            if (text != null) {
                composer.b0(1899222916);
                // The remembered ClickAction2 is rebuilt only when the text slot reports changed
                // or nothing is stored yet.
                boolean shouldUpdate = (flags & 112) == 32;
                Object current = composer.P();
                if (shouldUpdate || current == empty) {
                    current = new ClickAction2(text, (byte) 3);
                    composer.l0(current);
                }
                m = b1c.a(m, false, (Function1) current);
                composer.p(false);
            } else {
                composer.b0(1899381698);
                composer.p(false);
            }
            dq8 paintModifier = ggg.b(iag.c(modifier1.i(m)), painter, alignment, shape, alpha, colorFilter, 2);

            // The measure policy d01.i is stored on first composition and read back on later ones.
            Object layout = composer.P();
            if (layout == empty) {
                layout = d01.i;
                composer.l0(layout);
            }

            gc8 boxMeasurePolicy = (gc8) layout;
            int groupKey = Long.hashCode(composer.T);

            dq8 materialized = xbg.e(composer, paintModifier);
            a3a localMap = composer.l();

            nw3 nodeFactory = su3.b;

            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }

            // The node receives the measure policy, the locals map, the materialized modifier and
            // the group key, each through its su3 slot.
            a5g.j(composer, boxMeasurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            a5g.f(composer, groupKey, su3.j);

            composer.p(true);
        } else {
            composer.V();
        }

        // When a restart scope exists, it gets a lambda holding the resolved arguments together
        // with the original changed and defaults bits.
        aza endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableLambdaWrapper(painter,
                    text, modifier1, alignment, shape, alpha, colorFilter, changed, defaults);
        }
    }

    /**
     * Uses the platform rotation codes, where 0 to 3 stand for 0, 90, 180 and 270 degrees. The
     * mapping is 0 to 90, 180 to 270, 270 to 180 and 90 to 0, and a missing WindowManager also
     * yields 0.
     */
    public static int getScreenRotation(Context context) {
        int result;
        WindowManager wm = (WindowManager) context.getSystemService("window");
        if (wm != null) {
            int rotation = wm.getDefaultDisplay().getRotation();
            if (rotation == 0) {
                result = 90;
            } else if (rotation == 2) {
                result = 270;
            } else if (rotation != 3) {
                result = 0;
            } else {
                result = 180;
            }
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Wraps the given SQLiteException in a SqlException with a generic message.
     *
     * @param $this$toDatabaseError The SQLiteException to wrap.
     * @return A SqlException with a generic message and the original exception as its cause.
     */
    public final static SqlException toDatabaseError(SQLiteException $this$toDatabaseError) {
        return new SqlException("A Database Error Occurred", $this$toDatabaseError);
    }
}
