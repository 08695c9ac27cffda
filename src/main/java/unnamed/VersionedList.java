/*
 * Keeps objects paired with revision numbers in two parallel lists, each created on first use.
 * add2 appends to both lists, so an index always refers to the same pair. Lookups, updates and
 * toString all work through those shared indexes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VersionedList<T> {
    private List<Integer> revisionNumbers;
    private List<T> objects;

    private List<T> objectList() {
        List<T> objectsList = this.objects;
        if (objectsList == null) {
            List<T> list = new ArrayList<>();
            this.objects = list;
            return list;
        }
        return objectsList;
    }

    private List<Integer> revisionNumberList() {
        List<Integer> revNumbers = this.revisionNumbers;
        if (revNumbers == null) {
            List<Integer> list = new ArrayList<>();
            this.revisionNumbers = list;
            return list;
        }
        return revNumbers;
    }

    public void add2(T object, int revisionNumber) {
        // Both appends must happen together; an append to only one list would shift every later
        // pairing.
        objectList().add(object);
        revisionNumberList().add(Integer.valueOf(revisionNumber));
    }

    public T getObject(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size2() - 1.
        return objectList().get(index);
    }

    public int getRevisionNumber(int index) {
        return revisionNumberList().get(index).intValue();
    }

    public void setRevisionNumber(T object, int revisionNumber) {
        // indexOf compares with equals and returns the first match. With duplicate objects only
        // the first one's revision changes, and an absent object leaves both lists untouched.
        int index = objectList().indexOf(object);
        if (index > -1) {
            revisionNumberList().set(index, Integer.valueOf(revisionNumber));
        }
    }

    public int size2() {
        return objectList().size();
    }

    @Override
    public String toString() {
        // Produces pairs separated by "; ", for example object=a, revisionNumber=1; object=b,
        // revisionNumber=2, and an empty string when nothing was added.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < objectList().size(); i++) {
            if (i > 0) {
                b.append("; ");
            }
            b.append("object=");
            b.append(objectList().get(i));
            b.append(", revisionNumber=");
            b.append(getRevisionNumber(i));
        }
        return b.toString();
    }
}
