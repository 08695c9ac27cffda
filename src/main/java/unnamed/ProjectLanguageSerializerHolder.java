/*
 * Returns the serializer cached in ProjectLanguage's lazy delegate, cast to th7.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

public final class ProjectLanguageSerializerHolder {
    public final th7 serializer() {
        return (th7) ProjectLanguage.$cachedSerializer$delegate.getValue();
    }
}
