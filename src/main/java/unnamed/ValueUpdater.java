/*
 * Adapts a single-argument callback so that a call can also update a shared MutableValue. The kind
 * byte chooses how the argument is cast, what is stored and whether the callback runs. Kinds 0 to
 * 12 have their own branches, and every other kind looks up an item by name. The two constructors
 * differ only in argument order.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.entity.TeleprompterMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ValueUpdater implements Function1 {

    public final byte kind;

    public final Function1 callback;

    public final MutableValue state;

    public ValueUpdater(Function1 function, MutableValue mutableValue, byte kind) {
        this.kind = kind;

        this.callback = function;

        this.state = mutableValue;
    }

    public ValueUpdater(MutableValue mutableValue, Function1 function, byte kind) {
        this.kind = kind;
        this.state = mutableValue;
        this.callback = function;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        MutableValue state = this.state;
        Function1 cb = this.callback;
        switch (kind) {
            case 0: {
                String text = (String) arg;
                text.getClass();
                // State is written before the callback runs, so the new text is already in state
                // when the callback is called.
                state.setValue(text);
                cb.invoke(text);
                return Unit.INSTANCE;
            }

            case 1: {
                CoverRatio ratio = (CoverRatio) arg;
                ratio.getClass();
                RatioSelected selected = new RatioSelected(ratio);
                // The current UI state is replaced by a copy carrying the chosen ratio, and then
                // the ratio itself is forwarded.
                state.setValue(TimeZoneHelper.withRatio((AiCoverSelectCoverUiState) state.getValue(), selected));
                cb.invoke(ratio);
                return Unit.INSTANCE;
            }

            case 2: {
                BackgroundEntry entry = (BackgroundEntry) arg;
                state.setValue(entry);
                cb.invoke(entry);
                return Unit.INSTANCE;
            }

            case 3: {
                Offset pos = (Offset) arg;
                BackgroundEntry entry2 = (BackgroundEntry) state.getValue();
                // With no entry stored, the offset is dropped. Otherwise the entry's mapping is
                // looked up at the offset's packed value and the result is forwarded.
                if (entry2 != null) {
                    long packed = pos.packedValue;
                    cb.invoke(entry2.mapping.lookupAt(packed));
                }
                return Unit.INSTANCE;
            }

            case 4: {
                HomeV3ToolEntry tool = (HomeV3ToolEntry) arg;
                tool.getClass();
                // Resets the state to false before forwarding the tool's action.
                state.setValue(Boolean.FALSE);
                cb.invoke(tool.action);
                return Unit.INSTANCE;
            }

            case 5: {
                Offset pos2 = (Offset) arg;
                // Only the first offset is kept. After (3,4) is stored and forwarded, a later
                // (5,6) is ignored until the state holds null again.
                if ((Offset) state.getValue() != null) {
                    return Unit.INSTANCE;
                }
                state.setValue(pos2);
                cb.invoke(pos2);
                return Unit.INSTANCE;
            }

            case 6: {
                Integer seconds = (Integer) arg;
                // Unboxing throws NullPointerException on a null argument.
                seconds.intValue();
                state.setValue(seconds);
                cb.invoke(seconds);
                return Unit.INSTANCE;
            }

            case 7: {
                Boolean val = (Boolean) arg;
                val.getClass();
                state.setValue(val);
                // The callback is optional for this kind; the state updates either way.
                if (cb != null) {
                    cb.invoke(val);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }

            case 8: {
                String title = (String) arg;
                title.getClass();
                // Unlike kind 4, the callback runs before the state is reset to false.
                cb.invoke(title);
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 9: {
                BackgroundEntry entry3 = (BackgroundEntry) arg;
                entry3.getClass();
                BackgroundEntry oldValue = (BackgroundEntry) state.getValue();
                // The entry is forwarded when nothing was stored or when isSameIndex holds for the
                // old and new entries. The new entry is stored in every case.
                if (oldValue == null || IndexExtractor.isSameIndex(oldValue, entry3)) {
                    cb.invoke(entry3);
                }
                state.setValue(entry3);
                return Unit.INSTANCE;
            }

            case 10: {
                Boolean isTeleprompter = (Boolean) arg;
                boolean isTele = isTeleprompter.booleanValue();
                // The click is logged even when the mode does not change.
                AnalyticsLogger.logEvent(isTele ? Event.TeleprompterViewAIModeClick : Event.TeleprompterViewAutoScrollModeClick);
                // With state false and argument true, the state becomes true and a MODE_AI event
                // is emitted. A repeated true changes nothing.
                if (((Boolean) state.getValue()).booleanValue() != isTele) {
                    state.setValue(isTeleprompter);
                    cb.invoke(new ModeModifiedEvent(isTele ? TeleprompterMode.MODE_AI : TeleprompterMode.MODE_NON_AI));
                }
                return Unit.INSTANCE;
            }

            case 11: {
                TextFieldValue tfv = (TextFieldValue) arg;
                tfv.getClass();
                String text = tfv.annotatedText.text;
                text.getClass();
                // Keeps at most the first 50 characters: a 60-character entry is stored and
                // forwarded as 50, and shorter text passes whole.
                String limitedText = StringsKt.take(text, 50);
                state.setValue(TextFieldValue.copyWithText(tfv, limitedText, 0L, 6));
                cb.invoke(limitedText);
                return Unit.INSTANCE;
            }

            case 12: {
                ((ComposeScope) arg).getClass();
                // Reports whether the navigation state is a SingleNavigationState. Unlike the
                // other kinds, this one returns an action wrapping the callback instead of Unit.
                cb.invoke(((NavigationState) state.getValue()) instanceof SingleNavigationState);
                return new BooleanCallbackAction(cb, (byte) 2);
            }

            default: {
                String selectedItemName = (String) arg;
                selectedItemName.getClass();
                // The callback runs only when an item with that name is found in the state.
                ElementItem item = TimelineEditorKt.findItemByName(state, selectedItemName);
                if (item != null) {
                    cb.invoke(item);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
