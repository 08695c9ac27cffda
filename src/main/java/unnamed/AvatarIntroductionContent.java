/*
 * Renders the avatar introduction screen as a Compose function that takes a Composer and a
 * change-flag int. Kind 0 places a kind 1 instance inside ToggleWrapper; any other kind reads the
 * source page from the activity intent and builds AvatarSelectSheet with five callbacks bound to
 * the activity. The callbacks are cached in the composition through rememberedValue and
 * updateRememberedValue. They are rebuilt only when the activity instance changes, or, for the
 * first callback, when the source page changes. The remember steps must keep their order, because
 * each rememberedValue call reads the next cached slot.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.introduction.AvatarIntroductionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the avatar introduction screen; {@link #kind} selects the wrapper or the inner sheet.
 */
public final class AvatarIntroductionContent implements Function2 {
    public final byte kind;
    public final AvatarIntroductionActivity activity;

    public AvatarIntroductionContent(AvatarIntroductionActivity avatarIntroductionActivity, byte kind) {
        this.kind = kind;
        this.activity = avatarIntroductionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int i = AvatarIntroductionActivity.DEFAULT_FLAG;
                // When the low two bits of the flag int equal 2, the second argument is false; if
                // shouldExecute then returns false, the body is skipped with skipToGroupEnd. The
                // same check guards the other branch.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The inner content is a new kind 1 instance, held through
                    // rememberDelayedState under a fixed key.
                    AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-644431083, new AvatarIntroductionContent(this.activity, (byte) 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int i = AvatarIntroductionActivity.DEFAULT_FLAG;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String stringExtra = this.activity.getIntent().getStringExtra("sourcePage");
                    // An intent without a sourcePage extra falls back to AIAvatarVideoPage.
                    if (stringExtra == null) {
                        stringExtra = "AIAvatarVideoPage";
                    }
                    // Combining both checks rebuilds the first callback when either the activity
                    // or the source page string changes.
                    boolean changed = composer.changedInstance(this.activity) | composer.changed(stringExtra);
                    AvatarIntroductionActivity avatarIntroductionActivity = this.activity;
                    Object rememberedValue = composer.rememberedValue();
                    // Empty marks a slot that holds no value yet, as on the first composition.
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new ActivityStringAction(avatarIntroductionActivity, stringExtra, (byte) 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function = (Function0) rememberedValue;
                    boolean changed2 = composer.changedInstance(this.activity);
                    AvatarIntroductionActivity avatarIntroductionActivity2 = this.activity;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                        // The four navigation callbacks differ only by their byte, 0 to 3, and
                        // each takes its own cached slot after the first callback.
                        rememberedValue2 = new AvatarIntroductionNavigation(avatarIntroductionActivity2, (byte) 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    boolean changed3 = composer.changedInstance(this.activity);
                    AvatarIntroductionActivity avatarIntroductionActivity3 = this.activity;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerCompanion.Empty) {
                        rememberedValue3 = new AvatarIntroductionNavigation(avatarIntroductionActivity3, (byte) 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    boolean changed4 = composer.changedInstance(this.activity);
                    AvatarIntroductionActivity avatarIntroductionActivity4 = this.activity;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == ComposerCompanion.Empty) {
                        rememberedValue4 = new AvatarIntroductionNavigation(avatarIntroductionActivity4, (byte) 2);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function03 = (Function0) rememberedValue4;
                    boolean changed5 = composer.changedInstance(this.activity);
                    AvatarIntroductionActivity avatarIntroductionActivity5 = this.activity;
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == ComposerCompanion.Empty) {
                        rememberedValue5 = new AvatarIntroductionNavigation(avatarIntroductionActivity5, (byte) 3);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // The five callbacks are passed in the order they were remembered: the source
                    // page action first, then navigation kinds 0 to 3.
                    SalesVideoScreens.AvatarSelectSheet(function, function0, function02, function03, (Function0) rememberedValue5, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
