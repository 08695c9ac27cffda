package unnamed;

public final class EmptyMarker implements MarkerInterface {
    public EmptyMarker() {
    }
}
