/*
 * Holds an AnnotatedString: value starts equal to the fixed initialValue and can later be replaced
 * while initialValue stays as it was.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class ValueHolder7 {

    public final AnnotatedString initialValue;

    public AnnotatedString value;

    public ValueHolder7(AnnotatedString initialValue) {
        this.initialValue = initialValue;
        this.value = initialValue;
    }
}
