/*
 * Runs one of two jobs against the manager u, chosen by kind. Kind 0 merges a type-1004 record
 * carrying value into the manager's cache and its stored list; any other kind flips a boolean
 * preference. Both jobs use the string u.a(manager) as part of the key.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.t;
import com.tencent.bugly.proguard.u;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CrashRecordSaver implements Runnable {

    public final byte kind;

    public final u manager;

    public final int value;

    public CrashRecordSaver(u manager, int value, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.value = value;
    }

    private void saveCrashRecord() {
        Integer key = 1004;
        try {
            // A null or empty u.a(manager) ends the job, since that string keys the cached record.
            if (TextUtils.isEmpty(u.a(this.manager))) {
                return;
            }
            List records = u.a(this.manager, 1004);
            if (records == null) {
                records = new ArrayList();
            }
            if (u.b(this.manager).get(key) == null) {
                HashMap map = new HashMap();
                u.b(this.manager).put(key, map);
            }
            t record;
            // A cached record is reused with only d replaced; otherwise a new one gets the current
            // time and value and is cached.
            if (((Map) u.b(this.manager).get(key)).get(u.a(this.manager)) == null) {
                record = new t();
                record.a = 1004L;
                record.g = u.a;
                record.b = u.a(this.manager);
                record.f = com.tencent.bugly.proguard.aa.b().o;
                record.e = com.tencent.bugly.proguard.aa.b().h;
                record.c = System.currentTimeMillis();
                record.d = this.value;
                ((Map) u.b(this.manager).get(key)).put(u.a(this.manager), record);
            } else {
                record = (t) ((Map) u.b(this.manager).get(key)).get(u.a(this.manager));
                record.d = this.value;
            }
            ArrayList toRemove = new ArrayList();
            Iterator it = records.iterator();
            boolean found = false;
            // Entries matching by u.a take the new d; entries matching by u.b are removed after
            // the loop, not while iterating.
            while (it.hasNext()) {
                t existing = (t) it.next();
                if (u.a(existing, record)) {
                    existing.d = record.d;
                    found = true;
                }
                if (u.b(existing, record)) {
                    toRemove.add(existing);
                }
            }
            records.removeAll(toRemove);
            // The record is appended only if no stored entry took its value.
            if (!found) {
                records.add(record);
            }
            u.a(this.manager, 1004, records);
        } catch (Exception e) {
            al.e("saveCrashRecord failed");
        }
    }

    private void toggleRecord() {
        boolean enabled = u.b(this.manager, this.value);
        // Writes the negated flag under value + "_" + u.a(manager), for example "3_k" for value 3
        // and key string k.
        u.c(this.manager).edit().putBoolean(this.value + "_" + u.a(this.manager), !enabled).commit();
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                saveCrashRecord();
                return;
            default:
                toggleRecord();
                return;
        }
    }
}
