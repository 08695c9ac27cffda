/*
 * Serializes a RelocalizeReport field by field into a ByteBuffer and rebuilds it from one, handing
 * each field to its own converter. All three methods share one fixed field order: decision kind,
 * current word, optional proposed word, four floats, four counters, then the reason. read consumes
 * fields in that order and passes them positionally to the constructor, allocationSize sums the
 * same fields, and write emits them in the same sequence. Changing one method without the others
 * misaligns every later field.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeRelocalizeReport: FfiConverterRustBuffer<RelocalizeReport> {
    override fun read(buf: ByteBuffer): RelocalizeReport {
        // Arguments are positional, so this order must match both write and the constructor's
        // parameter order.
        return RelocalizeReport(
            FfiConverterTypeRelocDecisionKind.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeRelocDecisionReason.read(buf),
        )
    }

    /**
     * The two enums and five UInt fields add 28 bytes; the four floats and the optional add
     * whatever their converters report.
     */
    override fun allocationSize(value: RelocalizeReport) = (
            FfiConverterTypeRelocDecisionKind.allocationSize(value.`decision`) +
            FfiConverterUInt.allocationSize(value.`currentWord`) +
            FfiConverterOptionalUInt.allocationSize(value.`proposedWord`) +
            FfiConverterFloat.allocationSize(value.`bestScore`) +
            FfiConverterFloat.allocationSize(value.`stayMargin`) +
            FfiConverterFloat.allocationSize(value.`secondMargin`) +
            FfiConverterFloat.allocationSize(value.`posterior`) +
            FfiConverterUInt.allocationSize(value.`matchedTokens`) +
            FfiConverterUInt.allocationSize(value.`requiredConfirmation`) +
            FfiConverterUInt.allocationSize(value.`observedConfirmation`) +
            FfiConverterUInt.allocationSize(value.`ambiguityCount`) +
            FfiConverterTypeRelocDecisionReason.allocationSize(value.`reason`)
    )

    override fun write(value: RelocalizeReport, buf: ByteBuffer) {
        FfiConverterTypeRelocDecisionKind.write(value.`decision`, buf)
        FfiConverterUInt.write(value.`currentWord`, buf)
        FfiConverterOptionalUInt.write(value.`proposedWord`, buf)
        FfiConverterFloat.write(value.`bestScore`, buf)
        FfiConverterFloat.write(value.`stayMargin`, buf)
        FfiConverterFloat.write(value.`secondMargin`, buf)
        FfiConverterFloat.write(value.`posterior`, buf)
        FfiConverterUInt.write(value.`matchedTokens`, buf)
        FfiConverterUInt.write(value.`requiredConfirmation`, buf)
        FfiConverterUInt.write(value.`observedConfirmation`, buf)
        FfiConverterUInt.write(value.`ambiguityCount`, buf)
        FfiConverterTypeRelocDecisionReason.write(value.`reason`, buf)
    }
}
