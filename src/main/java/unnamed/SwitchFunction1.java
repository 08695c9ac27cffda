/*
 * One Function1 class that serves many unrelated one-argument callbacks, with the byte fixed at
 * construction choosing which body invoke runs. Each case casts its argument to the type it
 * expects, so pairing an id with the wrong argument type fails with ClassCastException. The cases
 * resolve a user type, check task completion, read lengths, file space and beauty settings, log
 * audio option clicks, build transitions and scope actions, and unwrap contexts. Any id not
 * matched explicitly, including 29 and above or a negative byte, reads pouchRemoving from a
 * Beauty.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.EventWithPageSource;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.entity.AvatarAnimation;
import com.rennovel.vlogger.android.orm.model.AvatarAsset;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class SwitchFunction1 implements Function1 {
    public final byte caseId;

    public SwitchFunction1(byte caseId) {
        this.caseId = caseId;
    }

    /**
     * The view model argument is not stored. This constructor only selects case 0, the user type
     * mapping.
     */
    public SwitchFunction1(FeatureUsageViewModel featureUsageViewModel) {
        this.caseId = (byte) 0;
    }

    @Override
    public final Object invoke(Object obj) {
        byte caseId = this.caseId;
        Object obj2 = null;
        boolean z = true;
        switch (caseId) {
            case 0: {
                Membership3 user = (Membership3) obj;
                LogTag logTag = FeatureUsageViewModel.LOG_TAG;
                user.getClass();
                UserType userType = user.userType;
                // A non-null FeatureUsageViewModel.userTypeOverride wins and skips the log line.
                // Otherwise the user's own type is logged, and null falls back to FREE.
                UserType userType2 = FeatureUsageViewModel.userTypeOverride;
                if (userType2 != null) {
                    userType = userType2;
                } else {
                    Logger5.log(FeatureUsageViewModel.LOG_TAG, "AppFeatureViewModel update user type " + userType);
                    if (userType == null) {
                        userType = UserType.FREE;
                    }
                }
                return userType;
            }
            case 1: {
                PackagingTemplateTaskSnapshot snapshot = (PackagingTemplateTaskSnapshot) obj;
                // Returns true for a null snapshot or a status of DONE or FAILED, and false for
                // any other status.
                if (snapshot != null) {
                    AsrTaskStatus asrTaskStatus = snapshot.generationStatus;
                    if (asrTaskStatus != AsrTaskStatus.DONE && asrTaskStatus != AsrTaskStatus.FAILED) {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 2: {
                SettingsState settingsState = (SettingsState) obj;
                settingsState.getClass();
                // Always disables the settings state and returns Unit.
                settingsState.isEnabled = false;
                return Unit.INSTANCE;
            }
            case 3: {
                CharSequence charSequence = (CharSequence) obj;
                charSequence.getClass();
                int length = charSequence.length();
                return Integer.valueOf(length);
            }
            case 4: {
                TransitionStateHolder holder = (TransitionStateHolder) obj;
                holder.getClass();
                return PermissionGuideKt.newSelectionState(TransitionBuilders.enterTransition(MediaFileUtils.createSizedTransition(220, 90, null, 4), 2), TransitionBuilders.exitTransition(MediaFileUtils.createSizedTransition(90, 0, null, 6), 2));
            }
            case 5: {
                // Returns the argument unchanged; the cast only enforces its type.
                return (ProviderFactory2) obj;
            }
            case 6: {
                File file = (File) obj;
                file.getClass();
                // Usable space in bytes of the file's partition, boxed as Long.
                return Long.valueOf(file.getUsableSpace());
            }
            case 7: {
                List list = (List) obj;
                list.getClass();
                // A two-element list starting with 1 becomes ImportStarted, so [1, 500] gives
                // ImportStarted(500). A three-element list starting with 2 becomes TimeSection, so
                // [2, 10, 20] gives TimeSection(10, 20). Any other shape leaves null, which is
                // still passed on below.
                if (list.size() == 2 && ((Number) list.get(0)).longValue() == 1) {
                    obj2 = new ImportStarted(((Number) list.get(1)).longValue());
                } else if (list.size() == 3 && ((Number) list.get(0)).longValue() == 2) {
                    obj2 = new TimeSection(((Number) list.get(1)).longValue(), ((Number) list.get(2)).longValue());
                }
                return androidx.compose.runtime.e.e(obj2);
            }
            case 8: {
                AudioOption selected = (AudioOption) obj;
                selected.getClass();
                // Ordinal 0 logs TTSOptionSelectClick, 1 logs AudioUploadOptionClick and 2 logs
                // AudioRecordOptionClick, each with page source "sale_avatar" and sent to both
                // loggers. Any further ordinal calls Logger3.unreachable and returns null.
                int ordinal = selected.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Logger3.unreachable();
                            return null;
                        }
                        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                        EventWithPageSource source = EventFactory.create(Event.AudioRecordOptionClick, "sale_avatar");
                        AnalyticsLogger.logEvent(source);
                        BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                        BiEventReporter.report(source, EventWithPageSource.class);
                    } else {
                        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                        EventWithPageSource source = EventFactory.create(Event.AudioUploadOptionClick, "sale_avatar");
                        AnalyticsLogger.logEvent(source);
                        BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                        BiEventReporter.report(source, EventWithPageSource.class);
                    }
                } else {
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                    EventWithPageSource source = EventFactory.create(Event.TTSOptionSelectClick, "sale_avatar");
                    AnalyticsLogger.logEvent(source);
                    BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                    BiEventReporter.report(source, EventWithPageSource.class);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ComposeScope composeScope = (ComposeScope) obj;
                composeScope.getClass();
                // Cases 9 and 13 both create a ScopeAction and differ only in its byte, 1 or 2.
                return new ScopeAction((byte) 1);
            }
            case 10: {
                Context ctx = (Context) obj;
                ctx.getClass();
                ContextWrapper wrapper;
                // Unwraps one level only: a ContextWrapper yields its base context, and any other
                // Context yields null.
                if (ctx instanceof ContextWrapper) {
                    wrapper = (ContextWrapper) ctx;
                } else {
                    wrapper = null;
                }
                if (wrapper != null) {
                    obj2 = wrapper.getBaseContext();
                }
                return obj2;
            }
            case 11: {
                String text = (String) obj;
                // Cases 11 and 12 only null-check the string and do nothing else.
                text.getClass();
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String) obj;
                text.getClass();
                return Unit.INSTANCE;
            }
            case 13: {
                ComposeScope composeScope = (ComposeScope) obj;
                composeScope.getClass();
                return new ScopeAction((byte) 2);
            }
            case 14: {
                AvatarAnimation animation = (AvatarAnimation) obj;
                AvatarAssetCompanion companion = AvatarAsset.Companion;
                animation.getClass();
                int avatarAnimationCategory = animation.getAvatarAnimationCategory();
                // True for IDLE or General animations. Case 15 accepts SPEAK or General, so
                // General animations match both filters.
                return Boolean.valueOf(avatarAnimationCategory == AvatarAnimation.AvatarAnimationCategory.IDLE.getValue() || avatarAnimationCategory == AvatarAnimation.AvatarAnimationCategory.General.getValue());
            }
            case 15: {
                AvatarAnimation animation = (AvatarAnimation) obj;
                AvatarAssetCompanion companion = AvatarAsset.Companion;
                animation.getClass();
                int avatarAnimationCategory = animation.getAvatarAnimationCategory();
                return Boolean.valueOf(avatarAnimationCategory == AvatarAnimation.AvatarAnimationCategory.SPEAK.getValue() || avatarAnimationCategory == AvatarAnimation.AvatarAnimationCategory.General.getValue());
            }
            case 16: {
                CallbackPayload payload = (CallbackPayload) obj;
                // Cases 16 and 17 ignore the payload and return Unit.
                return Unit.INSTANCE;
            }
            case 17: {
                CallbackPayload payload = (CallbackPayload) obj;
                return Unit.INSTANCE;
            }
            case 18: {
                // Scales a fraction to a whole percent, rounds it and clamps it to 0..100. For
                // example, 0.456 gives 45.6, which rounds to 46 and returns "46"; 1.3 gives "100";
                // and -0.2 gives "0".
                float rawValue = ((Float) obj).floatValue() * 100.0F;
                int coerceIn = RangesKt.coerceIn(MathKt.roundToInt(rawValue), 0, 100);
                return String.valueOf(coerceIn);
            }
            case 19: {
                Beauty beauty = (Beauty) obj;
                beauty.getClass();
                // Cases 19 to 28 and the default each return one Beauty field. The intensity cases
                // read through styledMakeup, so a null styledMakeup throws there.
                return beauty.blur;
            }
            case 20: {
                Beauty beauty = (Beauty) obj;
                beauty.getClass();
                return beauty.styledMakeup.makeupIntensity;
            }
            case 21: {
                Beauty beauty = (Beauty) obj;
                beauty.getClass();
                return beauty.styledMakeup.filterIntensity;
            }
            case 22: {
                Beauty beauty = (Beauty) obj;
                beauty.getClass();
                return beauty.eyeEnlarging;
            }
            case 23: {
                Beauty beauty = (Beauty) obj;
                beauty.getClass();
                return beauty.eyeBright;
            }
            case 24: {
                Beauty beauty = (Beauty) obj;
                beauty.getClass();
                return beauty.noseThinning;
            }
            case 25: {
                Beauty beauty = (Beauty) obj;
                beauty.getClass();
                return beauty.toothWhiten;
            }
            case 26: {
                Beauty beauty = (Beauty) obj;
                beauty.getClass();
                return beauty.styledMakeup.styleIntensity;
            }
            case 27: {
                Beauty beauty = (Beauty) obj;
                beauty.getClass();
                return beauty.reshapeShrinkHead;
            }
            case 28: {
                Beauty beauty = (Beauty) obj;
                beauty.getClass();
                return beauty.reshapeForehead;
            }
            default: {
                // Reached for every id not listed above, not just 29.
                Beauty beauty = (Beauty) obj;
                beauty.getClass();
                return beauty.pouchRemoving;
            }
        }
    }
}
