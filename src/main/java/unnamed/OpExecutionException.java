/*
 * Wraps an exception raised while running an op and keeps the program, context, reader and op
 * number for the message. getMessage rebuilds the text on every call from a fresh OpTraceLines
 * sequence that is handed this exception.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class OpExecutionException extends RuntimeException {
    public final EntryBase program;
    public final cu8 context;
    public final OpcodeReader source;
    public final int opNumber;

    public OpExecutionException(EntryBase program, cu8 context, OpcodeReader source, int opNumber, Exception cause) {
        super(cause);
        this.program = program;
        this.context = context;
        this.source = source;
        this.opNumber = opNumber;
    }

    @Override
    public final String getMessage() {
        return StringsKt.u0(
            "\n            |" + "Failed to execute op number " + this.opNumber + ":\n            |" +
            CollectionsKt.r(
                CollectionsKt.takeLast(
                    SequencesKt.toList(
                        SequencesKt.sequence(
                            new OpTraceLines(this, null)
                        )
                    ),
                    50
                ),
                "\n",
                null,
                null,
                null,
                62
            )
            + "\n            "
        );
    }
}
