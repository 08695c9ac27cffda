/*
 * Builds two semantics keys at class load: TestTagsAsResourceId with BooleanMerge and
 * AccessibilityClassName with StringSecondMerge. Their third constructor argument is false and
 * true respectively.
 */
package unnamed;

public abstract class TestTagFlags {

    public static final SerialNameTag ACCESSIBILITY_CLASS_NAME;

    public static final SerialNameTag TEST_TAGS_AS_RESOURCE_ID;

    static {
        SemanticsMergePolicy semanticsMergePolicy = SemanticsMergePolicy.BooleanMerge;
        TEST_TAGS_AS_RESOURCE_ID = new SerialNameTag("TestTagsAsResourceId", semanticsMergePolicy, false);
        SemanticsMergePolicy semanticsMergePolicy2 = SemanticsMergePolicy.StringSecondMerge;
        ACCESSIBILITY_CLASS_NAME = new SerialNameTag("AccessibilityClassName", semanticsMergePolicy2, true);
    }
}
