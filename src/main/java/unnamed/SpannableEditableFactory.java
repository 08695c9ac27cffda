/*
 * Editable.Factory whose newEditable wraps text in a SpanClassEditable built from the static
 * editableClass when that field is set, and otherwise falls back to the platform default.
 */
package unnamed;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {

  public static volatile SpannableEditableFactory instance;

  public static Class editableClass;

  public static final Object lock = new Object();

    @Override
    public Editable newEditable(final CharSequence charSequence) {
        final Class clazz = SpannableEditableFactory.editableClass;
        if (clazz != null) {
            return new SpanClassEditable(clazz, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
