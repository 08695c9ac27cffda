/*
 * Supplies a field getter and a descriptor for the field named by a FieldSpec, together with a
 * fixed list of values. The no-argument constructor is the only one, and it sets config to
 * FieldSpecs.DEFAULT and values to zeroSequence. createFieldGetter wraps a getter built from the
 * configured field's type with those values. createDescriptor returns a ListPair whose first list
 * holds one entry built from the field's type and name, and whose second list is empty. Any two
 * instances are equal.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SequenceProvider implements SequenceSource {
    public final FieldSpec config;
    public final List values;
    public static final List zeroSequence;

    public static final List cyclicSequence;

    public final FieldGetter createFieldGetter() {
        return new ItemsWrapper(new ReceiverDispatcher(1, this.config.getType(), PropertyFieldAccessor.class, "getterNotNull", "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;", 0, (byte) 3), this.values);
    }

    @Override
    public final ListPair createDescriptor() {
        return new ListPair(CollectionsKt.listOf(new DigitParser(CollectionsKt.listOf(new TextMatcher(this.config.getType(), this.config.getFieldName())))), CollectionsKt.emptyList());
    }

    public final FieldSpec getConfig() {
        return this.config;
    }

    @Override
    public final boolean equals(Object v) {
        // Equality ignores config and values, so every SequenceProvider equals every other;
        // hashCode returns a constant to stay consistent with that.
        return (v instanceof SequenceProvider);
    }

    public SequenceProvider() {
        // zeroSequence is assigned in the static initializer, which runs before any constructor,
        // so this null check passes.
        zeroSequence.getClass();
        NamedFieldSpec spec = FieldSpecs.DEFAULT;
        spec.getClass();
        this.config = spec;
        this.values = zeroSequence;
    }

    public final int hashCode() {
        return 40;
    }

    static {
        // zeroSequence holds nine zeros; cyclicSequence, built below, repeats 2, 1, 0 three times.
        Integer[] n = new Integer[9];
        n[0] = 0;
        n[1] = 0;
        n[2] = 0;
        n[3] = 0;
        n[4] = 0;
        n[5] = 0;
        n[6] = 0;
        n[7] = 0;
        n[8] = 0;
        zeroSequence = CollectionsKt.listOf(n);
        // listOf wraps the array, so the second list needs its own array
        n = new Integer[9];
        n[0] = 2;
        n[1] = 1;
        n[2] = 0;
        n[3] = 2;
        n[4] = 1;
        n[5] = 0;
        n[6] = 2;
        n[7] = 1;
        n[8] = 0;
        cyclicSequence = CollectionsKt.listOf(n);
    }
}
