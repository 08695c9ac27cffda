/*
 * Holds four prebuilt preview lambdas, a composable wrapper that gives preview content a
 * remembered saveable state holder, and two small string formatters. PreviewContent reads a
 * composition local from the composer, remembers a composition state, and builds a holder factory
 * that is rebuilt only when either of those changes. It passes the factory and a restorer pair to
 * rememberSaveableWithInputs, then provides the resulting holder through the same local while
 * rendering the content. The remembered-value calls happen in a fixed order each run, so the
 * composer's positional slots line up across recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public abstract class ComposableLambdas {
    /**
     * Each preview pairs a fixed group key with a ScreenContentLambda picked by its byte tag; the
     * false flag is passed unchanged to ComposableLambda2.
     */
    public static final ComposableLambda2 previewA = new ComposableLambda2(
            1853070138,
            new ScreenContentLambda((byte)6),
            false
    );
    public static final ComposableLambda2 previewB = new ComposableLambda2(
            805238907,
            new ScreenContentLambda((byte)10),
            false
    );
    public static final ComposableLambda2 previewC = new ComposableLambda2(
            -2081943960,
            new ScreenContentLambda((byte)14),
            false
    );
    public static final ComposableLambda2 previewD = new ComposableLambda2(
            615784884,
            new ScreenContentLambda((byte)17),
            false
    );

    /**
     * Bit 0 of i and whether its low two bits equal 2 decide execution; for example i = 2 gives a
     * second argument of false, which lets the composer skip the group.
     */
    public static final void PreviewContent(ComposableLambda2 content, Composer composer, int i) {
        composer.startRestartGroup(-709502251);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Object[] keys = new Object[1];
            StateRecordFactory local = DefaultSpecs.DEFAULT_TRANSITION;
            KeyValueStore4 stateRegistry = (KeyValueStore4) composer.consume(local);
            keys[0] = stateRegistry;

            CompositionState holderKey = KeyValueStore4Kt.rememberCompositionState(composer);

            KotlinFunction2 defaultInput = new KotlinFunction2((byte)17);

            ProvidingAssociation afterFinalize = new ProvidingAssociation(stateRegistry, holderKey, (byte)17);

            BoundsPair combinedRestorer = new BoundsPair(defaultInput, afterFinalize, (byte)18);

            // The non-short-circuit | records both instances with the composer every time; the
            // factory is rebuilt when either changed or when the slot still holds the bytePool
            // empty marker.
            boolean providerChanged = composer.changedInstance(stateRegistry) | composer.changedInstance(holderKey);
            Object hostedObject = composer.rememberedValue();

            if (providerChanged || hostedObject == BufferPools.bytePool) {
                hostedObject = new TextListComposables2(stateRegistry, holderKey, (byte)19);
                composer.updateRememberedValue(hostedObject);
            }

            SaveableStateHolder host4 = (SaveableStateHolder) SaveableStateSupport.rememberSaveableWithInputs(
                    keys,
                    combinedRestorer,
                    (Function0) hostedObject,
                    composer,
                    0
            );

            ComposeHelpers.provideLocalValues(
                    local.createRecord(host4),
                    ComposeHelpersKt2.rememberDelayedState(-412824043,
                            new LambdaDispatcher2(content, host4, (byte)4),
                            composer),
                    composer,
                    56
            );

        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means nothing can restart this group; otherwise the scope re-runs
        // PreviewContent with the same content and flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new IndexedComposableLambda(content, i, (byte)9);
        }
    }


    /**
     * Joins the cached class name and the key's toString with "::", e.g. "Foo" and key k give
     * "Foo::k".
     */
    public static final String formatKeyName(KClass kClass, ClassKeyInterface key) {
        String className = ClassNameCache.getClassName(kClass);
        return (new StringBuilder(className)).append("::").append(key).toString();
    }

    /**
     * Only 0 to 3 have names; 3 gives "Decal", while 4 or any negative value gives "Unknown".
     */
    public static String tileModeName(int value) {
        if (value == 0) {
            return "Clamp";
        } else if (value == 1) {
            return "Repeated";
        } else if (value == 2) {
            return "Mirror";
        } else {
            return value == 3 ? "Decal" : "Unknown";
        }
    }

}
