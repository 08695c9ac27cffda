/*
 * Holds the log category used for service messages and the fixed list of project model types
 * treated as supported.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProjectModelTypes {
    public static final LogCategory serviceLogCategory = LogCategory.Service;
    /**
     * Four types in this order: HostWithAR, Host, Matting, Unscripted.
     */
    public static final List<ProjectModelResponse.Type> supportedTypes = CollectionsKt.listOf(new ProjectModelResponse.Type[]{ProjectModelResponse.Type.HostWithAR, ProjectModelResponse.Type.Host, ProjectModelResponse.Type.Matting, ProjectModelResponse.Type.Unscripted});
}
