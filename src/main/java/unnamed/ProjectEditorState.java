/*
 * Immutable view that copies six slots from a SharedStateHolder2 and casts each one to its
 * concrete state type.
 */
package unnamed;

public final class ProjectEditorState {
    public final PrimaryState primary;
    public final SecondaryState secondary;
    public final VideoType videoType;
    public final QuaternaryState quaternary;
    public final ExtraState extra;
    public final SecondExtraState extraTwo;

    /**
     * A slot holding another type throws ClassCastException here, while null slots pass through as
     * null. The holder's tertiary slot becomes videoType.
     */
    public ProjectEditorState(SharedStateHolder2 sharedStateHolder2) {
        this.primary = (PrimaryState) sharedStateHolder2.primary;
        this.secondary = (SecondaryState) sharedStateHolder2.secondary;
        this.videoType = (VideoType) sharedStateHolder2.tertiary;
        this.quaternary = (QuaternaryState) sharedStateHolder2.quaternary;
        this.extra = (ExtraState) sharedStateHolder2.extra;
        this.extraTwo = (SecondExtraState) sharedStateHolder2.extraTwo;
    }
}
