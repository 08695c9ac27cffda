/*
 * Declares a float-to-float map together with a separate unmap operation.
 */
package unnamed;

public interface FloatMapper {
    float map(float v);

    float unmap(float v);
}
