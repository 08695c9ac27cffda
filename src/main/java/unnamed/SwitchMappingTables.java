/*
 * Builds five lookup tables, one per enum type, each sized to that enum's constant count and
 * mapping positions to case numbers starting at 1. Each write sits in its own try block that
 * catches NoSuchFieldError. A constant missing at run time then leaves only its own slot at 0
 * instead of failing the whole class initialization.
 */
package unnamed;

public abstract class SwitchMappingTables
{
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {
        // Positions 0 to 2 map to cases 1 to 3. The enum needs at least three constants, since an
        // index past the array's end is not caught here.
        int[] visibilityMapping = new int[VisibilityOption.values().length];
        try {
            VisibilityOption entry = VisibilityOption.HIDE;
            visibilityMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VisibilityOption entry = VisibilityOption.HIDE;
            visibilityMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VisibilityOption entry = VisibilityOption.HIDE;
            visibilityMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = visibilityMapping;
        // The order is swapped here: position 1 maps to case 1 and position 0 to case 2.
        int[] elementKindMapping = new int[ElementKind.values().length];
        try {
            ElementKind entry = ElementKind.TEXT;
            elementKindMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ElementKind entry = ElementKind.TEXT;
            elementKindMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = elementKindMapping;
        // Nine positions in declaration order map to cases 1 to 9, which requires at least nine
        // EditorFeature constants.
        int[] featureMapping = new int[EditorFeature.values().length];
        try {
            EditorFeature entry = EditorFeature.EDITABLE_SUBTITLES;
            featureMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EditorFeature entry = EditorFeature.EDITABLE_SUBTITLES;
            featureMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EditorFeature entry = EditorFeature.EDITABLE_SUBTITLES;
            featureMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EditorFeature entry = EditorFeature.EDITABLE_SUBTITLES;
            featureMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EditorFeature entry = EditorFeature.EDITABLE_SUBTITLES;
            featureMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EditorFeature entry = EditorFeature.EDITABLE_SUBTITLES;
            featureMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EditorFeature entry = EditorFeature.EDITABLE_SUBTITLES;
            featureMapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EditorFeature entry = EditorFeature.EDITABLE_SUBTITLES;
            featureMapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EditorFeature entry = EditorFeature.EDITABLE_SUBTITLES;
            featureMapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = featureMapping;
        // ON_PAUSE and ON_RESUME are looked up by ordinal, so they map to 1 and 2 wherever they
        // sit in the enum; all other constants stay 0.
        int[] lifecycleMapping = new int[LifecycleEventType.values().length];
        try {
            lifecycleMapping[LifecycleEventType.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleMapping[LifecycleEventType.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = lifecycleMapping;
        // Positions 0 to 2 map to cases 1 to 3 in declaration order.
        int[] textRoleMapping = new int[TextRole.values().length];
        try {
            TextRole entry = TextRole.CAPTION;
            textRoleMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TextRole entry = TextRole.CAPTION;
            textRoleMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TextRole entry = TextRole.CAPTION;
            textRoleMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$4 = textRoleMapping;
    }
}
