/*
 * Lets Java call Compose, image-loading, activity and Kotlin library members through static
 * wrappers grouped by owning class. A plain wrapper calls its target directly. A handle wrapper
 * calls a static final MethodHandle that find or findConstructor resolves while its nested class
 * initializes, so the first call to any wrapper of a nested class resolves all of that class's
 * handles, and later calls only invoke them. Failed lookups become LinkageError, and anything a
 * handle call throws passes through rethrow. No wrapper keeps state besides these handles, and
 * none depends on the order of calls.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Pass-throughs to Compose library members, for call sites in compiled form (explicit Composer,
 * $changed and $default arguments). Each nested class is named after the library class and each
 * method after the library member's JVM name ('-' written as '_'); it calls exactly that member
 * with the same arguments. Two kinds:
 * - members whose JVM names hold a '-' (Kotlin value-class mangling, e.g. {@code padding-3ABfNKs},
 *   synthetic value-class constructors): Java cannot spell them, so they are called by a MethodHandle;
 * - members that Kotlin compiled-form code cannot call itself (a @Composable called with explicit
 *   composer arguments, internal members): plain Java calls. Their parameters keep the erased JVM
 *   types, as the compiled-form callers pass them.
 */
public final class ComposeJvm {
    /**
     * Private, and only static members follow, so the holder class is never instantiated.
     */
    private ComposeJvm() {}

    /**
     * Asks the public lookup for the member, so only public members of public classes are found.
     * With isStatic false the handle gains the receiver as its first parameter: the spacedBy
     * handle has type (Arrangement, float) -> Arrangement.HorizontalOrVertical. A missing owner
     * class, a missing member, or one the public lookup may not reach becomes LinkageError with
     * the message owner.name plus descriptor, for example
     * "androidx.compose.ui.unit.Dp.box-impl(F)Landroidx/compose/ui/unit/Dp;".
     */
    static MethodHandle find(String owner, String name, String descriptor, boolean isStatic) {
        try {
            // Passing initialize = false means resolving a handle does not run the target class's
            // static initializer; for a static target that happens at the first invocation
            // instead.
            Class<?> c = Class.forName(owner, false, ComposeJvm.class.getClassLoader());
            // Resolving the descriptor's types with the same loader makes them the very classes
            // the wrappers name, which invokeExact compares exactly.
            MethodType t = MethodType.fromMethodDescriptorString(descriptor, ComposeJvm.class.getClassLoader());
            return isStatic ? MethodHandles.publicLookup().findStatic(c, name, t) : MethodHandles.publicLookup().findVirtual(c, name, t);
        } catch (ReflectiveOperationException e) {
            // Thrown from a static field initializer, this Error leaves the nested class unusable.
            // The first caller gets the LinkageError itself and later callers get
            // NoClassDefFoundError, even for that class's direct-call wrappers.
            throw new LinkageError(owner + "." + name + descriptor, e);
        }
    }

    /**
     * Same loading and failure rules as find, but the handle's return type is the owner class: for
     * PaddingValuesImpl, (FFFFLkotlin/jvm/internal/DefaultConstructorMarker;)V yields (float,
     * float, float, float, DefaultConstructorMarker) -> PaddingValuesImpl.
     */
    static MethodHandle findConstructor(String owner, String descriptor) {
        try {
            Class<?> c = Class.forName(owner, false, ComposeJvm.class.getClassLoader());
            MethodType t = MethodType.fromMethodDescriptorString(descriptor, ComposeJvm.class.getClassLoader());
            return MethodHandles.publicLookup().findConstructor(c, t);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner + ".<init>" + descriptor, e);
        }
    }


    /**
     * Returns instead of throwing, so callers can write throw rethrow(t) and Java sees every path
     * end. Unchecked exceptions come back unchanged, so a WrongMethodTypeException from a
     * mismatched invokeExact, or the target's own exception, reaches the caller as it is. Errors
     * are thrown right here. Any other Throwable is a checked exception that a Kotlin target may
     * throw without declaring it; it is wrapped in UndeclaredThrowableException, with that
     * exception as cause.
     */
    static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new java.lang.reflect.UndeclaredThrowableException(t);
    }

    /** androidx.compose.ui.window.AndroidDialog_androidKt */
    public static final class AndroidDialog_androidKt {
        private AndroidDialog_androidKt() {}

        /**
         * Direct call to the Dialog composable: p0 runs on a dismiss request, p1 holds the window
         * settings, p2 is the content, then come the composer, $changed and $default. Bits of the
         * $default value mark which of p0 to p2 take the library default; 0x2 leaves p1 at the
         * default properties.
         */
        public static void Dialog(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.window.DialogProperties p1, kotlin.jvm.functions.Function2 p2, androidx.compose.runtime.Composer p3, int p4, int p5) {
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(p0, p1, p2, p3, p4, p5);
        }
    }

    /** androidx.compose.material.AppBarKt */
    public static final class AppBarKt {
        private AppBarKt() {}
        /**
         * Static handle of type (Function2, Modifier, Function2, Function3, long, long, float,
         * Composer, int, int) -> void. The two longs are background and content colours and the
         * float is the elevation in dp, matching the wrapper's parameters one for one.
         */
        private static final MethodHandle MH0 = find("androidx.compose.material.AppBarKt", "TopAppBar-xWeB9-s", "(Lkotlin/jvm/functions/Function2;Landroidx/compose/ui/Modifier;Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function3;JJFLandroidx/compose/runtime/Composer;II)V", true);

        /**
         * p0 is the title slot, p2 the navigation icon and p3 the actions row. No receiver is
         * passed because the handle is static.
         */
        public static void TopAppBar_xWeB9_s(kotlin.jvm.functions.Function2 p0, androidx.compose.ui.Modifier p1, kotlin.jvm.functions.Function2 p2, kotlin.jvm.functions.Function3 p3, long p4, long p5, float p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
            try {
                // invokeExact checks the call's static types against the handle. A parameter
                // declared as double, or a boxed Long passed in place of a long, throws
                // WrongMethodTypeException instead of being converted.
                MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
            } catch (Throwable t) {
                // Unchecked exceptions from inside the composable reach the caller unwrapped,
                // because rethrow hands them back as they are.
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.animation.AnimatedVisibilityKt */
    public static final class AnimatedVisibilityKt {
        private AnimatedVisibilityKt() {}

        /**
         * Overload that takes a MutableTransitionState as the visibility source; p4 is a label
         * string and p5 the content. The AnimatedVisibility overloads here differ in their first
         * parameters, and Java picks the library overload from the same static types.
         */
        public static void AnimatedVisibility(androidx.compose.animation.core.MutableTransitionState p0, androidx.compose.ui.Modifier p1, androidx.compose.animation.EnterTransition p2, androidx.compose.animation.ExitTransition p3, java.lang.String p4, kotlin.jvm.functions.Function3 p5, androidx.compose.runtime.Composer p6, int p7, int p8) {
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(p0, p1, p2, p3, p4, p5, p6, p7, p8);
        }

        /**
         * Overload driven by an existing Transition: p1 maps the transition's target state to
         * visible or hidden.
         */
        public static void AnimatedVisibility(androidx.compose.animation.core.Transition p0, kotlin.jvm.functions.Function1 p1, androidx.compose.ui.Modifier p2, androidx.compose.animation.EnterTransition p3, androidx.compose.animation.ExitTransition p4, kotlin.jvm.functions.Function3 p5, androidx.compose.runtime.Composer p6, int p7, int p8) {
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(p0, p1, p2, p3, p4, p5, p6, p7, p8);
        }

        /**
         * ColumnScope overloads: the scope is p0, passed first the way an extension receiver
         * always is on the JVM.
         */
        public static void AnimatedVisibility(androidx.compose.foundation.layout.ColumnScope p0, androidx.compose.animation.core.MutableTransitionState p1, androidx.compose.ui.Modifier p2, androidx.compose.animation.EnterTransition p3, androidx.compose.animation.ExitTransition p4, java.lang.String p5, kotlin.jvm.functions.Function3 p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
        }

        public static void AnimatedVisibility(androidx.compose.foundation.layout.ColumnScope p0, boolean p1, androidx.compose.ui.Modifier p2, androidx.compose.animation.EnterTransition p3, androidx.compose.animation.ExitTransition p4, java.lang.String p5, kotlin.jvm.functions.Function3 p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
        }

        /**
         * RowScope versions mirroring the ColumnScope pair above, with the same parameter
         * positions.
         */
        public static void AnimatedVisibility(androidx.compose.foundation.layout.RowScope p0, androidx.compose.animation.core.MutableTransitionState p1, androidx.compose.ui.Modifier p2, androidx.compose.animation.EnterTransition p3, androidx.compose.animation.ExitTransition p4, java.lang.String p5, kotlin.jvm.functions.Function3 p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
        }

        public static void AnimatedVisibility(androidx.compose.foundation.layout.RowScope p0, boolean p1, androidx.compose.ui.Modifier p2, androidx.compose.animation.EnterTransition p3, androidx.compose.animation.ExitTransition p4, java.lang.String p5, kotlin.jvm.functions.Function3 p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
        }

        /**
         * Plain boolean form: the content is visible while p0 is true, animating with p2 on entry
         * and p3 on exit.
         */
        public static void AnimatedVisibility(boolean p0, androidx.compose.ui.Modifier p1, androidx.compose.animation.EnterTransition p2, androidx.compose.animation.ExitTransition p3, java.lang.String p4, kotlin.jvm.functions.Function3 p5, androidx.compose.runtime.Composer p6, int p7, int p8) {
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(p0, p1, p2, p3, p4, p5, p6, p7, p8);
        }
    }

    /** androidx.compose.foundation.layout.Arrangement */
    public static final class Arrangement {
        private Arrangement() {}
        /**
         * Virtual handle, since spacedBy is a member of the Arrangement object; the call below
         * supplies Arrangement.INSTANCE as the receiver.
         */
        private static final MethodHandle MH0 = find("androidx.compose.foundation.layout.Arrangement", "spacedBy-0680j_4", "(F)Landroidx/compose/foundation/layout/Arrangement$HorizontalOrVertical;", false);

        /**
         * p0 is the gap in dp as a raw float: spacedBy_0680j_4(8f) puts 8 dp between neighbouring
         * children.
         */
        public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy_0680j_4(float p0) {
            try {
                // INSTANCE has the static type Arrangement, which matches the handle's first
                // parameter, and the cast to HorizontalOrVertical matches its return type, as
                // invokeExact requires.
                return (androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical) MH0.invokeExact(androidx.compose.foundation.layout.Arrangement.INSTANCE, p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.BackgroundKt */
    public static final class BackgroundKt {
        private BackgroundKt() {}
        /**
         * p1 is the packed colour long and p2 the shape filled with it. The receiver modifier
         * comes first because an extension's receiver is its first JVM parameter.
         */
        private static final MethodHandle MH0 = find("androidx.compose.foundation.BackgroundKt", "background-bw27NRU", "(Landroidx/compose/ui/Modifier;JLandroidx/compose/ui/graphics/Shape;)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier background_bw27NRU(androidx.compose.ui.Modifier p0, long p1, androidx.compose.ui.graphics.Shape p2) {
            try {
                return (androidx.compose.ui.Modifier) MH0.invokeExact(p0, p1, p2);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.BorderKt */
    public static final class BorderKt {
        private BorderKt() {}
        /**
         * Takes the modifier, width in dp, colour long and shape: border_xT4_qwU(m, 1f, c, s)
         * draws a 1 dp line of colour c around shape s.
         */
        private static final MethodHandle MH0 = find("androidx.compose.foundation.BorderKt", "border-xT4_qwU", "(Landroidx/compose/ui/Modifier;FJLandroidx/compose/ui/graphics/Shape;)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier border_xT4_qwU(androidx.compose.ui.Modifier p0, float p1, long p2, androidx.compose.ui.graphics.Shape p3) {
            try {
                return (androidx.compose.ui.Modifier) MH0.invokeExact(p0, p1, p2, p3);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.BorderStrokeKt */
    public static final class BorderStrokeKt {
        private BorderStrokeKt() {}
        /**
         * Builds a BorderStroke from width p0 in dp and colour p1, for parameters such as the
         * border p4 of Surface below.
         */
        private static final MethodHandle MH0 = find("androidx.compose.foundation.BorderStrokeKt", "BorderStroke-cXLIe8U", "(FJ)Landroidx/compose/foundation/BorderStroke;", true);

        public static androidx.compose.foundation.BorderStroke BorderStroke_cXLIe8U(float p0, long p1) {
            try {
                return (androidx.compose.foundation.BorderStroke) MH0.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.layout.BoxKt */
    public static final class BoxKt {
        private BoxKt() {}

        /**
         * Box without content: just the modifier, composer and $changed. There is no $default int,
         * because this Box has no default parameters.
         */
        public static void Box(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) {
            androidx.compose.foundation.layout.BoxKt.Box(p0, p1, p2);
        }

        /**
         * Plain function, not a composable. It returns the measure policy Box uses for alignment
         * p0, with p1 saying whether the children receive the parent's minimum constraints.
         */
        public static androidx.compose.ui.layout.MeasurePolicy maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment p0, boolean p1) {
            return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(p0, p1);
        }
    }

    /** androidx.compose.foundation.layout.BoxWithConstraintsKt */
    public static final class BoxWithConstraintsKt {
        private BoxWithConstraintsKt() {}

        /**
         * p3 receives a scope holding the measured constraints, so its content can choose a layout
         * by size; p1 aligns the content and p2 propagates minimum constraints as in Box.
         */
        public static void BoxWithConstraints(androidx.compose.ui.Modifier p0, androidx.compose.ui.Alignment p1, boolean p2, kotlin.jvm.functions.Function3 p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(p0, p1, p2, p3, p4, p5, p6);
        }
    }

    /** androidx.compose.ui.graphics.Brush$Companion */
    public static final class Brush_Companion {
        private Brush_Companion() {}
        /**
         * Static $default form of a Companion member: the Companion instance itself is p0,
         * followed by the colour list, start and end x, tile mode, mask and marker.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.graphics.Brush$Companion", "horizontalGradient-8A-3gB4$default", "(Landroidx/compose/ui/graphics/Brush$Companion;Ljava/util/List;FFIILjava/lang/Object;)Landroidx/compose/ui/graphics/Brush;", true);

        /**
         * Mask bit 0 is the colours, bit 1 startX, bit 2 endX and bit 3 tileMode.
         * horizontalGradient_8A_3gB4$default(Brush.Companion, colours, 0f, 0f, 0, 0xE, null) keeps
         * the colours and uses the defaults for the other three; p6 stays null.
         */
        public static androidx.compose.ui.graphics.Brush horizontalGradient_8A_3gB4$default(androidx.compose.ui.graphics.Brush.Companion p0, java.util.List p1, float p2, float p3, int p4, int p5, java.lang.Object p6) {
            try {
                return (androidx.compose.ui.graphics.Brush) MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Same layout as the horizontal form, but start and end are packed Offset longs instead of
         * x floats.
         */
        private static final MethodHandle MH1 = find("androidx.compose.ui.graphics.Brush$Companion", "linearGradient-mHitzGk$default", "(Landroidx/compose/ui/graphics/Brush$Companion;Ljava/util/List;JJIILjava/lang/Object;)Landroidx/compose/ui/graphics/Brush;", true);

        public static androidx.compose.ui.graphics.Brush linearGradient_mHitzGk$default(androidx.compose.ui.graphics.Brush.Companion p0, java.util.List p1, long p2, long p3, int p4, int p5, java.lang.Object p6) {
            try {
                return (androidx.compose.ui.graphics.Brush) MH1.invokeExact(p0, p1, p2, p3, p4, p5, p6);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Vertical twin of horizontalGradient; its two floats are start and end y, with the same
         * mask bits.
         */
        private static final MethodHandle MH2 = find("androidx.compose.ui.graphics.Brush$Companion", "verticalGradient-8A-3gB4$default", "(Landroidx/compose/ui/graphics/Brush$Companion;Ljava/util/List;FFIILjava/lang/Object;)Landroidx/compose/ui/graphics/Brush;", true);

        public static androidx.compose.ui.graphics.Brush verticalGradient_8A_3gB4$default(androidx.compose.ui.graphics.Brush.Companion p0, java.util.List p1, float p2, float p3, int p4, int p5, java.lang.Object p6) {
            try {
                return (androidx.compose.ui.graphics.Brush) MH2.invokeExact(p0, p1, p2, p3, p4, p5, p6);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.material.ButtonDefaults */
    public static final class ButtonDefaults {
        private ButtonDefaults() {}
        /**
         * Virtual handle on the ButtonDefaults object. buttonColors is a composable, so the
         * composer and its two int flags follow the four colour longs.
         */
        private static final MethodHandle MH0 = find("androidx.compose.material.ButtonDefaults", "buttonColors-ro_MJ88", "(JJJJLandroidx/compose/runtime/Composer;II)Landroidx/compose/material/ButtonColors;", false);

        /**
         * p0 to p3 are the background, content, disabled background and disabled content colours.
         * A set bit in p6 lets the matching colour take its default.
         */
        public static androidx.compose.material.ButtonColors buttonColors_ro_MJ88(long p0, long p1, long p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
            try {
                // The object's INSTANCE is passed as receiver ahead of the colours, because the
                // handle came from findVirtual.
                return (androidx.compose.material.ButtonColors) MH0.invokeExact(androidx.compose.material.ButtonDefaults.INSTANCE, p0, p1, p2, p3, p4, p5, p6);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Three colours instead of four: background, content and disabled content, with the same
         * composer arguments after them.
         */
        private static final MethodHandle MH1 = find("androidx.compose.material.ButtonDefaults", "outlinedButtonColors-RGew2ao", "(JJJLandroidx/compose/runtime/Composer;II)Landroidx/compose/material/ButtonColors;", false);

        public static androidx.compose.material.ButtonColors outlinedButtonColors_RGew2ao(long p0, long p1, long p2, androidx.compose.runtime.Composer p3, int p4, int p5) {
            try {
                return (androidx.compose.material.ButtonColors) MH1.invokeExact(androidx.compose.material.ButtonDefaults.INSTANCE, p0, p1, p2, p3, p4, p5);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.material.ButtonKt */
    public static final class ButtonKt {
        private ButtonKt() {}

        /**
         * Direct composable call with $changed in p11 and $default in p12. Leaving modifier
         * through contentPadding (p1 to p8) at their defaults means p12 = 0x1FE, bits 1 to 8; p0
         * and the content p9 are always passed.
         */
        public static void Button(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.foundation.interaction.MutableInteractionSource p3, androidx.compose.material.ButtonElevation p4, androidx.compose.ui.graphics.Shape p5, androidx.compose.foundation.BorderStroke p6, androidx.compose.material.ButtonColors p7, androidx.compose.foundation.layout.PaddingValues p8, kotlin.jvm.functions.Function3 p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
            androidx.compose.material.ButtonKt.Button(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
        }

        /**
         * Takes the same thirteen parameters in the same order as Button, so the same mask values
         * apply.
         */
        public static void OutlinedButton(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.foundation.interaction.MutableInteractionSource p3, androidx.compose.material.ButtonElevation p4, androidx.compose.ui.graphics.Shape p5, androidx.compose.foundation.BorderStroke p6, androidx.compose.material.ButtonColors p7, androidx.compose.foundation.layout.PaddingValues p8, kotlin.jvm.functions.Function3 p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
            androidx.compose.material.ButtonKt.OutlinedButton(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
        }

        /**
         * Same parameter list once more, so one $default mask works for all three button kinds.
         */
        public static void TextButton(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.foundation.interaction.MutableInteractionSource p3, androidx.compose.material.ButtonElevation p4, androidx.compose.ui.graphics.Shape p5, androidx.compose.foundation.BorderStroke p6, androidx.compose.material.ButtonColors p7, androidx.compose.foundation.layout.PaddingValues p8, kotlin.jvm.functions.Function3 p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
            androidx.compose.material.ButtonKt.TextButton(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
        }
    }

    /** androidx.compose.foundation.ClickableKt */
    public static final class ClickableKt {
        private ClickableKt() {}
        /**
         * Form with an explicit interaction source p1 and indication p2, followed by enabled p3,
         * click label p4, role p5 and the click action p6. Bits of mask p7 mark which of these
         * take their defaults.
         */
        private static final MethodHandle MH0 = find("androidx.compose.foundation.ClickableKt", "clickable-O2vRcR0$default", "(Landroidx/compose/ui/Modifier;Landroidx/compose/foundation/interaction/MutableInteractionSource;Landroidx/compose/foundation/Indication;ZLjava/lang/String;Landroidx/compose/ui/semantics/Role;Lkotlin/jvm/functions/Function0;ILjava/lang/Object;)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier clickable_O2vRcR0$default(androidx.compose.ui.Modifier p0, androidx.compose.foundation.interaction.MutableInteractionSource p1, androidx.compose.foundation.Indication p2, boolean p3, java.lang.String p4, androidx.compose.ui.semantics.Role p5, kotlin.jvm.functions.Function0 p6, int p7, java.lang.Object p8) {
            try {
                return (androidx.compose.ui.Modifier) MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Form without an indication: enabled, click label, role, interaction source, then the
         * action. The $default form lets Java leave the middle arguments at their defaults through
         * the mask.
         */
        private static final MethodHandle MH1 = find("androidx.compose.foundation.ClickableKt", "clickable-oSLSa3U$default", "(Landroidx/compose/ui/Modifier;ZLjava/lang/String;Landroidx/compose/ui/semantics/Role;Landroidx/compose/foundation/interaction/MutableInteractionSource;Lkotlin/jvm/functions/Function0;ILjava/lang/Object;)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier clickable_oSLSa3U$default(androidx.compose.ui.Modifier p0, boolean p1, java.lang.String p2, androidx.compose.ui.semantics.Role p3, androidx.compose.foundation.interaction.MutableInteractionSource p4, kotlin.jvm.functions.Function0 p5, int p6, java.lang.Object p7) {
            try {
                return (androidx.compose.ui.Modifier) MH1.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.draw.ClipKt */
    public static final class ClipKt {
        private ClipKt() {}

        /**
         * Direct call that clips the content's drawing to shape p1, such as a RoundedCornerShape
         * built below.
         */
        public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier p0, androidx.compose.ui.graphics.Shape p1) {
            return androidx.compose.ui.draw.ClipKt.clip(p0, p1);
        }
    }

    /** androidx.compose.ui.graphics.Color */
    public static final class Color {
        private Color() {}
        /**
         * box-impl wraps a raw colour long into a Color object, for places such as generic or
         * Object-typed parameters that cannot take the long itself.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.graphics.Color", "box-impl", "(J)Landroidx/compose/ui/graphics/Color;", true);
        /**
         * unbox-impl is an instance method, so the handle's type is (Color) -> long, with the
         * boxed colour as receiver.
         */
        private static final MethodHandle MH_UNBOX = find("androidx.compose.ui.graphics.Color", "unbox-impl", "()J", false);

        /**
         * Inverse of box_impl: unbox_impl(box_impl(v)) returns v.
         */
        public static long unbox_impl(androidx.compose.ui.graphics.Color receiver) {
            try {
                // The (long) cast gives the call site a long return type; without it invokeExact
                // would see Object and throw WrongMethodTypeException.
                return (long) MH_UNBOX.invokeExact(receiver);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        public static androidx.compose.ui.graphics.Color box_impl(long p0) {
            try {
                return (androidx.compose.ui.graphics.Color) MH0.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Static copy form that takes the colour long first, then alpha, red, green and blue, then
         * the mask and marker.
         */
        private static final MethodHandle MH1 = find("androidx.compose.ui.graphics.Color", "copy-wmQWz5c$default", "(JFFFFILjava/lang/Object;)J", true);

        /**
         * copy_wmQWz5c$default(c, 0.5f, 0f, 0f, 0f, 0xE, null) sets alpha to 0.5; mask bits 1 to 3
         * keep c's own red, green and blue.
         */
        public static long copy_wmQWz5c$default(long p0, float p1, float p2, float p3, float p4, int p5, java.lang.Object p6) {
            try {
                return (long) MH1.invokeExact(p0, p1, p2, p3, p4, p5, p6);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Hashes a raw colour long the same way a boxed Color's hashCode does, without boxing.
         */
        private static final MethodHandle MH2 = find("androidx.compose.ui.graphics.Color", "hashCode-impl", "(J)I", true);

        public static int hashCode_impl(long p0) {
            try {
                return (int) MH2.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.graphics.ColorKt */
    public static final class ColorKt {
        private ColorKt() {}

        /**
         * Int form: p0 holds ARGB in 32 bits, so a Java int literal such as 0xFF000000 is negative
         * yet still means opaque black.
         */
        public static long Color(int p0) {
            return androidx.compose.ui.graphics.ColorKt.Color(p0);
        }

        /**
         * Long form: only the low 32 bits are read as ARGB. A literal with an L suffix picks this
         * overload, so Color(0x99000000L) and Color((int) 0x99000000L) give the same colour.
         */
        public static long Color(long p0) {
            return androidx.compose.ui.graphics.ColorKt.Color(p0);
        }
        /**
         * compositeOver(p0, p1) returns colour p0 drawn over background p1: an opaque p0 gives p0,
         * and a fully transparent p0 gives p1.
         */
        private static final MethodHandle MH2 = find("androidx.compose.ui.graphics.ColorKt", "compositeOver--OWjLjI", "(JJ)J", true);

        public static long compositeOver__OWjLjI(long p0, long p1) {
            try {
                return (long) MH2.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Relative luminance, from 0 for black to 1 for white, for choosing light or dark content
         * over a colour.
         */
        private static final MethodHandle MH3 = find("androidx.compose.ui.graphics.ColorKt", "luminance-8_81llA", "(J)F", true);

        public static float luminance_8_81llA(long p0) {
            try {
                return (float) MH3.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Converts to an Android ARGB int: toArgb of Color(0xFF000000L) is the int 0xFF000000,
         * which is negative.
         */
        private static final MethodHandle MH4 = find("androidx.compose.ui.graphics.ColorKt", "toArgb-8_81llA", "(J)I", true);

        public static int toArgb_8_81llA(long p0) {
            try {
                return (int) MH4.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.graphics.Color$Companion */
    public static final class Color_Companion {
        private Color_Companion() {}
        /**
         * Each getter here is virtual on Color.Companion and returns a raw colour long, so every
         * call passes Color.Companion as receiver.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.graphics.Color$Companion", "getBlack-0d7_KjU", "()J", false);

        public static long getBlack_0d7_KjU() {
            try {
                return (long) MH0.invokeExact(androidx.compose.ui.graphics.Color.Companion);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH1 = find("androidx.compose.ui.graphics.Color$Companion", "getDarkGray-0d7_KjU", "()J", false);

        public static long getDarkGray_0d7_KjU() {
            try {
                return (long) MH1.invokeExact(androidx.compose.ui.graphics.Color.Companion);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH2 = find("androidx.compose.ui.graphics.Color$Companion", "getGray-0d7_KjU", "()J", false);

        public static long getGray_0d7_KjU() {
            try {
                return (long) MH2.invokeExact(androidx.compose.ui.graphics.Color.Companion);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH3 = find("androidx.compose.ui.graphics.Color$Companion", "getRed-0d7_KjU", "()J", false);

        public static long getRed_0d7_KjU() {
            try {
                return (long) MH3.invokeExact(androidx.compose.ui.graphics.Color.Companion);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH4 = find("androidx.compose.ui.graphics.Color$Companion", "getTransparent-0d7_KjU", "()J", false);

        public static long getTransparent_0d7_KjU() {
            try {
                return (long) MH4.invokeExact(androidx.compose.ui.graphics.Color.Companion);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Unspecified is the value Compose parameters read as no colour given; ColorValue's four
         * unspecified fields come from here.
         */
        private static final MethodHandle MH5 = find("androidx.compose.ui.graphics.Color$Companion", "getUnspecified-0d7_KjU", "()J", false);

        public static long getUnspecified_0d7_KjU() {
            try {
                return (long) MH5.invokeExact(androidx.compose.ui.graphics.Color.Companion);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH6 = find("androidx.compose.ui.graphics.Color$Companion", "getWhite-0d7_KjU", "()J", false);

        public static long getWhite_0d7_KjU() {
            try {
                return (long) MH6.invokeExact(androidx.compose.ui.graphics.Color.Companion);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.material.Colors */
    public static final class Colors {
        private Colors() {}
        /**
         * Instance getter: the handle's first parameter is the Colors object whose primary colour
         * comes back as a long.
         */
        private static final MethodHandle MH0 = find("androidx.compose.material.Colors", "getPrimary-0d7_KjU", "()J", false);

        public static long getPrimary_0d7_KjU(androidx.compose.material.Colors receiver) {
            try {
                return (long) MH0.invokeExact(receiver);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Constructor taking twelve colour longs, the isLight flag and a marker. There is no mask
         * int, so all thirteen values must be supplied.
         */
        private static final MethodHandle MH1 = findConstructor("androidx.compose.material.Colors", "(JJJJJJJJJJJJZLkotlin/jvm/internal/DefaultConstructorMarker;)V");

        public static androidx.compose.material.Colors newColors(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, boolean p12) {
            try {
                // The null is cast to DefaultConstructorMarker so its static type matches the
                // handle. A bare null counts as type Void for invokeExact and would throw
                // WrongMethodTypeException.
                return (androidx.compose.material.Colors) MH1.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, (kotlin.jvm.internal.DefaultConstructorMarker) null);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.material.ColorsKt */
    public static final class ColorsKt {
        private ColorsKt() {}
        /**
         * lightColors with its defaults: twelve colours in p0 to p11, the mask in p12 and the
         * marker in p13.
         */
        private static final MethodHandle MH0 = find("androidx.compose.material.ColorsKt", "lightColors-2qZNXz8$default", "(JJJJJJJJJJJJILjava/lang/Object;)Landroidx/compose/material/Colors;", true);

        /**
         * Overriding only primary (p0) means mask 0xFFE, bits 1 to 11 set, so every other colour
         * takes its light default.
         */
        public static androidx.compose.material.Colors lightColors_2qZNXz8$default(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, int p12, Object p13) {
            try {
                return (androidx.compose.material.Colors) MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.layout.ColumnKt */
    public static final class ColumnKt {
        private ColumnKt() {}

        /**
         * Composable helper that returns the measure policy of a Column for vertical arrangement
         * p0 and horizontal alignment p1; p3 is $changed.
         */
        public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical p0, androidx.compose.ui.Alignment.Horizontal p1, androidx.compose.runtime.Composer p2, int p3) {
            return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(p0, p1, p2, p3);
        }
    }

    /** androidx.activity.compose.ComponentActivityKt */
    public static final class ComponentActivityKt {
        private ComponentActivityKt() {}

        /**
         * Sets p2 as the activity's content, composed under parent context p1.
         */
        public static void setContent(androidx.activity.ComponentActivity p0, androidx.compose.runtime.CompositionContext p1, kotlin.jvm.functions.Function2 p2) {
            androidx.activity.compose.ComponentActivityKt.setContent(p0, p1, p2);
        }

        /** setContent with its default parent (none). */
        public static void setContent(androidx.activity.ComponentActivity p0, kotlin.jvm.functions.Function2 p1) {
            androidx.activity.compose.ComponentActivityKt.setContent(p0, null, p1);
        }
    }

    /** androidx.compose.runtime.internal.ComposableLambdaKt */
    public static final class ComposableLambdaKt {
        private ComposableLambdaKt() {}

        /**
         * Wraps the function object p2 as a composable lambda keyed by p0, with p1 as its tracked
         * flag. It is not remembered, so every call makes a new instance.
         */
        public static androidx.compose.runtime.internal.ComposableLambda composableLambdaInstance(int p0, boolean p1, java.lang.Object p2) {
            return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(p0, p1, p2);
        }

        /**
         * Remembered form: the same key in the same composition returns the stored lambda, updated
         * with the new p2, instead of a new one.
         */
        public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int p0, boolean p1, java.lang.Object p2, androidx.compose.runtime.Composer p3, int p4) {
            return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(p0, p1, p2, p3, p4);
        }
    }

    /** androidx.compose.runtime.ComposablesKt */
    public static final class ComposablesKt {
        private ComposablesKt() {}

        /**
         * Groups p1's content under the identity formed from the keys in p0, so an item that moves
         * with the same keys keeps its state.
         */
        public static java.lang.Object key(java.lang.Object[] p0, kotlin.jvm.functions.Function2 p1, androidx.compose.runtime.Composer p2, int p3) {
            return androidx.compose.runtime.ComposablesKt.key(p0, p1, p2, p3);
        }
    }

    /** androidx.compose.ui.ComposedModifierKt */
    public static final class ComposedModifierKt {
        private ComposedModifierKt() {}

        /**
         * p2 builds the modifier for each place it is used, inside composition, and p1 supplies
         * inspector information. The result needs materializeModifier before layout can use it.
         */
        public static androidx.compose.ui.Modifier composed(androidx.compose.ui.Modifier p0, kotlin.jvm.functions.Function1 p1, kotlin.jvm.functions.Function3 p2) {
            return androidx.compose.ui.ComposedModifierKt.composed(p0, p1, p2);
        }

        /**
         * Replaces the composed elements in p1 with the modifiers they build under composer p0;
         * layout code needs this before passing modifiers on.
         */
        public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer p0, androidx.compose.ui.Modifier p1) {
            return androidx.compose.ui.ComposedModifierKt.materializeModifier(p0, p1);
        }
    }

    /** androidx.compose.runtime.CompositionLocalKt */
    public static final class CompositionLocalKt {
        private CompositionLocalKt() {}

        /**
         * Three overloads: a captured context, one provided value, or an array of them. In each,
         * p1 runs with those values in scope.
         */
        public static void CompositionLocalProvider(androidx.compose.runtime.CompositionLocalContext p0, kotlin.jvm.functions.Function2 p1, androidx.compose.runtime.Composer p2, int p3) {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(p0, p1, p2, p3);
        }

        public static void CompositionLocalProvider(androidx.compose.runtime.ProvidedValue p0, kotlin.jvm.functions.Function2 p1, androidx.compose.runtime.Composer p2, int p3) {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(p0, p1, p2, p3);
        }

        public static void CompositionLocalProvider(androidx.compose.runtime.ProvidedValue[] p0, kotlin.jvm.functions.Function2 p1, androidx.compose.runtime.Composer p2, int p3) {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(p0, p1, p2, p3);
        }
    }

    /** androidx.compose.ui.unit.Constraints */
    public static final class Constraints {
        private Constraints() {}
        /**
         * Static copy of a packed Constraints long, with min width, max width, min height and max
         * height, then mask and marker. Mask 0xC keeps p0's two height bounds while setting new
         * widths.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.unit.Constraints", "copy-Zbe2FdA$default", "(JIIIIILjava/lang/Object;)J", true);

        public static long copy_Zbe2FdA$default(long p0, int p1, int p2, int p3, int p4, int p5, java.lang.Object p6) {
            try {
                return (long) MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * These getters read a packed Constraints long without boxing. Bounded means the maximum
         * is not Constraints.Infinity; fixed means the minimum equals the maximum.
         */
        private static final MethodHandle MH1 = find("androidx.compose.ui.unit.Constraints", "getHasBoundedHeight-impl", "(J)Z", true);

        public static boolean getHasBoundedHeight_impl(long p0) {
            try {
                return (boolean) MH1.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH2 = find("androidx.compose.ui.unit.Constraints", "getHasBoundedWidth-impl", "(J)Z", true);

        public static boolean getHasBoundedWidth_impl(long p0) {
            try {
                return (boolean) MH2.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH3 = find("androidx.compose.ui.unit.Constraints", "getHasFixedHeight-impl", "(J)Z", true);

        public static boolean getHasFixedHeight_impl(long p0) {
            try {
                return (boolean) MH3.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH4 = find("androidx.compose.ui.unit.Constraints", "getHasFixedWidth-impl", "(J)Z", true);

        public static boolean getHasFixedWidth_impl(long p0) {
            try {
                return (boolean) MH4.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Maximum sizes return Constraints.Infinity (Int.MAX_VALUE) when unbounded, so check
         * getHasBoundedHeight_impl before using one as a size.
         */
        private static final MethodHandle MH5 = find("androidx.compose.ui.unit.Constraints", "getMaxHeight-impl", "(J)I", true);

        public static int getMaxHeight_impl(long p0) {
            try {
                return (int) MH5.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH6 = find("androidx.compose.ui.unit.Constraints", "getMaxWidth-impl", "(J)I", true);

        public static int getMaxWidth_impl(long p0) {
            try {
                return (int) MH6.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH7 = find("androidx.compose.ui.unit.Constraints", "getMinHeight-impl", "(J)I", true);

        public static int getMinHeight_impl(long p0) {
            try {
                return (int) MH7.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH8 = find("androidx.compose.ui.unit.Constraints", "getMinWidth-impl", "(J)I", true);

        public static int getMinWidth_impl(long p0) {
            try {
                return (int) MH8.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.unit.Density */
    public static final class Density {
        private Density() {}
        /**
         * Virtual handles: each takes the Density as receiver, followed by a value in dp or
         * pixels.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.unit.Density", "roundToPx-0680j_4", "(F)I", false);

        /**
         * Rounds dp times density to whole pixels: 10.5 dp at density 2 gives 21.
         */
        public static int roundToPx_0680j_4(androidx.compose.ui.unit.Density receiver, float p0) {
            try {
                return (int) MH0.invokeExact(receiver, p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Two handles share the name toDp-u2uoSUM but have different descriptors, (F)F for float
         * pixels and (I)F for int pixels. Java overloading on p0 picks the matching wrapper; 10
         * pixels at density 2 gives 5 dp either way.
         */
        private static final MethodHandle MH1 = find("androidx.compose.ui.unit.Density", "toDp-u2uoSUM", "(F)F", false);

        public static float toDp_u2uoSUM(androidx.compose.ui.unit.Density receiver, float p0) {
            try {
                return (float) MH1.invokeExact(receiver, p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH2 = find("androidx.compose.ui.unit.Density", "toDp-u2uoSUM", "(I)F", false);

        public static float toDp_u2uoSUM(androidx.compose.ui.unit.Density receiver, int p0) {
            try {
                return (float) MH2.invokeExact(receiver, p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Unlike roundToPx, this keeps the fraction: 16 dp at density 2.75 gives 44.0 pixels.
         */
        private static final MethodHandle MH3 = find("androidx.compose.ui.unit.Density", "toPx-0680j_4", "(F)F", false);

        public static float toPx_0680j_4(androidx.compose.ui.unit.Density receiver, float p0) {
            try {
                return (float) MH3.invokeExact(receiver, p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.window.DialogProperties */
    public static final class DialogProperties {
        private DialogProperties() {}

        /**
         * Direct constructor call; the three flags are passed in the order of the library's
         * three-boolean constructor.
         */
        public static androidx.compose.ui.window.DialogProperties newDialogProperties(boolean p0, boolean p1, boolean p2) {
            return new androidx.compose.ui.window.DialogProperties(p0, p1, p2);
        }
    }

    /** androidx.compose.ui.unit.Dp */
    public static final class Dp {
        private Dp() {}
        /**
         * Dp is a float on the JVM; box_impl wraps it for Object-typed places such as collections
         * or generic state.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.unit.Dp", "box-impl", "(F)Landroidx/compose/ui/unit/Dp;", true);

        public static androidx.compose.ui.unit.Dp box_impl(float p0) {
            try {
                return (androidx.compose.ui.unit.Dp) MH0.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH1 = find("androidx.compose.ui.unit.Dp", "compareTo-0680j_4", "(FF)I", true);

        /**
         * Compares two dp floats: negative, zero or positive as p0 is less than, equal to or
         * greater than p1.
         */
        public static int compareTo_0680j_4(float p0, float p1) {
            try {
                return (int) MH1.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH2 = find("androidx.compose.ui.unit.Dp", "equals-impl0", "(FF)Z", true);

        /**
         * Equality of two raw dp floats, with neither value boxed.
         */
        public static boolean equals_impl0(float p0, float p1) {
            try {
                return (boolean) MH2.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH3 = find("androidx.compose.ui.unit.Dp", "toString-impl", "(F)Ljava/lang/String;", true);

        /**
         * Formats a raw dp value as text: 8f gives "8.0.dp".
         */
        public static java.lang.String toString_impl(float p0) {
            try {
                return (java.lang.String) MH3.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.graphics.drawscope.DrawContext */
    public static final class DrawContext {
        private DrawContext() {}
        private static final MethodHandle MH0 = find("androidx.compose.ui.graphics.drawscope.DrawContext", "setSize-uvyYCjk", "(J)V", false);

        /**
         * Sets the drawing area's size from a packed Size long.
         */
        public static void setSize_uvyYCjk(androidx.compose.ui.graphics.drawscope.DrawContext receiver, long p0) {
            try {
                MH0.invokeExact(receiver, p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.graphics.drawscope.DrawScope */
    public static final class DrawScope {
        private DrawScope() {}
        /**
         * DrawScope is an interface; its $default members are static and take the scope as first
         * parameter, which is why find gets isStatic true here.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.graphics.drawscope.DrawScope", "drawPath-GBMwjPU$default", "(Landroidx/compose/ui/graphics/drawscope/DrawScope;Landroidx/compose/ui/graphics/Path;Landroidx/compose/ui/graphics/Brush;FLandroidx/compose/ui/graphics/drawscope/DrawStyle;Landroidx/compose/ui/graphics/ColorFilter;IILjava/lang/Object;)V", true);

        /**
         * Brush form of drawPath: p1 path, p2 brush, p3 alpha, p4 style, p5 colour filter, p6
         * blend mode, p7 mask.
         */
        public static void drawPath_GBMwjPU$default(androidx.compose.ui.graphics.drawscope.DrawScope p0, androidx.compose.ui.graphics.Path p1, androidx.compose.ui.graphics.Brush p2, float p3, androidx.compose.ui.graphics.drawscope.DrawStyle p4, androidx.compose.ui.graphics.ColorFilter p5, int p6, int p7, java.lang.Object p8) {
            try {
                MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Colour form of drawRect: p1 is the colour long, p2 the top-left Offset and p3 the Size,
         * both packed longs.
         */
        private static final MethodHandle MH1 = find("androidx.compose.ui.graphics.drawscope.DrawScope", "drawRect-n-J9OG0$default", "(Landroidx/compose/ui/graphics/drawscope/DrawScope;JJJFLandroidx/compose/ui/graphics/drawscope/DrawStyle;Landroidx/compose/ui/graphics/ColorFilter;IILjava/lang/Object;)V", true);

        public static void drawRect_n_J9OG0$default(androidx.compose.ui.graphics.drawscope.DrawScope p0, long p1, long p2, long p3, float p4, androidx.compose.ui.graphics.drawscope.DrawStyle p5, androidx.compose.ui.graphics.ColorFilter p6, int p7, int p8, java.lang.Object p9) {
            try {
                MH1.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Separate handle for the brush form. The two drawRect forms have different mangled names,
         * so neither handle can serve the other.
         */
        private static final MethodHandle MH_drawRectBrush = find("androidx.compose.ui.graphics.drawscope.DrawScope", "drawRect-AsUm42w$default", "(Landroidx/compose/ui/graphics/drawscope/DrawScope;Landroidx/compose/ui/graphics/Brush;JJFLandroidx/compose/ui/graphics/drawscope/DrawStyle;Landroidx/compose/ui/graphics/ColorFilter;IILjava/lang/Object;)V", true);

        public static void drawRect_AsUm42w$default(androidx.compose.ui.graphics.drawscope.DrawScope p0, androidx.compose.ui.graphics.Brush p1, long p2, long p3, float p4, androidx.compose.ui.graphics.drawscope.DrawStyle p5, androidx.compose.ui.graphics.ColorFilter p6, int p7, int p8, java.lang.Object p9) {
            try {
                MH_drawRectBrush.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Centre and size of the current drawing area, as packed Offset and Size longs.
         */
        private static final MethodHandle MH2 = find("androidx.compose.ui.graphics.drawscope.DrawScope", "getCenter-F1C5BW0", "()J", false);

        public static long getCenter_F1C5BW0(androidx.compose.ui.graphics.drawscope.DrawScope receiver) {
            try {
                return (long) MH2.invokeExact(receiver);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH3 = find("androidx.compose.ui.graphics.drawscope.DrawScope", "getSize-NH-jbRc", "()J", false);

        public static long getSize_NH_jbRc(androidx.compose.ui.graphics.drawscope.DrawScope receiver) {
            try {
                return (long) MH3.invokeExact(receiver);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * drawLine with colour p1, start p2 and end p3 Offsets, stroke width p4 in pixels and cap
         * p5. Setting mask bit 3 leaves the stroke width at its default.
         */
        private static final MethodHandle MH_drawLine_NGM6Ib0$default = find("androidx.compose.ui.graphics.drawscope.DrawScope", "drawLine-NGM6Ib0$default", "(Landroidx/compose/ui/graphics/drawscope/DrawScope;JJJFILandroidx/compose/ui/graphics/PathEffect;FLandroidx/compose/ui/graphics/ColorFilter;IILjava/lang/Object;)V", true);

        public static void drawLine_NGM6Ib0$default(androidx.compose.ui.graphics.drawscope.DrawScope p0, long p1, long p2, long p3, float p4, int p5, androidx.compose.ui.graphics.PathEffect p6, float p7, androidx.compose.ui.graphics.ColorFilter p8, int p9, int p10, java.lang.Object p11) {
            try {
                MH_drawLine_NGM6Ib0$default.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** kotlin.time.Duration */
    public static final class Duration {
        private Duration() {}
        /**
         * Duration is a long on the JVM; these three compare, hash and format raw durations
         * without boxing.
         */
        private static final MethodHandle MH0 = find("kotlin.time.Duration", "equals-impl0", "(JJ)Z", true);

        public static boolean equals_impl0(long p0, long p1) {
            try {
                return (boolean) MH0.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH1 = find("kotlin.time.Duration", "hashCode-impl", "(J)I", true);

        public static int hashCode_impl(long p0) {
            try {
                return (int) MH1.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH2 = find("kotlin.time.Duration", "toString-impl", "(J)Ljava/lang/String;", true);

        public static java.lang.String toString_impl(long p0) {
            try {
                return (java.lang.String) MH2.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.runtime.EffectsKt */
    public static final class EffectsKt {
        private EffectsKt() {}

        /**
         * LaunchedEffect with two keys: coroutine p2 restarts when p0 or p1 changes, and is
         * cancelled when the call leaves the composition.
         */
        public static void LaunchedEffect(java.lang.Object p0, java.lang.Object p1, kotlin.jvm.functions.Function2 p2, androidx.compose.runtime.Composer p3, int p4) {
            androidx.compose.runtime.EffectsKt.LaunchedEffect(p0, p1, p2, p3, p4);
        }

        public static void LaunchedEffect(java.lang.Object p0, kotlin.jvm.functions.Function2 p1, androidx.compose.runtime.Composer p2, int p3) {
            androidx.compose.runtime.EffectsKt.LaunchedEffect(p0, p1, p2, p3);
        }

        /**
         * Array-of-keys form: restarts when any element of p0 changes.
         */
        public static void LaunchedEffect(java.lang.Object[] p0, kotlin.jvm.functions.Function2 p1, androidx.compose.runtime.Composer p2, int p3) {
            androidx.compose.runtime.EffectsKt.LaunchedEffect(p0, p1, p2, p3);
        }

        /**
         * Gives a coroutine scope tied to the composition of p1, with p0 as extra coroutine
         * context.
         */
        public static kotlinx.coroutines.CoroutineScope createCompositionCoroutineScope(kotlin.coroutines.CoroutineContext p0, androidx.compose.runtime.Composer p1) {
            return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(p0, p1);
        }
    }

    /** androidx.compose.ui.text.font.FontKt */
    public static final class FontKt {
        private FontKt() {}
        /**
         * Font from resource id p0 with weight p1, style p2 and loading strategy p3, then mask p4
         * and marker p5.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.text.font.FontKt", "Font-YpTlLL0$default", "(ILandroidx/compose/ui/text/font/FontWeight;IIILjava/lang/Object;)Landroidx/compose/ui/text/font/Font;", true);

        /**
         * Font_YpTlLL0$default(id, w, 0, 0, 0xC, null) keeps the given weight and takes the
         * default style and loading strategy.
         */
        public static androidx.compose.ui.text.font.Font Font_YpTlLL0$default(int p0, androidx.compose.ui.text.font.FontWeight p1, int p2, int p3, int p4, java.lang.Object p5) {
            try {
                return (androidx.compose.ui.text.font.Font) MH0.invokeExact(p0, p1, p2, p3, p4, p5);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.text.font.FontWeight */
    public static final class FontWeight {
        private FontWeight() {}

        /**
         * Weight from 1 to 1000; the library rejects values outside that range with
         * IllegalArgumentException. 400 is normal and 700 bold.
         */
        public static androidx.compose.ui.text.font.FontWeight newFontWeight(int p0) {
            return new androidx.compose.ui.text.font.FontWeight(p0);
        }
    }

    /** androidx.compose.foundation.ImageKt */
    public static final class ImageKt {
        private ImageKt() {}

        /**
         * Painter and ImageVector overloads: p1 is the content description, p4 the content scale,
         * p5 alpha and p6 an optional colour filter.
         */
        public static void Image(androidx.compose.ui.graphics.painter.Painter p0, java.lang.String p1, androidx.compose.ui.Modifier p2, androidx.compose.ui.Alignment p3, androidx.compose.ui.layout.ContentScale p4, float p5, androidx.compose.ui.graphics.ColorFilter p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
            androidx.compose.foundation.ImageKt.Image(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
        }

        public static void Image(androidx.compose.ui.graphics.vector.ImageVector p0, java.lang.String p1, androidx.compose.ui.Modifier p2, androidx.compose.ui.Alignment p3, androidx.compose.ui.layout.ContentScale p4, float p5, androidx.compose.ui.graphics.ColorFilter p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
            androidx.compose.foundation.ImageKt.Image(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
        }
    }

    /** androidx.compose.ui.graphics.vector.ImageVector$Builder */
    public static final class ImageVector_Builder {
        private ImageVector_Builder() {}
        /**
         * Member $default form with the builder as p0 and the path data list as p1, followed by
         * fill and stroke settings. It returns the same builder, so calls can chain.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.graphics.vector.ImageVector$Builder", "addPath-oIyEayM$default", "(Landroidx/compose/ui/graphics/vector/ImageVector$Builder;Ljava/util/List;ILjava/lang/String;Landroidx/compose/ui/graphics/Brush;FLandroidx/compose/ui/graphics/Brush;FFIIFFFFILjava/lang/Object;)Landroidx/compose/ui/graphics/vector/ImageVector$Builder;", true);

        public static androidx.compose.ui.graphics.vector.ImageVector.Builder addPath_oIyEayM$default(androidx.compose.ui.graphics.vector.ImageVector.Builder p0, java.util.List p1, int p2, java.lang.String p3, androidx.compose.ui.graphics.Brush p4, float p5, androidx.compose.ui.graphics.Brush p6, float p7, float p8, int p9, int p10, float p11, float p12, float p13, float p14, int p15, java.lang.Object p16) {
            try {
                return (androidx.compose.ui.graphics.vector.ImageVector.Builder) MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.unit.IntSize */
    public static final class IntSize {
        private IntSize() {}
        private static final MethodHandle MH0 = find("androidx.compose.ui.unit.IntSize", "equals-impl0", "(JJ)Z", true);

        /**
         * Compares two packed size longs without boxing.
         */
        public static boolean equals_impl0(long p0, long p1) {
            try {
                return (boolean) MH0.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.layout.LayoutWeightElement */
    public static final class LayoutWeightElement {
        private LayoutWeightElement() {}

        /**
         * The element behind a weight modifier: p0 is the weight and p1 whether the child must
         * fill its share.
         */
        public static androidx.compose.foundation.layout.LayoutWeightElement newLayoutWeightElement(float p0, boolean p1) {
            return new androidx.compose.foundation.layout.LayoutWeightElement(p0, p1);
        }
    }

    /** androidx.compose.material3.IconKt */
    public static final class Material3IconKt {
        private Material3IconKt() {}
        /**
         * Two handles with one name, told apart by the first parameter type in the descriptor:
         * Painter here, ImageVector below.
         */
        private static final MethodHandle MH0 = find("androidx.compose.material3.IconKt", "Icon-ww6aTOc", "(Landroidx/compose/ui/graphics/painter/Painter;Ljava/lang/String;Landroidx/compose/ui/Modifier;JLandroidx/compose/runtime/Composer;II)V", true);

        /**
         * p3 is the tint colour long; Icon treats an unspecified tint as no tint at all.
         */
        public static void Icon_ww6aTOc(androidx.compose.ui.graphics.painter.Painter p0, java.lang.String p1, androidx.compose.ui.Modifier p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
            try {
                MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH1 = find("androidx.compose.material3.IconKt", "Icon-ww6aTOc", "(Landroidx/compose/ui/graphics/vector/ImageVector;Ljava/lang/String;Landroidx/compose/ui/Modifier;JLandroidx/compose/runtime/Composer;II)V", true);

        public static void Icon_ww6aTOc(androidx.compose.ui.graphics.vector.ImageVector p0, java.lang.String p1, androidx.compose.ui.Modifier p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
            try {
                MH1.invokeExact(p0, p1, p2, p3, p4, p5, p6);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.material3.MaterialThemeKt */
    public static final class Material3MaterialThemeKt {
        private Material3MaterialThemeKt() {}

        /**
         * Overload with a MotionScheme alongside the plain one below; Java picks between them by
         * argument count.
         */
        public static void MaterialTheme(androidx.compose.material3.ColorScheme p0, androidx.compose.material3.MotionScheme p1, androidx.compose.material3.Shapes p2, androidx.compose.material3.Typography p3, kotlin.jvm.functions.Function2 p4, androidx.compose.runtime.Composer p5, int p6, int p7) {
            androidx.compose.material3.MaterialThemeKt.MaterialTheme(p0, p1, p2, p3, p4, p5, p6, p7);
        }

        public static void MaterialTheme(androidx.compose.material3.ColorScheme p0, androidx.compose.material3.Shapes p1, androidx.compose.material3.Typography p2, kotlin.jvm.functions.Function2 p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
            androidx.compose.material3.MaterialThemeKt.MaterialTheme(p0, p1, p2, p3, p4, p5, p6);
        }
    }

    /** androidx.compose.material.MaterialThemeKt */
    public static final class MaterialThemeKt {
        private MaterialThemeKt() {}

        /**
         * Material (not Material3) theme: colours p0, typography p1, shapes p2 and content p3.
         */
        public static void MaterialTheme(androidx.compose.material.Colors p0, androidx.compose.material.Typography p1, androidx.compose.material.Shapes p2, kotlin.jvm.functions.Function2 p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
            androidx.compose.material.MaterialThemeKt.MaterialTheme(p0, p1, p2, p3, p4, p5, p6);
        }
    }

    /** androidx.compose.ui.geometry.Offset */
    public static final class Offset {
        private Offset() {}
        /**
         * Offset packs x and y into one long; box_impl wraps that long as an object.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.geometry.Offset", "box-impl", "(J)Landroidx/compose/ui/geometry/Offset;", true);

        public static androidx.compose.ui.geometry.Offset box_impl(long p0) {
            try {
                return (androidx.compose.ui.geometry.Offset) MH0.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH1 = find("androidx.compose.ui.geometry.Offset", "equals-impl0", "(JJ)Z", true);

        public static boolean equals_impl0(long p0, long p1) {
            try {
                return (boolean) MH1.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH2 = find("androidx.compose.ui.geometry.Offset", "toString-impl", "(J)Ljava/lang/String;", true);

        public static java.lang.String toString_impl(long p0) {
            try {
                return (java.lang.String) MH2.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH3 = find("androidx.compose.ui.geometry.Offset", "plus-MK-Hz9U", "(JJ)J", true);

        /**
         * Adds component-wise: offsets (1, 2) and (3, 4) give (4, 6).
         */
        public static long plus_MK_Hz9U(long p0, long p1) {
            try {
                return (long) MH3.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH_UNBOX = find("androidx.compose.ui.geometry.Offset", "unbox-impl", "()J", false);

        /**
         * Instance unbox: the handle takes the boxed Offset as receiver and returns its long.
         */
        public static long unbox_impl(androidx.compose.ui.geometry.Offset receiver) {
            try {
                return (long) MH_UNBOX.invokeExact(receiver);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.layout.PaddingKt */
    public static final class PaddingKt {
        private PaddingKt() {}
        /**
         * PaddingValues(horizontal, vertical) with mask p2: bit 0 is horizontal and bit 1
         * vertical.
         */
        private static final MethodHandle MH0 = find("androidx.compose.foundation.layout.PaddingKt", "PaddingValues-YgX7TsA$default", "(FFILjava/lang/Object;)Landroidx/compose/foundation/layout/PaddingValues;", true);

        /**
         * PaddingValues_YgX7TsA$default(16f, 0f, 2, null) keeps 16 dp horizontal and gives
         * vertical its default, 0 dp.
         */
        public static androidx.compose.foundation.layout.PaddingValues PaddingValues_YgX7TsA$default(float p0, float p1, int p2, java.lang.Object p3) {
            try {
                return (androidx.compose.foundation.layout.PaddingValues) MH0.invokeExact(p0, p1, p2, p3);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Four-sided form: start, top, end and bottom, with mask bits 0 to 3 in the same order.
         */
        private static final MethodHandle MH1 = find("androidx.compose.foundation.layout.PaddingKt", "PaddingValues-a9UjIt4$default", "(FFFFILjava/lang/Object;)Landroidx/compose/foundation/layout/PaddingValues;", true);

        public static androidx.compose.foundation.layout.PaddingValues PaddingValues_a9UjIt4$default(float p0, float p1, float p2, float p3, int p4, java.lang.Object p5) {
            try {
                return (androidx.compose.foundation.layout.PaddingValues) MH1.invokeExact(p0, p1, p2, p3, p4, p5);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Direct call that applies an existing PaddingValues to the modifier.
         */
        public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier p0, androidx.compose.foundation.layout.PaddingValues p1) {
            return androidx.compose.foundation.layout.PaddingKt.padding(p0, p1);
        }
        /**
         * Same dp on all four sides: padding_3ABfNKs(m, 16f) insets by 16 dp everywhere.
         */
        private static final MethodHandle MH3 = find("androidx.compose.foundation.layout.PaddingKt", "padding-3ABfNKs", "(Landroidx/compose/ui/Modifier;F)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier padding_3ABfNKs(androidx.compose.ui.Modifier p0, float p1) {
            try {
                return (androidx.compose.ui.Modifier) MH3.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Horizontal p1 and vertical p2: padding_VpY3zN4(m, 16f, 8f) gives 16 dp left and right
         * and 8 dp top and bottom.
         */
        private static final MethodHandle MH4 = find("androidx.compose.foundation.layout.PaddingKt", "padding-VpY3zN4", "(Landroidx/compose/ui/Modifier;FF)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier padding_VpY3zN4(androidx.compose.ui.Modifier p0, float p1, float p2) {
            try {
                return (androidx.compose.ui.Modifier) MH4.invokeExact(p0, p1, p2);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH5 = find("androidx.compose.foundation.layout.PaddingKt", "padding-VpY3zN4$default", "(Landroidx/compose/ui/Modifier;FFILjava/lang/Object;)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier padding_VpY3zN4$default(androidx.compose.ui.Modifier p0, float p1, float p2, int p3, java.lang.Object p4) {
            try {
                return (androidx.compose.ui.Modifier) MH5.invokeExact(p0, p1, p2, p3, p4);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Start, top, end and bottom, in that order. Start and end follow layout direction, so
         * they swap sides in right-to-left layouts.
         */
        private static final MethodHandle MH6 = find("androidx.compose.foundation.layout.PaddingKt", "padding-qDBjuR0", "(Landroidx/compose/ui/Modifier;FFFF)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier padding_qDBjuR0(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, float p4) {
            try {
                return (androidx.compose.ui.Modifier) MH6.invokeExact(p0, p1, p2, p3, p4);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH7 = find("androidx.compose.foundation.layout.PaddingKt", "padding-qDBjuR0$default", "(Landroidx/compose/ui/Modifier;FFFFILjava/lang/Object;)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier padding_qDBjuR0$default(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, float p4, int p5, java.lang.Object p6) {
            try {
                return (androidx.compose.ui.Modifier) MH7.invokeExact(p0, p1, p2, p3, p4, p5, p6);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.layout.PaddingValuesImpl */
    public static final class PaddingValuesImpl {
        private PaddingValuesImpl() {}
        private static final MethodHandle MH0 = findConstructor("androidx.compose.foundation.layout.PaddingValuesImpl", "(FFFFLkotlin/jvm/internal/DefaultConstructorMarker;)V");

        public static androidx.compose.foundation.layout.PaddingValuesImpl newPaddingValuesImpl(float p0, float p1, float p2, float p3) {
            try {
                // Uses invoke, not invokeExact: invoke adapts the bare null to the marker type at
                // call time, which the exact form would reject.
                return (androidx.compose.foundation.layout.PaddingValuesImpl) MH0.invoke(p0, p1, p2, p3, null);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.graphics.painter.Painter */
    public static final class Painter {
        private Painter() {}
        /**
         * draw with the Painter as receiver: p0 is the scope to draw into, p1 the Size long, p2
         * alpha and p3 the colour filter.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.graphics.painter.Painter", "draw-x_KDEd0", "(Landroidx/compose/ui/graphics/drawscope/DrawScope;JFLandroidx/compose/ui/graphics/ColorFilter;)V", false);

        public static void draw_x_KDEd0(androidx.compose.ui.graphics.painter.Painter receiver, androidx.compose.ui.graphics.drawscope.DrawScope p0, long p1, float p2, androidx.compose.ui.graphics.ColorFilter p3) {
            try {
                MH0.invokeExact(receiver, p0, p1, p2, p3);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * Natural size as a packed Size long, or Size.Unspecified when the painter has none.
         */
        private static final MethodHandle MH1 = find("androidx.compose.ui.graphics.painter.Painter", "getIntrinsicSize-NH-jbRc", "()J", false);

        public static long getIntrinsicSize_NH_jbRc(androidx.compose.ui.graphics.painter.Painter receiver) {
            try {
                return (long) MH1.invokeExact(receiver);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.res.PainterResources_androidKt */
    public static final class PainterResources_androidKt {
        private PainterResources_androidKt() {}

        /**
         * Loads drawable resource p0 as a Painter within the given composition.
         */
        public static androidx.compose.ui.graphics.painter.Painter painterResource(int p0, androidx.compose.runtime.Composer p1, int p2) {
            return androidx.compose.ui.res.PainterResources_androidKt.painterResource(p0, p1, p2);
        }
    }

    /** androidx.compose.ui.input.pointer.PointerInputChange */
    public static final class PointerInputChange {
        private PointerInputChange() {}
        /**
         * Position of the pointer in this change, a packed Offset long relative to the element
         * receiving the input.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.input.pointer.PointerInputChange", "getPosition-F1C5BW0", "()J", false);

        public static long getPosition_F1C5BW0(androidx.compose.ui.input.pointer.PointerInputChange receiver) {
            try {
                return (long) MH0.invokeExact(receiver);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.runtime.PrimitiveSnapshotStateKt */
    public static final class PrimitiveSnapshotStateKt {
        private PrimitiveSnapshotStateKt() {}

        /**
         * Float state that stores the primitive without boxing; the int and long forms further
         * down do the same.
         */
        public static androidx.compose.runtime.MutableFloatState mutableFloatStateOf(float p0) {
            return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(p0);
        }
    }

    /** androidx.compose.runtime.RecomposeScopeImplKt */
    public static final class RecomposeScopeImplKt {
        private RecomposeScopeImplKt() {}

        /**
         * Takes a composable's $changed value and returns the adjusted flags to pass when that
         * composable is called again.
         */
        public static int updateChangedFlags(int p0) {
            return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(p0);
        }
    }

    /** kotlin.Result */
    public static final class Result {
        private Result() {}
        /**
         * kotlin.Result is a value class over Object: constructor_impl(v) returns v as the raw
         * result, and a failure is a wrapper holding the exception.
         */
        private static final MethodHandle MH0 = find("kotlin.Result", "constructor-impl", "(Ljava/lang/Object;)Ljava/lang/Object;", true);

        public static java.lang.Object constructor_impl(java.lang.Object p0) {
            try {
                return (java.lang.Object) MH0.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH1 = find("kotlin.Result", "isFailure-impl", "(Ljava/lang/Object;)Z", true);

        /**
         * isFailure, exceptionOrNull and isSuccess inspect a raw result; for a success value
         * exceptionOrNull returns null.
         */
        public static boolean isFailure_impl(java.lang.Object p0) {
            try {
                return (boolean) MH1.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH2 = find("kotlin.Result", "exceptionOrNull-impl", "(Ljava/lang/Object;)Ljava/lang/Throwable;", true);

        public static java.lang.Throwable exceptionOrNull_impl(java.lang.Object p0) {
            try {
                return (java.lang.Throwable) MH2.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH3 = find("kotlin.Result", "isSuccess-impl", "(Ljava/lang/Object;)Z", true);

        public static boolean isSuccess_impl(java.lang.Object p0) {
            try {
                return (boolean) MH3.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.shape.RoundedCornerShapeKt */
    public static final class RoundedCornerShapeKt {
        private RoundedCornerShapeKt() {}
        private static final MethodHandle MH0 = find("androidx.compose.foundation.shape.RoundedCornerShapeKt", "RoundedCornerShape-0680j_4", "(F)Landroidx/compose/foundation/shape/RoundedCornerShape;", true);

        /**
         * One radius for all corners: RoundedCornerShape_0680j_4(8f) rounds each corner by 8 dp.
         */
        public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape_0680j_4(float p0) {
            try {
                return (androidx.compose.foundation.shape.RoundedCornerShape) MH0.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH1 = find("androidx.compose.foundation.shape.RoundedCornerShapeKt", "RoundedCornerShape-a9UjIt4", "(FFFF)Landroidx/compose/foundation/shape/RoundedCornerShape;", true);

        /**
         * Per-corner radii: top start, top end, bottom end and bottom start.
         */
        public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape_a9UjIt4(float p0, float p1, float p2, float p3) {
            try {
                return (androidx.compose.foundation.shape.RoundedCornerShape) MH1.invokeExact(p0, p1, p2, p3);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH2 = find("androidx.compose.foundation.shape.RoundedCornerShapeKt", "RoundedCornerShape-a9UjIt4$default", "(FFFFILjava/lang/Object;)Landroidx/compose/foundation/shape/RoundedCornerShape;", true);

        /**
         * Mask form of the per-corner shape: mask 0xC with 12f, 12f rounds only the top corners
         * and leaves the bottom ones at the default 0 dp.
         */
        public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape_a9UjIt4$default(float p0, float p1, float p2, float p3, int p4, java.lang.Object p5) {
            try {
                return (androidx.compose.foundation.shape.RoundedCornerShape) MH2.invokeExact(p0, p1, p2, p3, p4, p5);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.layout.RowKt */
    public static final class RowKt {
        private RowKt() {}

        /**
         * Row counterpart of columnMeasurePolicy: horizontal arrangement p0 and vertical alignment
         * p1.
         */
        public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal p0, androidx.compose.ui.Alignment.Vertical p1, androidx.compose.runtime.Composer p2, int p3) {
            return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(p0, p1, p2, p3);
        }
    }

    /** androidx.compose.ui.draw.ShadowKt */
    public static final class ShadowKt {
        private ShadowKt() {}

        /**
         * dropShadow overloads: one takes a fixed Shadow value, the other has p2 build it as a
         * lambda.
         */
        public static androidx.compose.ui.Modifier dropShadow(androidx.compose.ui.Modifier p0, androidx.compose.ui.graphics.Shape p1, androidx.compose.ui.graphics.shadow.Shadow p2) {
            return androidx.compose.ui.draw.ShadowKt.dropShadow(p0, p1, p2);
        }

        public static androidx.compose.ui.Modifier dropShadow(androidx.compose.ui.Modifier p0, androidx.compose.ui.graphics.Shape p1, kotlin.jvm.functions.Function1 p2) {
            return androidx.compose.ui.draw.ShadowKt.dropShadow(p0, p1, p2);
        }
        /**
         * shadow with elevation p1 in dp, shape p2, clip flag p3, and ambient and spot colours p4
         * and p5.
         */
        private static final MethodHandle MH2 = find("androidx.compose.ui.draw.ShadowKt", "shadow-s4CzXII", "(Landroidx/compose/ui/Modifier;FLandroidx/compose/ui/graphics/Shape;ZJJ)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier shadow_s4CzXII(androidx.compose.ui.Modifier p0, float p1, androidx.compose.ui.graphics.Shape p2, boolean p3, long p4, long p5) {
            try {
                return (androidx.compose.ui.Modifier) MH2.invokeExact(p0, p1, p2, p3, p4, p5);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH3 = find("androidx.compose.ui.draw.ShadowKt", "shadow-s4CzXII$default", "(Landroidx/compose/ui/Modifier;FLandroidx/compose/ui/graphics/Shape;ZJJILjava/lang/Object;)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier shadow_s4CzXII$default(androidx.compose.ui.Modifier p0, float p1, androidx.compose.ui.graphics.Shape p2, boolean p3, long p4, long p5, int p6, java.lang.Object p7) {
            try {
                return (androidx.compose.ui.Modifier) MH3.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.geometry.Size */
    public static final class Size {
        private Size() {}
        private static final MethodHandle MH0 = find("androidx.compose.ui.geometry.Size", "getMinDimension-impl", "(J)F", true);

        /**
         * Smaller of width and height: a 100 by 40 size gives 40.
         */
        public static float getMinDimension_impl(long p0) {
            try {
                return (float) MH0.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.layout.SizeKt */
    public static final class SizeKt {
        private SizeKt() {}

        /**
         * The fill forms take a fraction of the available space: 1f fills it and 0.5f takes half.
         */
        public static androidx.compose.ui.Modifier fillMaxHeight(androidx.compose.ui.Modifier p0, float p1) {
            return androidx.compose.foundation.layout.SizeKt.fillMaxHeight(p0, p1);
        }

        public static androidx.compose.ui.Modifier fillMaxSize(androidx.compose.ui.Modifier p0, float p1) {
            return androidx.compose.foundation.layout.SizeKt.fillMaxSize(p0, p1);
        }

        public static androidx.compose.ui.Modifier fillMaxWidth(androidx.compose.ui.Modifier p0, float p1) {
            return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p0, p1);
        }
        private static final MethodHandle MH3 = find("androidx.compose.foundation.layout.SizeKt", "height-3ABfNKs", "(Landroidx/compose/ui/Modifier;F)Landroidx/compose/ui/Modifier;", true);

        /**
         * Preferred height in dp, still bound by the incoming constraints; the required forms
         * below ignore those constraints.
         */
        public static androidx.compose.ui.Modifier height_3ABfNKs(androidx.compose.ui.Modifier p0, float p1) {
            try {
                return (androidx.compose.ui.Modifier) MH3.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH4 = find("androidx.compose.foundation.layout.SizeKt", "heightIn-VpY3zN4$default", "(Landroidx/compose/ui/Modifier;FFILjava/lang/Object;)Landroidx/compose/ui/Modifier;", true);

        /**
         * heightIn with minimum p1 and maximum p2; mask 0x2 sets a minimum only and leaves the
         * maximum unbounded.
         */
        public static androidx.compose.ui.Modifier heightIn_VpY3zN4$default(androidx.compose.ui.Modifier p0, float p1, float p2, int p3, java.lang.Object p4) {
            try {
                return (androidx.compose.ui.Modifier) MH4.invokeExact(p0, p1, p2, p3, p4);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH5 = find("androidx.compose.foundation.layout.SizeKt", "requiredSize-3ABfNKs", "(Landroidx/compose/ui/Modifier;F)Landroidx/compose/ui/Modifier;", true);

        /**
         * requiredSize makes both width and height p1 dp even when the parent's constraints
         * disagree.
         */
        public static androidx.compose.ui.Modifier requiredSize_3ABfNKs(androidx.compose.ui.Modifier p0, float p1) {
            try {
                return (androidx.compose.ui.Modifier) MH5.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH6 = find("androidx.compose.foundation.layout.SizeKt", "requiredSize-VpY3zN4", "(Landroidx/compose/ui/Modifier;FF)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier requiredSize_VpY3zN4(androidx.compose.ui.Modifier p0, float p1, float p2) {
            try {
                return (androidx.compose.ui.Modifier) MH6.invokeExact(p0, p1, p2);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH7 = find("androidx.compose.foundation.layout.SizeKt", "requiredSizeIn-qDBjuR0$default", "(Landroidx/compose/ui/Modifier;FFFFILjava/lang/Object;)Landroidx/compose/ui/Modifier;", true);

        /**
         * requiredSizeIn with minimum width, minimum height, maximum width and maximum height,
         * then mask p5.
         */
        public static androidx.compose.ui.Modifier requiredSizeIn_qDBjuR0$default(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, float p4, int p5, java.lang.Object p6) {
            try {
                return (androidx.compose.ui.Modifier) MH7.invokeExact(p0, p1, p2, p3, p4, p5, p6);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH8 = find("androidx.compose.foundation.layout.SizeKt", "requiredWidth-3ABfNKs", "(Landroidx/compose/ui/Modifier;F)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier requiredWidth_3ABfNKs(androidx.compose.ui.Modifier p0, float p1) {
            try {
                return (androidx.compose.ui.Modifier) MH8.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH9 = find("androidx.compose.foundation.layout.SizeKt", "size-3ABfNKs", "(Landroidx/compose/ui/Modifier;F)Landroidx/compose/ui/Modifier;", true);

        /**
         * size_3ABfNKs(m, 24f) asks for 24 by 24 dp; size_VpY3zN4 takes width and height
         * separately.
         */
        public static androidx.compose.ui.Modifier size_3ABfNKs(androidx.compose.ui.Modifier p0, float p1) {
            try {
                return (androidx.compose.ui.Modifier) MH9.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH10 = find("androidx.compose.foundation.layout.SizeKt", "size-VpY3zN4", "(Landroidx/compose/ui/Modifier;FF)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier size_VpY3zN4(androidx.compose.ui.Modifier p0, float p1, float p2) {
            try {
                return (androidx.compose.ui.Modifier) MH10.invokeExact(p0, p1, p2);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH11 = find("androidx.compose.foundation.layout.SizeKt", "sizeIn-qDBjuR0", "(Landroidx/compose/ui/Modifier;FFFF)Landroidx/compose/ui/Modifier;", true);

        /**
         * sizeIn with all four bounds given: minimum width, minimum height, maximum width and
         * maximum height.
         */
        public static androidx.compose.ui.Modifier sizeIn_qDBjuR0(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, float p4) {
            try {
                return (androidx.compose.ui.Modifier) MH11.invokeExact(p0, p1, p2, p3, p4);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH12 = find("androidx.compose.foundation.layout.SizeKt", "width-3ABfNKs", "(Landroidx/compose/ui/Modifier;F)Landroidx/compose/ui/Modifier;", true);

        public static androidx.compose.ui.Modifier width_3ABfNKs(androidx.compose.ui.Modifier p0, float p1) {
            try {
                return (androidx.compose.ui.Modifier) MH12.invokeExact(p0, p1);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH13 = find("androidx.compose.foundation.layout.SizeKt", "widthIn-VpY3zN4$default", "(Landroidx/compose/ui/Modifier;FFILjava/lang/Object;)Landroidx/compose/ui/Modifier;", true);

        /**
         * widthIn with minimum p1, maximum p2 and mask p3, using the same bits as heightIn.
         */
        public static androidx.compose.ui.Modifier widthIn_VpY3zN4$default(androidx.compose.ui.Modifier p0, float p1, float p2, int p3, java.lang.Object p4) {
            try {
                return (androidx.compose.ui.Modifier) MH13.invokeExact(p0, p1, p2, p3, p4);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.runtime.SnapshotIntStateKt */
    public static final class SnapshotIntStateKt {
        private SnapshotIntStateKt() {}

        public static androidx.compose.runtime.MutableIntState mutableIntStateOf(int p0) {
            return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(p0);
        }
    }

    /** androidx.compose.runtime.SnapshotLongStateKt */
    public static final class SnapshotLongStateKt {
        private SnapshotLongStateKt() {}

        public static androidx.compose.runtime.MutableLongState mutableLongStateOf(long p0) {
            return androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(p0);
        }
    }

    /** androidx.compose.runtime.SnapshotStateKt */
    public static final class SnapshotStateKt {
        private SnapshotStateKt() {}

        /**
         * The Flow form needs an initial value p1, shown until the first emission; the StateFlow
         * form starts from the flow's current value.
         */
        public static androidx.compose.runtime.State collectAsState(kotlinx.coroutines.flow.Flow p0, java.lang.Object p1, kotlin.coroutines.CoroutineContext p2, androidx.compose.runtime.Composer p3, int p4, int p5) {
            return androidx.compose.runtime.SnapshotStateKt.collectAsState(p0, p1, p2, p3, p4, p5);
        }

        public static androidx.compose.runtime.State collectAsState(kotlinx.coroutines.flow.StateFlow p0, kotlin.coroutines.CoroutineContext p1, androidx.compose.runtime.Composer p2, int p3, int p4) {
            return androidx.compose.runtime.SnapshotStateKt.collectAsState(p0, p1, p2, p3, p4);
        }

        /**
         * derivedStateOf: p0 runs again only when a state it read has changed.
         */
        public static androidx.compose.runtime.State derivedStateOf(kotlin.jvm.functions.Function0 p0) {
            return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(p0);
        }

        /**
         * mutableStateOf with an explicit policy p1 that decides when a write counts as a change.
         */
        public static androidx.compose.runtime.MutableState mutableStateOf(java.lang.Object p0, androidx.compose.runtime.SnapshotMutationPolicy p1) {
            return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(p0, p1);
        }

        /**
         * Returns a state whose value is set to p0 on each recomposition, so long-running effects
         * read the latest value.
         */
        public static androidx.compose.runtime.State rememberUpdatedState(java.lang.Object p0, androidx.compose.runtime.Composer p1, int p2) {
            return androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(p0, p1, p2);
        }
    }

    /** androidx.compose.ui.graphics.SolidColor */
    public static final class SolidColor {
        private SolidColor() {}
        private static final MethodHandle MH0 = findConstructor("androidx.compose.ui.graphics.SolidColor", "(JLkotlin/jvm/internal/DefaultConstructorMarker;)V");

        /**
         * Constructor handle of type (long, DefaultConstructorMarker) -> SolidColor; invoke adapts
         * the bare null, as in newPaddingValuesImpl.
         */
        public static androidx.compose.ui.graphics.SolidColor newSolidColor(long p0) {
            try {
                return (androidx.compose.ui.graphics.SolidColor) MH0.invoke(p0, null);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.text.SpanStyle */
    public static final class SpanStyle {
        private SpanStyle() {}
        /**
         * Constructor with fourteen style values, mask p14 and marker; the wrapper fills in only
         * the marker.
         */
        private static final MethodHandle MH0 = findConstructor("androidx.compose.ui.text.SpanStyle", "(JJLandroidx/compose/ui/text/font/FontWeight;Landroidx/compose/ui/text/font/FontStyle;Landroidx/compose/ui/text/font/FontSynthesis;Landroidx/compose/ui/text/font/FontFamily;Ljava/lang/String;JLandroidx/compose/ui/text/style/BaselineShift;Landroidx/compose/ui/text/style/TextGeometricTransform;Landroidx/compose/ui/text/intl/LocaleList;JLandroidx/compose/ui/text/style/TextDecoration;Landroidx/compose/ui/graphics/Shadow;ILkotlin/jvm/internal/DefaultConstructorMarker;)V");

        /** The synthetic defaults constructor: bits of p14 set mark the arguments left at their defaults. */
        public static androidx.compose.ui.text.SpanStyle newSpanStyle(long p0, long p1, androidx.compose.ui.text.font.FontWeight p2, androidx.compose.ui.text.font.FontStyle p3, androidx.compose.ui.text.font.FontSynthesis p4, androidx.compose.ui.text.font.FontFamily p5, java.lang.String p6, long p7, androidx.compose.ui.text.style.BaselineShift p8, androidx.compose.ui.text.style.TextGeometricTransform p9, androidx.compose.ui.text.intl.LocaleList p10, long p11, androidx.compose.ui.text.style.TextDecoration p12, androidx.compose.ui.graphics.Shadow p13, int p14) {
            try {
                // With only colour p0 and font weight p2 given, p14 is 0x3FFA: bits 0 and 2 clear,
                // every other bit from 0 to 13 set.
                return (androidx.compose.ui.text.SpanStyle) MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, (kotlin.jvm.internal.DefaultConstructorMarker) null);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.layout.SpacerKt */
    public static final class SpacerKt {
        private SpacerKt() {}

        /**
         * Empty composable that only takes up the space its modifier sets.
         */
        public static void Spacer(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) {
            androidx.compose.foundation.layout.SpacerKt.Spacer(p0, p1, p2);
        }
    }

    /** androidx.compose.ui.res.StringResources_androidKt */
    public static final class StringResources_androidKt {
        private StringResources_androidKt() {}

        /**
         * Plain string lookup; the overload with p1 formats the string with those arguments.
         */
        public static java.lang.String stringResource(int p0, androidx.compose.runtime.Composer p1, int p2) {
            return androidx.compose.ui.res.StringResources_androidKt.stringResource(p0, p1, p2);
        }

        public static java.lang.String stringResource(int p0, java.lang.Object[] p1, androidx.compose.runtime.Composer p2, int p3) {
            return androidx.compose.ui.res.StringResources_androidKt.stringResource(p0, p1, p2, p3);
        }
    }

    /** androidx.compose.material.SurfaceKt */
    public static final class SurfaceKt {
        private SurfaceKt() {}
        private static final MethodHandle MH0 = find("androidx.compose.material.SurfaceKt", "Surface-F-jzlyU", "(Landroidx/compose/ui/Modifier;Landroidx/compose/ui/graphics/Shape;JJLandroidx/compose/foundation/BorderStroke;FLkotlin/jvm/functions/Function2;Landroidx/compose/runtime/Composer;II)V", true);

        /**
         * p0 modifier, p1 shape, p2 colour, p3 content colour, p4 border, p5 elevation in dp, p6
         * content.
         */
        public static void Surface_F_jzlyU(androidx.compose.ui.Modifier p0, androidx.compose.ui.graphics.Shape p1, long p2, long p3, androidx.compose.foundation.BorderStroke p4, float p5, kotlin.jvm.functions.Function2 p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
            try {
                MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.text.style.TextAlign */
    public static final class TextAlign {
        private TextAlign() {}
        private static final MethodHandle MH0 = find("androidx.compose.ui.text.style.TextAlign", "box-impl", "(I)Landroidx/compose/ui/text/style/TextAlign;", true);

        /**
         * TextAlign is an int on the JVM; box_impl turns the raw value into the object that the
         * Text wrappers' p9 needs.
         */
        public static androidx.compose.ui.text.style.TextAlign box_impl(int p0) {
            try {
                return (androidx.compose.ui.text.style.TextAlign) MH0.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.material.TextKt */
    public static final class TextKt {
        private TextKt() {}

        /**
         * Merges p0 into the current text style for the content p1.
         */
        public static void ProvideTextStyle(androidx.compose.ui.text.TextStyle p0, kotlin.jvm.functions.Function2 p1, androidx.compose.runtime.Composer p2, int p3) {
            androidx.compose.material.TextKt.ProvideTextStyle(p0, p1, p2, p3);
        }
        /**
         * Text for a String: seventeen parameters, then the composer and three ints, two $changed
         * and one $default, because one $changed int holds the flags of only ten parameters.
         */
        private static final MethodHandle MH1 = find("androidx.compose.material.TextKt", "Text--4IGK_g", "(Ljava/lang/String;Landroidx/compose/ui/Modifier;JJLandroidx/compose/ui/text/font/FontStyle;Landroidx/compose/ui/text/font/FontWeight;Landroidx/compose/ui/text/font/FontFamily;JLandroidx/compose/ui/text/style/TextDecoration;Landroidx/compose/ui/text/style/TextAlign;JIZIILkotlin/jvm/functions/Function1;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/runtime/Composer;III)V", true);

        /**
         * p9 is a boxed TextAlign or null, since that parameter is nullable; colour p2, font size
         * p3, letter spacing p7 and line height p10 are packed longs.
         */
        public static void Text__4IGK_g(java.lang.String p0, androidx.compose.ui.Modifier p1, long p2, long p3, androidx.compose.ui.text.font.FontStyle p4, androidx.compose.ui.text.font.FontWeight p5, androidx.compose.ui.text.font.FontFamily p6, long p7, androidx.compose.ui.text.style.TextDecoration p8, androidx.compose.ui.text.style.TextAlign p9, long p10, int p11, boolean p12, int p13, int p14, kotlin.jvm.functions.Function1 p15, androidx.compose.ui.text.TextStyle p16, androidx.compose.runtime.Composer p17, int p18, int p19, int p20) {
            try {
                MH1.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        /**
         * AnnotatedString form with the inline content map in p15, so every later parameter shifts
         * by one against the String form.
         */
        private static final MethodHandle MH2 = find("androidx.compose.material.TextKt", "Text-IbK3jfQ", "(Landroidx/compose/ui/text/AnnotatedString;Landroidx/compose/ui/Modifier;JJLandroidx/compose/ui/text/font/FontStyle;Landroidx/compose/ui/text/font/FontWeight;Landroidx/compose/ui/text/font/FontFamily;JLandroidx/compose/ui/text/style/TextDecoration;Landroidx/compose/ui/text/style/TextAlign;JIZIILjava/util/Map;Lkotlin/jvm/functions/Function1;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/runtime/Composer;III)V", true);

        public static void Text_IbK3jfQ(androidx.compose.ui.text.AnnotatedString p0, androidx.compose.ui.Modifier p1, long p2, long p3, androidx.compose.ui.text.font.FontStyle p4, androidx.compose.ui.text.font.FontWeight p5, androidx.compose.ui.text.font.FontFamily p6, long p7, androidx.compose.ui.text.style.TextDecoration p8, androidx.compose.ui.text.style.TextAlign p9, long p10, int p11, boolean p12, int p13, int p14, java.util.Map p15, kotlin.jvm.functions.Function1 p16, androidx.compose.ui.text.TextStyle p17, androidx.compose.runtime.Composer p18, int p19, int p20, int p21) {
            try {
                MH2.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.text.TextStyle */
    public static final class TextStyle {
        private TextStyle() {}
        /**
         * Constructor with twenty-four values, mask p24 and marker.
         */
        private static final MethodHandle MH1 = findConstructor("androidx.compose.ui.text.TextStyle", "(JJLandroidx/compose/ui/text/font/FontWeight;Landroidx/compose/ui/text/font/FontStyle;Landroidx/compose/ui/text/font/FontSynthesis;Landroidx/compose/ui/text/font/FontFamily;Ljava/lang/String;JLandroidx/compose/ui/text/style/BaselineShift;Landroidx/compose/ui/text/style/TextGeometricTransform;Landroidx/compose/ui/text/intl/LocaleList;JLandroidx/compose/ui/text/style/TextDecoration;Landroidx/compose/ui/graphics/Shadow;Landroidx/compose/ui/graphics/drawscope/DrawStyle;IIJLandroidx/compose/ui/text/style/TextIndent;Landroidx/compose/ui/text/PlatformTextStyle;Landroidx/compose/ui/text/style/LineHeightStyle;IILandroidx/compose/ui/text/style/TextMotion;ILkotlin/jvm/internal/DefaultConstructorMarker;)V");

        /** The synthetic defaults constructor: bits of p24 set mark the arguments left at their defaults. */
        public static androidx.compose.ui.text.TextStyle newTextStyle(long p0, long p1, androidx.compose.ui.text.font.FontWeight p2, androidx.compose.ui.text.font.FontStyle p3, androidx.compose.ui.text.font.FontSynthesis p4, androidx.compose.ui.text.font.FontFamily p5, java.lang.String p6, long p7, androidx.compose.ui.text.style.BaselineShift p8, androidx.compose.ui.text.style.TextGeometricTransform p9, androidx.compose.ui.text.intl.LocaleList p10, long p11, androidx.compose.ui.text.style.TextDecoration p12, androidx.compose.ui.graphics.Shadow p13, androidx.compose.ui.graphics.drawscope.DrawStyle p14, int p15, int p16, long p17, androidx.compose.ui.text.style.TextIndent p18, androidx.compose.ui.text.PlatformTextStyle p19, androidx.compose.ui.text.style.LineHeightStyle p20, int p21, int p22, androidx.compose.ui.text.style.TextMotion p23, int p24) {
            try {
                // Setting only font size p1 means p24 is 0xFFFFFD: every bit from 0 to 23 except
                // bit 1.
                return (androidx.compose.ui.text.TextStyle) MH1.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, (kotlin.jvm.internal.DefaultConstructorMarker) null);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * copy takes p0 as receiver and counts mask bits from p1. Changing only colour p1 needs
         * p25 = 0xFFFFFE, so the other 23 values come from p0.
         */
        private static final MethodHandle MH0 = find("androidx.compose.ui.text.TextStyle", "copy-p1EtxEg$default", "(Landroidx/compose/ui/text/TextStyle;JJLandroidx/compose/ui/text/font/FontWeight;Landroidx/compose/ui/text/font/FontStyle;Landroidx/compose/ui/text/font/FontSynthesis;Landroidx/compose/ui/text/font/FontFamily;Ljava/lang/String;JLandroidx/compose/ui/text/style/BaselineShift;Landroidx/compose/ui/text/style/TextGeometricTransform;Landroidx/compose/ui/text/intl/LocaleList;JLandroidx/compose/ui/text/style/TextDecoration;Landroidx/compose/ui/graphics/Shadow;Landroidx/compose/ui/graphics/drawscope/DrawStyle;IIJLandroidx/compose/ui/text/style/TextIndent;Landroidx/compose/ui/text/PlatformTextStyle;Landroidx/compose/ui/text/style/LineHeightStyle;IILandroidx/compose/ui/text/style/TextMotion;ILjava/lang/Object;)Landroidx/compose/ui/text/TextStyle;", true);

        public static androidx.compose.ui.text.TextStyle copy_p1EtxEg$default(androidx.compose.ui.text.TextStyle p0, long p1, long p2, androidx.compose.ui.text.font.FontWeight p3, androidx.compose.ui.text.font.FontStyle p4, androidx.compose.ui.text.font.FontSynthesis p5, androidx.compose.ui.text.font.FontFamily p6, java.lang.String p7, long p8, androidx.compose.ui.text.style.BaselineShift p9, androidx.compose.ui.text.style.TextGeometricTransform p10, androidx.compose.ui.text.intl.LocaleList p11, long p12, androidx.compose.ui.text.style.TextDecoration p13, androidx.compose.ui.graphics.Shadow p14, androidx.compose.ui.graphics.drawscope.DrawStyle p15, int p16, int p17, long p18, androidx.compose.ui.text.style.TextIndent p19, androidx.compose.ui.text.PlatformTextStyle p20, androidx.compose.ui.text.style.LineHeightStyle p21, int p22, int p23, androidx.compose.ui.text.style.TextMotion p24, int p25, java.lang.Object p26) {
            try {
                return (androidx.compose.ui.text.TextStyle) MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.text.TextRange */
    public static final class TextRange {
        private TextRange() {}
        private static final MethodHandle MH0 = find("androidx.compose.ui.text.TextRange", "getMax-impl", "(J)I", true);

        /**
         * Larger and smaller end of a packed range: TextRange(5, 2) gives max 5 and min 2.
         */
        public static int getMax_impl(long p0) {
            try {
                return (int) MH0.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        private static final MethodHandle MH1 = find("androidx.compose.ui.text.TextRange", "getMin-impl", "(J)I", true);

        public static int getMin_impl(long p0) {
            try {
                return (int) MH1.invokeExact(p0);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.unit.TextUnitKt */
    public static final class TextUnitKt {
        private TextUnitKt() {}

        /**
         * Three overloads picked by Java's argument type: getSp(14), getSp(14f) and getSp(14.0)
         * each give 14 sp as a packed TextUnit long.
         */
        public static long getSp(double p0) {
            return androidx.compose.ui.unit.TextUnitKt.getSp(p0);
        }

        public static long getSp(float p0) {
            return androidx.compose.ui.unit.TextUnitKt.getSp(p0);
        }

        public static long getSp(int p0) {
            return androidx.compose.ui.unit.TextUnitKt.getSp(p0);
        }
    }

    /** androidx.compose.material.Typography */
    public static final class Typography {
        private Typography() {}
        /**
         * Font family, then thirteen text styles, then mask p14 and marker.
         */
        private static final MethodHandle MH0 = findConstructor("androidx.compose.material.Typography", "(Landroidx/compose/ui/text/font/FontFamily;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/ui/text/TextStyle;ILkotlin/jvm/internal/DefaultConstructorMarker;)V");

        /** The synthetic defaults constructor: bits of p14 set mark the arguments left at their defaults. */
        public static androidx.compose.material.Typography newTypography(androidx.compose.ui.text.font.FontFamily p0, androidx.compose.ui.text.TextStyle p1, androidx.compose.ui.text.TextStyle p2, androidx.compose.ui.text.TextStyle p3, androidx.compose.ui.text.TextStyle p4, androidx.compose.ui.text.TextStyle p5, androidx.compose.ui.text.TextStyle p6, androidx.compose.ui.text.TextStyle p7, androidx.compose.ui.text.TextStyle p8, androidx.compose.ui.text.TextStyle p9, androidx.compose.ui.text.TextStyle p10, androidx.compose.ui.text.TextStyle p11, androidx.compose.ui.text.TextStyle p12, androidx.compose.ui.text.TextStyle p13, int p14) {
            try {
                // Giving only the font family p0 means p14 = 0x3FFE, bits 1 to 13 set, so every
                // style takes its default with that family.
                return (androidx.compose.material.Typography) MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, (kotlin.jvm.internal.DefaultConstructorMarker) null);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.foundation.layout.WindowInsetsPadding_androidKt */
    public static final class WindowInsetsPadding_androidKt {
        private WindowInsetsPadding_androidKt() {}

        /**
         * Pads by the navigation bar insets; statusBarsPadding below does the same for the status
         * bar.
         */
        public static androidx.compose.ui.Modifier navigationBarsPadding(androidx.compose.ui.Modifier p0) {
            return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(p0);
        }

        public static androidx.compose.ui.Modifier statusBarsPadding(androidx.compose.ui.Modifier p0) {
            return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(p0);
        }
    }

    /** coil.compose.SingletonAsyncImageKt */
    public static final class SingletonAsyncImageKt {
        private SingletonAsyncImageKt() {}
        /**
         * AsyncImage using the singleton image loader: p0 is the model, p1 the description, p3 and
         * p4 the two Function1 callbacks and p9 the filter quality, followed by the composer and
         * two flags.
         */
        private static final MethodHandle MH0 = find("coil.compose.SingletonAsyncImageKt", "AsyncImage-3HmZ8SU", "(Ljava/lang/Object;Ljava/lang/String;Landroidx/compose/ui/Modifier;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Landroidx/compose/ui/Alignment;Landroidx/compose/ui/layout/ContentScale;FLandroidx/compose/ui/graphics/ColorFilter;ILandroidx/compose/runtime/Composer;II)V", true);

        public static void AsyncImage_3HmZ8SU(java.lang.Object p0, java.lang.String p1, androidx.compose.ui.Modifier p2, kotlin.jvm.functions.Function1 p3, kotlin.jvm.functions.Function1 p4, androidx.compose.ui.Alignment p5, androidx.compose.ui.layout.ContentScale p6, float p7, androidx.compose.ui.graphics.ColorFilter p8, int p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
            try {
                MH0.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /** androidx.compose.ui.platform.AbstractComposeView */
    public static final class AbstractComposeView {
        private AbstractComposeView() {}

        /**
         * Calls the view's own Content with the given composer; the call dispatches virtually, so
         * a subclass override runs.
         */
        public static void Content(androidx.compose.ui.platform.AbstractComposeView receiver, androidx.compose.runtime.Composer p0, int p1) {
            receiver.Content(p0, p1);
        }
    }
}
