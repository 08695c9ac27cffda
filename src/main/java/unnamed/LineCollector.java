/*
 * Collects text into typed segments and, on a single finish2() call, flushes what remains into a
 * list of events ending with LogStart.INSTANCE. Text emitted while no segment type is set is held
 * in bodyBuffer and later published as one BODY segment unless skipBody is set. Typed text becomes
 * TextDelta2 entries directly. For example, with no type set and textBuffer holding "ab", finish2
 * yields a BODY delta "ab", then SegmentEnd for BODY, then LogStart.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LineCollector {
    public Segment currentType;
    public boolean skipBody;
    public boolean finished;
    public final int maxLabelLength;
    public final StringBuilder textBuffer;
    public final StringBuilder bodyBuffer;

    public LineCollector() {
        // maxLabelLength is the longest label among Segment.all. An empty Segment.all is treated
        // as an error instead of defaulting to zero.
        Iterator it = Segment.all.iterator();
        if (!it.hasNext()) {
            InsetsApplier.throwNoSuchElement();
            throw null;
        }
        int length = ((Segment) it.next()).label.length();
        while (it.hasNext()) {
            int length2 = ((Segment) it.next()).label.length();
            if (length < length2) {
                length = length2;
            }
        }
        this.maxLabelLength = length;
        this.textBuffer = new StringBuilder();
        this.bodyBuffer = new StringBuilder();
    }

    public final void emit(String str, ArrayList arrayList) {
        // Empty strings add no entry and leave bodyBuffer untouched.
        if (str.length() == 0) {
            return;
        }
        Segment segment = this.currentType;
        if (segment == null) {
            this.bodyBuffer.append(str);
        } else {
            arrayList.add(new TextDelta2(segment, str));
        }
    }

    public final ArrayList finish2() {
        // A second call is rejected because the first call already drained the buffers and
        // appended the terminator.
        if (this.finished) {
            Logger3.throwIllegalState("finish() called twice");
            return null;
        }
        this.finished = true;
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = this.textBuffer;
        if (sb.length() > 0) {
            emit(sb.toString(), arrayList);
            sb.setLength(0);
        }
        if (!this.skipBody) {
            StringBuilder sb2 = this.bodyBuffer;
            if (sb2.length() > 0) {
                this.currentType = Segment.BODY;
                arrayList.add(new TextDelta2(this.currentType, sb2.toString()));
                sb2.setLength(0);
            }
        }
        Segment segment = this.currentType;
        if (segment != null) {
            arrayList.add(new SegmentEnd(segment));
        }
        arrayList.add(LogStart.INSTANCE);
        return arrayList;
    }
}
