/*
 * Background thread that drains the shared pending list every 30 seconds. If the list held
 * anything, it saves the batch through a FlowTask on the database, with onSaved and mergePolicy
 * attached. Producers must add to pending while holding its monitor, because the drain copies and
 * clears it under that lock.
 */
package unnamed;

import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class DbBatchSaveThread extends Thread {
  public final FlowDatabase database;

  /**
   * Set to 30000 ms; a short cannot hold more than 32767.
   */
  public final short saveIntervalMs;

  public final ArrayList pending;

  public final MultiTypeHolder requestHolder;

  public final BatchSaveCallback onSaved;

  public final SemanticsMergePolicy mergePolicy;

  public DbBatchSaveThread(FlowDatabase flowDatabase) {
    super("DBBatchSaveQueue");
    this.database = flowDatabase;
    this.saveIntervalMs = 30000;
    this.pending = new ArrayList();
    this.requestHolder = new MultiTypeHolder((byte)4, this);
    this.onSaved = new BatchSaveCallback(this);
    this.mergePolicy = new SemanticsMergePolicy(this);
  }

  @Override
  public final void run() {
    super.run();
    Looper.prepare();
    // 10 is Android's background thread priority.
    Process.setThreadPriority(10);
    for (;;) {
      CollectionsKt.emptyList();
      ArrayList list;
      synchronized (this.pending) {
        // Copies and then clears under the lock, so producers wait only for the copy; the save
        // runs outside the lock.
        list = new ArrayList(this.pending);
        this.pending.clear();
        Unit unit = Unit.INSTANCE;
      } 
      if (!list.isEmpty()) {
        CaptionTrackHost captionTrackHost = new CaptionTrackHost(this.requestHolder);
        for (Object value : list)
          ((ArrayList)captionTrackHost.primary).add(value); 
        FlowDatabase flowDatabase = this.database;
        PathDataBuilder2 pathDataBuilder2 = new PathDataBuilder2(captionTrackHost);
        flowDatabase.getClass();
        FlowWrapper flowWrapper = new FlowWrapper(pathDataBuilder2, flowDatabase);
        flowWrapper.secondary = this.onSaved;
        flowWrapper.primary = this.mergePolicy;
        (new FlowTask(flowWrapper)).execute();
      } 
      try {
        Thread.sleep(this.saveIntervalMs);
      } catch (InterruptedException interruptedException) {
        // An interrupt only cuts the sleep short, which starts the next drain at once.
        LogUtils.e("DBRequestQueue Batch interrupted to start saving", 3, 12, null, null);
      } 
    } 
  }
}
