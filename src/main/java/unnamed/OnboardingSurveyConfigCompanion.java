/*
 * Stateless holder; serializer returns the existing singleton rather than building one, typed as a
 * raw KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OnboardingSurveyConfigCompanion {
    /**
     * Returns the shared OnboardingSurveyConfigSerializer instance.
     */
    public final KSerializer serializer() {
        return OnboardingSurveyConfigSerializer.INSTANCE;
    }
}
