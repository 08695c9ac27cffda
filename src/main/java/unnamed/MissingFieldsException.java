/*
 * Serialization error that keeps the list of missing field names beside its message. One
 * constructor builds that message from the list, and the other takes a message and cause as given.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.serialization.SerializationException;

/**
 * Thrown when required fields are missing for a type with the given serial name.
 */
public final class MissingFieldsException extends SerializationException {
    public final ArrayList missingFields;

    public MissingFieldsException(ArrayList missingFields, String message, MissingFieldsException cause) {
        super(message, cause);
        this.missingFields = missingFields;
    }

    public MissingFieldsException(String serialName, ArrayList missingFields) {
        // For one field "id" and serial name "User", the message reads "Field 'id' is required for
        // type with serial name 'User', but it was missing"; two or more fields print the whole
        // list instead.
        super(missingFields.size() == 1 ? "Field '" + (String) missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing" : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing", null);
        this.missingFields = missingFields;
    }
}
