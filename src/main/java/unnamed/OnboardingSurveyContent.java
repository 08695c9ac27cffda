/*
 * Composable body for the onboarding survey screen, with mode selecting which body runs. Mode 0
 * installs a back handler and wraps a remembered instance of this class in mode 1. Every other
 * mode emits the page itself: a box holding an image and a weighted column, which contains a text
 * label with a remembered callback and the survey built from three questions. The callbacks are
 * remembered on the composer and built around the activity, which is the state both bodies share.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.BaseOnboardingSurveyActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingSurveyContent implements Function2
{
    /**
     * 0 selects the wrapper body; any other value, including 1, selects the page body.
     */
    public final byte mode;
    public final BaseOnboardingSurveyActivity activity;

    public OnboardingSurveyContent(final BaseOnboardingSurveyActivity activity, final byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final EmptyMarker empty = ComposerDefaults.EMPTY;
        final BaseOnboardingSurveyActivity activity = this.activity;
        switch (this.mode) {
            default: {
                final ComposeContext composer = (ComposeContext)o;
                final int changed = (Integer)o2;
                // The low two bits of changed let the composer decide whether this body can be
                // skipped. When it is skipped, nothing is emitted and the group is closed with
                // skipToGroupEnd.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final LayoutPolicy boxPolicy = SelectionColorMaps.colorMapFor(CompatHost.DEFAULT_ALIGNMENT, false);
                final int keyHash = Long.hashCode(composer.compoundKeyHash);
                final LocalsMap locals = composer.currentLocals();
                final EmptyModifier modifier = EmptyModifier.INSTANCE;
                final ContextElement boxModifier = ModifierChain.materialize(composer, modifier);
                UiNodeFactory.Companion.getClass();
                final CompositionLocalDefault nodeConstructor = ComposableSlots.CONSTRUCTOR;
                // Node emission pattern: start a reusable node, create it only while inserting and
                // reuse the existing one otherwise, then push the measure policy, locals, key
                // hash, apply callback and modifier. Each startReusableNode here is matched by one
                // endNode at the end, so the column nests inside this box.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                }
                else {
                    composer.useNode();
                }
                final ComposeNodeSetter setPolicy = ComposableSlots.SET_MEASURE_POLICY;
                ColorUtilsKt.setIfChanged(composer, boxPolicy, setPolicy);
                final ComposeNodeSetter setLocals = ComposableSlots.SET_LOCALS;
                ColorUtilsKt.setIfChanged(composer, locals, setLocals);
                final Integer keyHashValue = keyHash;
                final ComposeNodeSetter setKeyHash = ComposableSlots.SET_KEY_HASH;
                ColorUtilsKt.setIfEnabled(composer, keyHashValue, setKeyHash);
                final NodeCallback applyNode = ComposableSlots.APPLY_NODE;
                ColorUtilsKt.postUpdate(composer, applyNode);
                final ComposeNodeSetter setModifier = ComposableSlots.SET_MODIFIER;
                ColorUtilsKt.setIfChanged(composer, boxModifier, setModifier);
                // The drawable img_onboarding_survey is loaded as a painter and rendered into the
                // box before the column starts, making it the box's first child.
                ImageComposables.renderLabel(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.img_onboarding_survey, 6, composer), null, DefaultFlowModule.INSTANCE.attachDefault(modifier), null, CommonSerializers.DEFAULT_SCALE, 0.0f, null, composer, 24632, 104);
                // The column modifier takes weight 1 horizontally after padBottom; its policy
                // comes from rememberPair with ArrangementDefaults.TOP and COLUMN_ALIGNMENT.
                final ContextElement columnModifier = SizeModifiers.weightHorizontal(FontItemComposables.padBottom(modifier), 1.0f);
                final ColumnPolicy columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.TOP, CompatHost.COLUMN_ALIGNMENT, composer, 0);
                final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                final LocalsMap columnLocals = composer.currentLocals();
                final ContextElement materializedColumn = ModifierChain.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                }
                else {
                    composer.useNode();
                }
                ColorUtilsKt.setIfChanged(composer, columnPolicy, setPolicy);
                ColorUtilsKt.setIfChanged(composer, columnLocals, setLocals);
                // Passes the column's key hash with the same setKeyHash and applyNode that the box
                // used through two separate calls.
                Strings.applyAll(columnKeyHash, composer, setKeyHash, composer, applyNode);
                ColorUtilsKt.setIfChanged(composer, materializedColumn, setModifier);
                final LabelStyle skipStyle = new LabelStyle(0L, TextUnits.packInt(10), null, null, null, 0L, null, null, 0, 0L, null, null, 16777213);
                final long skipColor = Palette.TEXT_COLOR;
                final ContextElement paddedModifier = Paddings.padEachDefaults(modifier, 0.0f, 0.0f, 3.0f, 0.0f, 11);
                final HorizontalBias endAlignment = CompatHost.END_ALIGNMENT;
                // The label modifier is padded via padEachDefaults and then end-aligned through a
                // SizeNodeElement.
                final ContextElement alignedModifier = paddedModifier.then(new SizeNodeElement(endAlignment));
                // The label's callback is rebuilt only when composer.changed reports a different
                // activity or the remembered slot still holds the EMPTY marker. Otherwise the
                // stored OnboardingSurveyAction mode 0 instance is reused, so recompositions pass
                // the same object.
                final boolean skipChanged = composer.changed(activity);
                Object onSkip = composer.rememberedValue();
                if (skipChanged || onSkip == empty) {
                    onSkip = new OnboardingSurveyAction(activity, (byte)0);
                    composer.updateRememberedValue(onSkip);
                }
                // The label modifier is built from the inside out: the aligned modifier, then
                // animatedVisibility with the remembered callback, then a rounded solid
                // background, then symmetric padding 6 by 4.
                TextComposables.text("\u8df3\u8fc7", Paddings.padSymmetric(ComposeUtils.withSolidBackground(AnimationUtil.animatedVisibility(0, 7, composer, alignedModifier, (Function0)onSkip, false), Palette.BACKGROUND_COLOR, BorderDefaults.rounded(6.0f)), 6.0f, 4.0f), skipColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, skipStyle, composer, 6, 1572864, 65528);
                // Three questions with ids 1 to 3, and only the third passes true as its third
                // argument. Options passing a WithInput (question 2's _e, the second _c, and C) or
                // a sub-option list (question 2's A and B) end with 8 or 4 instead of 12.
                final SurveyQuestion[] questions = new SurveyQuestion[3];
                // Calling getClass on appName fails fast with NullPointerException if it is null;
                // concat3 then splices the name into question 2's text.
                final String appName = activity.getString(com.rennovel.vlogger.R.string.home_screen_app_name);
                appName.getClass();
                questions[0] = new SurveyQuestion(1, "\u8bf7\u95ee\u60a8\u5236\u4f5c\u89c6\u9891\u7684\u719f\u7ec3\u5ea6\u5982\u4f55\uff1f", false, CollectionsKt.listOf(new SurveyOption[] { new SurveyOption("A", "\u65b0\u624b\uff0c\u57fa\u672c\u9700\u8981\u4ece\u5934\u5b66\u8d77", null, null, 12), new SurveyOption("B", "\u6709\u4e00\u4e9b\u57fa\u7840\uff0c\u9700\u8981\u63d0\u6548\u5de5\u5177", null, null, 12), new SurveyOption("C", "\u5f88\u719f\u7ec3\uff0c\u8ffd\u6c42\u4e13\u4e1a\u6548\u679c", null, null, 12) }));
                questions[1] = new SurveyQuestion(2, Strings.concat3("\u60a8\u4f7f\u7528\u300c", appName, "\u300d\u7684\u76ee\u7684\u4e3b\u8981\u662f\uff1f"), false, CollectionsKt.listOf(new SurveyOption[] { new SurveyOption("A", "\u7528\u6765\u505a\u89c6\u9891", null, CollectionsKt.listOf(new SurveyOption[] { new SurveyOption("_a", "\u6211\u662f\u77ed\u89c6\u9891\u535a\u4e3b\uff0c\u5e0c\u671b\u80fd\u901a\u8fc7\u5185\u5bb9\u6da8\u7c89\u6216\u53d8\u73b0", null, null, 12), new SurveyOption("_b", "\u6211\u6709\u4ea7\u54c1/\u8d27/\u5e97\uff0c\u9700\u8981\u505a\u89c6\u9891\u901a\u8fc7\u81ea\u5a92\u4f53\u5f15\u6d41", null, null, 12), new SurveyOption("_c", "\u6211\u662f\u6559\u80b2\u57f9\u8bad\u884c\u4e1a\u4ece\u4e1a\u8005\uff0c\u9700\u8981\u5236\u4f5c\u8bfe\u7a0b\u89c6\u9891", null, null, 12), new SurveyOption("_d", "\u6211\u7684\u5de5\u4f5c\u7ecf\u5e38\u9700\u8981\u505a\u53e3\u64ad/\u89c6\u9891\u7d20\u6750\uff08\u8425\u9500/\u65f6\u957f/\u8bbe\u8ba1\u7b49\u5c97\u4f4d\uff09", null, null, 12), new SurveyOption("_e", "\u5176\u4ed6____", new WithInput(), null, 8) }), 4), new SurveyOption("B", "\u5728\u76f4\u64ad\u65f6\u4f7f\u7528", null, CollectionsKt.listOf(new SurveyOption[] { new SurveyOption("_a", "\u6211\u662f\u77e5\u8bc6\u4e3b\u64ad", null, null, 12), new SurveyOption("_b", "\u6211\u662f\u5e26\u8d27\u4e3b\u64ad", null, null, 12), new SurveyOption("_c", "\u5176\u4ed6_____", new WithInput(), null, 8) }), 4), new SurveyOption("C", "\u4e34\u65f6\u4f7f\u7528\uff0c\u4e3a\u4e86_____", new WithInput(), null, 8) }));
                questions[2] = new SurveyQuestion(3, "\u60a8\u5bf9\u4ee5\u4e0b\u54ea\u4e9b\u529f\u80fd\u6a21\u5757\u611f\u5174\u8da3\uff1f", true, CollectionsKt.listOf(new SurveyOption[] { new SurveyOption("A", "\u7f16\uff08\u667a\u80fd\u5199/\u6539\u6587\u6848\u3001\u6587\u6848\u63d0\u53d6\u3001\u70ed\u95e8\u53f0\u672c\u5e93\u7b49\uff09", null, null, 12), new SurveyOption("B", "\u62cd\uff08\u63d0\u8bcd\u5668\u3001\u865a\u62df\u80cc\u666f\u3001AR\u6f14\u5458\u3001\u7f8e\u989c\u7b49\uff09", null, null, 12), new SurveyOption("C", "\u6f14\uff08\u53e3\u64ad\u6570\u5b57\u4eba\u3001\u5e26\u8d27\u6570\u5b57\u4eba\u7b49\uff09", null, null, 12), new SurveyOption("D", "\u526a\uff08\u4e00\u952e\u6210\u7247\u3001\u667a\u80fd\u526a\u8f91\u3001\u81ea\u52a8\u5b57\u5e55\u7b49\uff09", null, null, 12) }));
                final List questionList = CollectionsKt.listOf(questions);
                // The answer handler, a FunctionRefAdapter mode 0 on the activity, follows the
                // same remember pattern, as does the finish callback below, OnboardingSurveyAction
                // mode 1.
                final boolean answerChanged = composer.changed(activity);
                Object onAnswer = composer.rememberedValue();
                if (answerChanged || onAnswer == empty) {
                    onAnswer = new FunctionRefAdapter((byte)0, activity);
                    composer.updateRememberedValue(onAnswer);
                }
                final Function2 answerHandler = (Function2)onAnswer;
                final boolean finishChanged = composer.changed(activity);
                Object onFinish = composer.rememberedValue();
                if (finishChanged || onFinish == empty) {
                    onFinish = new OnboardingSurveyAction(activity, (byte)1);
                    composer.updateRememberedValue(onFinish);
                }
                // renderSurveyPage receives the question list and both remembered callbacks; the
                // two endNode calls then close the column first and the box second.
                SurveyUi.renderSurveyPage(questionList, answerHandler, (Function0)onFinish, composer, 0);
                composer.endNode(true);
                composer.endNode(true);
                return Unit.INSTANCE;
            }
            case 0: {
                final ComposeContext composer = (ComposeContext)o;
                final int changed = (Integer)o2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The back callback does not depend on the activity, so it is created only while
                // the slot holds EMPTY and is never rebuilt.
                Object onBack = composer.rememberedValue();
                if (onBack == empty) {
                    onBack = new SkipAction((byte)17);
                    composer.updateRememberedValue(onBack);
                }
                BackHandlerEffect.handle(false, (Function0)onBack, composer, 48, 1);
                // The wrapped content is this class in mode 1, remembered by rememberDelayedState
                // under a fixed key, so it runs the page body.
                AppHelpers.ToggleWrapper(false, ComposableLambdas.rememberDelayedState(-903438763, new OnboardingSurveyContent(activity, (byte)1), composer), composer, 48, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
