/*
 * Compose content lambda that lays out one section. When composition is needed, it wraps its
 * captured fields into remembered header, body and content lambdas. It also keeps a click callback
 * tied to the ConfigPair. It passes all of these, with the width, flags and the pair's controller,
 * to TeleprompterComposables.sectionLayout. Otherwise it skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionContent implements Function2 {
    public final ConfigPair config;
    public final float width;
    public final byte flags;
    public final ComposableLambda2 header;
    public final boolean expanded;
    public final ActionState shape;
    public final float elevation;
    public final long startTime;
    public final long endTime;
    public final Function3 content;

    public SectionContent(ConfigPair config, float width, int flags, ComposableLambda2 header, boolean expanded, ActionState shape, float elevation, long startTime, long endTime, Function3 content) {
        this.config = config;
        this.width = width;
        // The int argument is narrowed to a byte, so only its low 8 bits are kept.
        this.flags = (byte) flags;
        this.header = header;
        this.expanded = expanded;
        this.shape = shape;
        this.elevation = elevation;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = ((Integer) obj2).intValue();
        // With changed = 2, both arguments are false (bit 0 is clear and the low two bits equal
        // 2), and the else branch skips the group.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ConfigPair configPair = this.config;
            ControllerHolder controllerHolder = configPair.config;
            float width = this.width;
            // The fixed keys tie each remembered lambda to its own slot across recompositions. The
            // header wraps the header lambda and width in BranchFunction variant 1.
            ComposableLambda2 headerLambda = ComposableLambdas.rememberLambda(601061661, new BranchFunction(this.header, width, (byte) 1), composer);
            ComposableLambda2 bodyLambda = ComposableLambdas.rememberLambda(1835125948, new SectionBody(this.expanded, configPair, width, this.shape, this.elevation, this.startTime, this.endTime), composer);
            ComposableLambda2 contentLambda = ComposableLambdas.rememberLambda(8287226, new ComposeLambda5(this.content, configPair, (byte) 29), composer);
            boolean configChanged = composer.changed(configPair);
            Object callback = composer.rememberedValue();
            // The callback is rebuilt when the pair has changed or the slot still holds the
            // BufferPools.bytePool sentinel. This way, sectionLayout always receives a callback
            // built from the current pair.
            if (configChanged || callback == BufferPools.bytePool) {
                callback = new ConfigCallback(configPair, (byte) 1);
                composer.updateRememberedValue(callback);
            }
            TeleprompterComposables.sectionLayout(headerLambda, bodyLambda, contentLambda, width, (Function0) callback, this.flags, controllerHolder, composer, 25008);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
