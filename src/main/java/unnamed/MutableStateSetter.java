/*
 * One Function1 class serves many UI callbacks that all write into a single MutableValue. The kind
 * byte decides how invoke converts its argument before storing it. Most kinds store the argument
 * unchanged and return Unit. Some filter or trim text, and some derive a size or packed bounds
 * from layout coordinates. Kinds 2, 12 and 13 return a new handler bound to the same state instead
 * of Unit.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.HotScriptTabPageVisit;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MutableStateSetter implements Function1 {
    /**
     * Chooses the branch in invoke. Any value not listed, such as 29, falls to the default branch
     * and is treated as a String.
     */
    public final byte kind;
    public final MutableValue state;

    /**
     * The state comes first here, while the kind is stored first.
     */
    public MutableStateSetter(MutableValue mutableValue, byte b) {
        this.kind = b;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        // Loop index, used only by kind 10.
        int n = 0;
        MutableValue state = this.state;
        switch (kind) {
            case 0:
                state.setValue((String) object);
                return Unit.INSTANCE;
            case 1:
                state.setValue((AudioOption) object);
                return Unit.INSTANCE;
            case 2: {
                // Kind 2 sets the state to true straight away, then returns a ContinuationHandler
                // tied to both the provider and this state.
                LifecycleCallbackProvider provider = (LifecycleCallbackProvider) object;
                state.setValue(Boolean.TRUE);
                return new ContinuationHandler(provider, state, (byte) 2);
            }
            case 3:
                state.setValue((String) object);
                return Unit.INSTANCE;
            case 4:
                state.setValue((AvatarSampleState) object);
                return Unit.INSTANCE;
            case 5:
                state.setValue((String) object);
                return Unit.INSTANCE;
            case 6:
                state.setValue((String) object);
                return Unit.INSTANCE;
            case 7:
                state.setValue((ChildLayerAccessor) object);
                return Unit.INSTANCE;
            case 8: {
                TextSubstitutionValue value = (TextSubstitutionValue) object;
                // Stores the substitution while it is being shown; otherwise it stores the
                // original text.
                state.setValue(value.isShowingSubstitution ? value.substitution : value.original);
                return Unit.INSTANCE;
            }
            case 9: {
                List list = (List) object;
                // Kind 9 is the only branch that checks for a null state. Every other branch would
                // throw on setValue.
                if (state != null) {
                    state.setValue(list);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) object;
                // accept the input only when it consists of digits
                while (n < text.length()) {
                    // An empty string passes and is stored. For "12a" the loop returns at 'a' and
                    // leaves the state unchanged.
                    if (!Character.isDigit(text.charAt(n))) {
                        return Unit.INSTANCE;
                    }
                    n++;
                }
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) object;
                // Keeps at most 50 characters: a 60-character string is stored as its first 50,
                // and a 10-character one is stored whole.
                state.setValue(text.length() > 50 ? text.substring(0, 50) : text);
                return Unit.INSTANCE;
            }
            case 12:
                // Kinds 12 and 13 don't touch the state here. They return ScopeHandlers of kinds 3
                // and 4 over it.
                return new ScopeHandler(state, (byte) 3);
            case 13:
                return new ScopeHandler(state, (byte) 4);
            case 14:
                state.setValue((SelectionItem) object);
                return Unit.INSTANCE;
            case 15:
                state.setValue((OptionItem) object);
                return Unit.INSTANCE;
            case 16:
                state.setValue((OptionItem) object);
                return Unit.INSTANCE;
            case 17:
                // A null argument is stored as null and not converted to false.
                state.setValue((Boolean) object);
                return Unit.INSTANCE;
            case 18: {
                ChildLayerAccessor coordinates = (ChildLayerAccessor) object;
                // Converts the coordinates' size through SizeConverter and wraps the resulting
                // packed long in a SizeValue.
                long size = SizeConverter.toSize(coordinates.getSize());
                state.setValue(new SizeValue(size));
                return Unit.INSTANCE;
            }
            case 19:
                // Kinds 19 and 23 store only the text of the InputState, not the state object
                // itself.
                state.setValue(((InputState) object).getText());
                return Unit.INSTANCE;
            case 20:
                state.setValue((ChoiceItem) object);
                return Unit.INSTANCE;
            case 21: {
                // The state is updated before the visit is logged. The same visit, with sourceType
                // ScriptList, goes to both AnalyticsLogger and BiEventReporter.
                state.setValue((HotScriptTabState) object);
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                HotScriptTabPageVisit visit = new HotScriptTabPageVisit();
                visit.sourceType = "ScriptList";
                AnalyticsLogger.log(visit);
                BiEventReporter reporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(visit, HotScriptTabPageVisit.class);
                return Unit.INSTANCE;
            }
            case 22:
                state.setValue((String) object);
                return Unit.INSTANCE;
            case 23:
                state.setValue(((InputState) object).getText());
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 and 25 both store packed rectangles. Kind 24 uses bounds transformed to
                // the root, and kind 25 uses the root's bounds in local coordinates.
                state.setValue(RectPacker.pack(WeChatBindingHelper.transformBoundsToRoot((ChildLayerAccessor) object, true)));
                return Unit.INSTANCE;
            case 25:
                state.setValue(RectPacker.pack(WeChatBindingHelper.getRootBoundsInLocal((ChildLayerAccessor) object)));
                return Unit.INSTANCE;
            case 26:
                // Kind 26 wraps the string in an OptionalValue.
                state.setValue(OptionalValue.of((String) object));
                return Unit.INSTANCE;
            case 27:
                state.setValue((PickerItem) object);
                return Unit.INSTANCE;
            case 28:
                state.setValue((DashboardFilter) object);
                return Unit.INSTANCE;
            default:
                // take(50) gives the same result as kind 11: for example, a 60-character string is
                // stored as its first 50.
                state.setValue(StringsKt.take((String) object, 50));
                return Unit.INSTANCE;
        }
    }
}
