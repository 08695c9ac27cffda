/*
 * Immutable pair holding a DelegatingHelper and a PathDataBuilder2, both set once in the
 * constructor.
 */
package unnamed;

public final class ServiceBundle2 {

    public final DelegatingHelper helper;

    public final PathDataBuilder2 pathBuilder;

    public ServiceBundle2(DelegatingHelper delegatingHelper, PathDataBuilder2 pathDataBuilder2) {
        this.helper = delegatingHelper;
        this.pathBuilder = pathDataBuilder2;
    }
}
