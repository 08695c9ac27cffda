/*
 * A Compose content lambda called with an item, a composer and change flags, which wraps the
 * editor's settings content in two provided values. Its fields only carry state, view models,
 * callbacks and the fragment through to a SettingsContentLambda built on each call, with the
 * received item placed in among them. When the composer allows skipping, nothing is built and
 * skipToGroupEnd keeps the earlier output.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class EditorContentLambda implements Function3 {

    public final boolean enabled;

    public final FeatureUsageViewModel scope;

    public final boolean visible;

    public final int index;

    public final ProjectLanguage language;

    public final boolean expanded;

    public final TeleprompterViewModel2 secondCallback;

    public final androidx.fragment.app.u fragment;

    public final Disposable2 state;
    public final Function0 onDismiss;
    public final ValueProvider3 firstCallback;
    public final ValueProvider3 thirdCallback;

    /**
     * The MutableValue passed as firstCallback is stored in a ValueProvider3 field, so
     * MutableValue must be a ValueProvider3.
     */
    public EditorContentLambda(Disposable2 state, boolean enabled, FeatureUsageViewModel scope, boolean visible, int index, ProjectLanguage language, boolean expanded, MutableValue firstCallback, TeleprompterViewModel2 secondCallback, androidx.fragment.app.u fragment, Function0 onDismiss, ValueProvider3 thirdCallback) {
        this.state = state;
        this.enabled = enabled;
        this.scope = scope;
        this.visible = visible;
        this.index = index;
        this.language = language;
        this.expanded = expanded;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.fragment = fragment;
        this.onDismiss = onDismiss;
        this.thirdCallback = thirdCallback;
    }

    @Override
    public final Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        FilterTransform it = (FilterTransform) itemArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If the caller left the item's change bits unknown, composer.changed decides: 4 for a
        // changed item, 2 for an unchanged one.
        if ((changed & 6) == 0) {
            changed |= composer.changed(it) ? 4 : 2;
        }

        // With changed = 18 (bits 2 and 16 set) the comparison gives false; any other masked value
        // gives true, e.g. 4 & 0x13 = 4.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Two provider entries: one made by the default style factory from an unspecified
            // color, and one from the DEFAULT module with the value 1.0F.
            CompoundButtonTintHelper[] providers = new CompoundButtonTintHelper[2];
            StateRecordFactory factory = ThemeDefaults4.defaultStyle;
            long unspecified = ColorValue.unspecified;
            providers[0] = factory.createRecord(new ColorValue(unspecified));
            providers[1] = ModuleHolder.DEFAULT.provide(1.0F);

            // The content lambda is remembered under a fixed integer key, and the item is inserted
            // after index so that SettingsContentLambda gets every captured value plus the item;
            // the trailing 56 are fixed flags for provideLocalList.
            ComposeHelpersKt2.provideLocalList(providers, ComposeHelpers.rememberDelayedState(-2103222814, new SettingsContentLambda(this.state, this.enabled, this.scope, this.visible, this.index, it, this.language, this.expanded, this.firstCallback, this.secondCallback, this.fragment, this.onDismiss, this.thirdCallback), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
