/*
 * Timer tick for the record screen. Each run increments the owner's pause tick counter, logs it,
 * posts UI work to the main thread and reports the view model's feature type to the owner's bi
 * session.
 */
package unnamed;

import java.util.TimerTask;

public final class CounterTimerTask extends TimerTask {

    public final BaseRecordFragment owner;

    public CounterTimerTask(BaseRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BaseRecordFragment recordFragment = owner;
        int tickCount = ++recordFragment.pauseTickCount;
        Logger5.log(BaseRecordFragment.logCategory, "getTime: " + tickCount);
        // run() executes on the timer's thread, so view work goes through runOnUiThread, while the
        // counter and session updates happen here.
        recordFragment.runOnUiThread(new RecordActionRunnable(recordFragment, (byte) 4));
        recordFragment.getBiSession().updateFeatureType(recordFragment.getViewModel().getFeatureType());
    }
}
