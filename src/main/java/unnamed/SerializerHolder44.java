/*
 * Returns the shared serializer held in rmd.a on every call.
 */
package unnamed;

public final class SerializerHolder44 {
    public final th7 serializer() {
        return rmd.a;
    }
}
