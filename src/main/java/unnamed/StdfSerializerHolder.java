/*
 * serializer() returns the TemplateExportEligibilityResultSerializer singleton on each call.
 */
package unnamed;

public final class StdfSerializerHolder {
    public final Serializer serializer() {
        return TemplateExportEligibilityResultSerializer.INSTANCE;
    }
}
