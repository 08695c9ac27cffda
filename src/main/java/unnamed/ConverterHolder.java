/*
 * Builds two shared static values once, at class load: a serializer configuration that wraps a
 * factory lambda, and a default-value lambda.
 */
package unnamed;

public abstract class ConverterHolder {

    public static final ValueConfig SERIALIZER_CONFIG;
    public static final DefaultValueLambda DEFAULT_VALUE;

    static {
        DefaultFactoryLambda factory = new DefaultFactoryLambda((byte) 20);
        SERIALIZER_CONFIG = new ValueConfig(factory);
        DEFAULT_VALUE = new DefaultValueLambda((byte) 1);
    }
}
