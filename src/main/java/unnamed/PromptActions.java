package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Handles semantic actions for a text field node, picked by kind. Kind 0 applies an autofill value
 * and marks the field focused. Kind 1 adds the item detail's value to a list when one exists. Kind
 * 2 replaces the text. Kind 3 inserts pasted text at the selection. Each branch returns a Boolean,
 * and kinds 1 and 3 return false when nothing was done.
 */
public final class PromptActions implements Function1 {
    public final byte kind;
    public final TextFieldSemanticsNode owner;

    public PromptActions(TextFieldSemanticsNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The tag only selects this overload; its value is not read, and kind is always 3.
     */
    public PromptActions(TextFieldSemanticsNode owner, PasteTag tag) {
        this.kind = 3;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                AutofillValueHolder value = (AutofillValueHolder) object;
                TextFieldSemanticsNode node = this.owner;
                // Both focus states are set to true before the text is applied.
                node.clipMetadata.isFocusedState.setValue(true);
                node.clipMetadata.hasFocusState.setValue(true);
                TextFieldSemanticsNode.applyText(
                        node.clipMetadata,
                        (String) (value.value.isText() ? value.value.getTextValue() : null),
                        this.owner.readOnly,
                        this.owner.enabled
                );
                return (Boolean) true;
            }
            case 1: {
                List param = (List) object;
                // getItemDetail is read twice, once for the check and once for the value added to
                // the list.
                boolean v = this.owner.clipMetadata.getItemDetail() != null;
                if (v) {
                    ClipChangeListener changeListener = this.owner.clipMetadata.getItemDetail();
                    param.add(changeListener.value);
                }
                return v;
            }
            case 2: {
                TextFieldSemanticsNode.applyText(
                        this.owner.clipMetadata,
                        ((AnnotatedString) object).text,
                        this.owner.readOnly,
                        this.owner.enabled
                );
                return (Boolean) true;
            }
            default: {
                AnnotatedString paste = (AnnotatedString) object;
                // A read-only or disabled field returns false and leaves both the text and the
                // session unchanged.
                boolean result = !this.owner.readOnly && this.owner.enabled;
                if (result) {
                    InputSession session = this.owner.clipMetadata.slotNotifier;
                    // With an active input session, the edit finishes any composing text and then
                    // commits the paste with cursor 1, placing the cursor after the insert; the
                    // result goes to the session and then to onValueChange.
                    if (session != null) {
                        TextFieldValue edited = this.owner.clipMetadata.editApplier.applyEdits(
                                CollectionsKt.listOf(
                                        new FileEventListener[]{
                                                new FinishComposingTextCommand(),
                                                new CommitTextCommand(paste, 1)
                                        }
                                )
                        );
                        session.dispatchIfCurrent(null, edited);
                        this.owner.clipMetadata.onValueChange.invoke(edited);
                        return (Boolean) true;
                    }
                    // Without a session, the selection, packed as start in the high 32 bits and
                    // end in the low 32, is replaced directly. For example, "abcd" with selection
                    // (1,3) and paste "XY" gives "aXYd" with a collapsed cursor at 1+2=3.
                    TextFieldValue current = this.owner.textValue;
                    AnnotatedString ds = current.annotatedText;
                    long writtenText = current.selection;
                    int n2 = TextRange.Unset;
                    String updatedText = StringsKt.replaceRange(
                            ds.text,
                            (int) (writtenText >> 32),
                            (int) (writtenText & 0xFFFFFFFFL),
                            paste
                    ).toString();
                    writtenText = this.owner.textValue.selection;
                    int i3 = (int) (writtenText >> 32);
                    int cursor = paste.text.length() + i3;
                    writtenText = BindConflictDialogs.packRange(cursor, cursor);
                    TextFieldValue res = new TextFieldValue(writtenText, 4, updatedText);
                    this.owner.clipMetadata.onValueChange.invoke(res);
                }
                return (Boolean) result;
            }
        }
    }
}
