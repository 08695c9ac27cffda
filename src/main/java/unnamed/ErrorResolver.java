/*
 * Builds the error result for a failed image request by picking a placeholder image from the
 * request's factories, then falling back to its defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ErrorResolver {
    public static final ErrorResult errorResult(ImageRequest imageRequest, Throwable error) {
        ImageResource imageResource;
        // Configuration failures try four factories in order: request fallback, default fallback,
        // request error, default error. The first non-null result wins.
        if (error instanceof ConfigurationException) {
            Function1 fallbackFactory = imageRequest.fallbackFactory;
            RequestDefaults defaults = imageRequest.defaults;
            imageResource = (ImageResource) fallbackFactory.invoke(imageRequest);
            if (imageResource == null) {
                imageResource = (ImageResource) defaults.fallbackFactory.invoke(imageRequest);
            }
            if (imageResource == null) {
                imageResource = (ImageResource) imageRequest.errorFactory.invoke(imageRequest);
                if (imageResource == null) {
                    imageResource = (ImageResource) defaults.errorFactory.invoke(imageRequest);
                }
            }
        } else {
            // Any other error skips the fallback factories and tries only the request's error
            // factory, then the default one.
            ImageResource imageResource2 = (ImageResource) imageRequest.errorFactory.invoke(imageRequest);
            if (imageResource2 == null) {
                imageResource2 = (ImageResource) imageRequest.defaults.errorFactory.invoke(imageRequest);
            }
            imageResource = imageResource2;
        }
        // The image may still be null when every factory returned null. The request and the
        // original error are kept alongside it.
        return new ErrorResult(imageResource, imageRequest, error);
    }
}
