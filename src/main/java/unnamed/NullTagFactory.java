/*
 * TagFactory that ignores both arguments and always returns null.
 */
package unnamed;

public final class NullTagFactory implements TagFactory {

    @Override
    public final Tag create(CameraUseCase useCase, int pos) {
        return null;
    }
}
