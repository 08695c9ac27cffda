/*
 * Single-method interface that turns a raw ArrayList into an UploadResponse; each implementation
 * defines the mapping.
 */
package unnamed;

import java.util.ArrayList;

public interface ListConverter {
    UploadResponse convert(ArrayList list);
}
