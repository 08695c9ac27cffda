/*
 * Builds a string with inline icon placeholders from a string resource and passes it to psd.c, as
 * a three-argument callback whose branch is picked by kind. Each call folds a check of the scope
 * into the change mask, then either builds the text or calls composer.V(). Kind 0 inserts
 * "iconMoreId" once, and every other kind inserts "iconMoreId" and then "iconShareId". Both
 * branches pass the map given to the constructor as the same argument of psd.c.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Depending on `kind`, it renders the annotated text block that
 * explains where to find image operations (more / share icons).
 */
public final class AnnotatedTextLambda implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                ContextElement scope = (ContextElement) p1;
                cv3 composer = (cv3) p2;
                int changed = (Integer) p3;
                // A bit is added only when neither 0x02 nor 0x04 is set: 0x02 when
                // composer.f(scope) is false, else 0x04. For example, changed 0 becomes 2.
                if ((changed & 0x06) == 0) {
                    changed |= !composer.f(scope) ? 0x02 : 0x04;
                }
                // The second argument is false only when 0x10 and 0x02 are set and 0x01 is clear.
                // For example, 0x12 gives false and 0x02 gives true.
                if (composer.S(changed & 1, (changed & 0x13) != 0x12)) {

                    // split the text into pieces to insert the inline icons
                    String text = NatureIconHelper.getStringResource(R.string.extract_text_from_doc_step2, composer);
                    AnnotatedBuilder builder =
                        new AnnotatedBuilder();
                    // The split is fixed at offset 9, so the text must have at least 9 chars or
                    // substring throws. The placeholder goes right after the ninth char.
                    String prefix3 = text.substring(0, 9);
                    builder.append(prefix3);
                    TalkingPhotoRightsKt.appendInlineContent(builder,
                        "iconMoreId");
                    int startIndex = text.length();
                    String prefix4 = text.substring(9, startIndex);
                    builder.append(prefix4);
                    qd1 annotated =
                        builder.toAnnotatedString();
                    long size = og.c(14);
                    // The third-from-last argument keeps bits 0x70 of changed shifted left by
                    // three and adds 0xc00. For example, changed 0x04 gives 0xc20.
                    psd.c(annotated, scope,
                        to3.e,
                        size, null, 0L, null, 0L, 0, false, 0, 0,
                        exports
                        , null, null, composer,
                        (changed << 3) & 0x70 | 0xc00, 0, 229360);
                } else {
                    composer.V();
                }
                break;
            }
            default: {
                ContextElement scope = (ContextElement) p1;
                cv3 composer = (cv3) p2;
                int changed = (Integer) p3;
                if ((changed & 0x06) == 0) {
                    changed |= !composer.f(scope) ? 0x02 : 0x04;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 0x12)) {

                    String prefix5 = NatureIconHelper.getStringResource(R.string.extract_text_from_doc_step3, composer);
                    AnnotatedBuilder b3 =
                        new AnnotatedBuilder();
                    // Offsets 29 and 42 put the iconMoreId placeholder after char 29 and the
                    // iconShareId placeholder after char 42, so this text must have at least 42
                    // chars.
                    String subS6 = prefix5.substring(0, 29);
                    b3.append(subS6);
                    TalkingPhotoRightsKt.appendInlineContent(b3,
                        "iconMoreId");
                    String subS7 = prefix5.substring(29, 42);
                    b3.append(subS7);
                    TalkingPhotoRightsKt.appendInlineContent(b3,
                        "iconShareId");
                    String subS8 = prefix5.substring(42, prefix5.length());
                    b3.append(subS8);
                    qd1 annotated =
                        b3.toAnnotatedString();
                    long size = og.c(14);
                    psd.c(annotated, scope,
                        to3.e, size
                        , null, 0L, null, 0L, 0, false,
                        0, 0, exports, null, null, composer, 0xc00 | changed << 3 & 112, 0, 229360);
                } else {
                    composer.V();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final Map exports;

    public final byte kind;



    public AnnotatedTextLambda(Map exports, byte kind) {
        this.kind = kind;
        this.exports = exports;
    }


}
