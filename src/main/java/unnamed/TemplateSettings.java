/*
 * A view model holding a template's title, description and version, fixed kind and aspect objects,
 * and live data for clips and overlays.
 */
package unnamed;

public final class TemplateSettings extends CloseableViewModel {
    public final LogCategory templateKind = LogCategory.Template;
    public String title;
    public String description;
    public int version;
    public final ProjectSync aspectType = ProjectSync.INSTANCE;
    public final MainThreadLiveData clips = new MainThreadLiveData();
    public final MainThreadLiveData overlays = new MainThreadLiveData();
    /**
     * Declared after overlays, so it receives that already-built instance, not null; both fields
     * refer to the same object.
     */
    public final MainThreadLiveData overlayRef = this.overlays;
}
