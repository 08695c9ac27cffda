package unnamed;

/**
 * Combines both parent interfaces and adds schema and descriptor accessors.
 */
public interface ResultCodec extends mf4, gv3 {
    re7 getSchema2();

    pf7 getDescriptor();
}
