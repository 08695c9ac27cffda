/*
 * Returns the shared BenchmarkSerializer instance from serializer().
 */
package unnamed;

public final class ValueSerializerHolder3 {
    public final KSerializer serializer() {
        return BenchmarkSerializer.INSTANCE;
    }
}
