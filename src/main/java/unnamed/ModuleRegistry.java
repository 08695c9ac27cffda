/*
 * Registers a JSON converter for JsonConverter.contentType on a ModuleHost; loading the class also
 * registers a ModuleRegistrar with ServiceLoaderHelper. Each register call appends one entry of
 * converter, content type and checker.
 */
package unnamed;

import kotlin.Unit;

public abstract class ModuleRegistry {
    static {
        ServiceLoaderHelper.register(new ModuleRegistrar((byte) 0));
    }

    public static void register(ModuleHost moduleHost, Json2 json) {
        ContentType2 contentType = JsonConverter.contentType;

        json.getClass();

        contentType.getClass();
        SerializerHolder31 converter = new SerializerHolder31(json);

        ResponseCallback2 checker = contentType.matches(contentType)
                ? ExpectedHelper.ANY
                : new SwitchingFunction1((byte) 1, contentType);

        Unit unit = Unit.INSTANCE;
        TripleHolder entry = new TripleHolder(converter, contentType, checker);

        moduleHost.registrations.add(entry);
    }
}
