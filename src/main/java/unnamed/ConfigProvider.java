/*
 * Reads a ModelKey from a composition local and remembers an overscroll effect built from its
 * fields, rebuilding it when the key changes.
 */
package unnamed;

public abstract class ConfigProvider {
    public static final rw3 localConfig;

    static {
        ContextTag contextTag = new ContextTag((byte) 3);
        localConfig = new rw3(contextTag);
    }

    public static final OverscrollNode rememberConfig(Composer composer) {
        composer.b0(282942128);
        ModelKey modelKey = (ModelKey) composer.j(localConfig);
        if (modelKey == null) {
            // Closes the group opened by b0 on this early return as well, so both paths stay
            // balanced.
            composer.p(false);
            return null;
        }
        boolean f = composer.f(modelKey);
        Object P = composer.P();
        // Rebuilds when f reports a changed key or the remembered slot holds BufferPools.bytePool.
        if (f || P == BufferPools.bytePool) {
            P = new StretchOverscrollEffect2(modelKey.context, modelKey.settings, modelKey.idValue, modelKey.descriptor);
            composer.l0(P);
        }
        OverscrollNode overscrollNode = (OverscrollNode) P;
        composer.p(false);
        return overscrollNode;
    }
}
