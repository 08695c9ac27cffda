/*
 * Reacts to lifecycle events in one of two modes chosen by the constructor. In mode 0 it ties a
 * result callback and contract to a string key in a ResultLauncherRegistry. On start it registers
 * the pair and hands over results that arrived while stopped, on stop it drops the pair, and on
 * destroy it unregisters the key. In mode 1 it launches a coroutine in the given scope on each
 * resume, passing the view model, text and result holder.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LifecycleEventHandler implements EventObserver {
    /**
     * 0 for the registry constructor and 1 for the coroutine constructor; any value other than 0
     * takes the coroutine branch.
     */
    public final byte kind;
    public final Object callback, key, target;
    public final String owner;
    /**
     * The fields are shared by both modes: key holds the registry, owner holds the string key,
     * target holds the result callback and callback holds the contract.
     */
    public LifecycleEventHandler(ResultLauncherRegistry registry, String key, ResultCallback5 callback, ResultContract contract) {
        kind = 0;
        this.key = registry;
        this.owner = key;
        this.target = callback;
        this.callback = contract;
    }


    public LifecycleEventHandler(CoroutineScope scope, ScriptEditViewModel vm, String text, MutableValue setResult) {
        kind = 1;
        this.key = scope;
        this.target = vm;
        this.owner = text;
        this.callback = setResult;
    }

    @Override
    public void onStateChanged(LifecycleOwner2 source, LifecycleEvent event) {
        switch (kind) {
            case 0:
                ResultLauncherRegistry registry = (ResultLauncherRegistry) key;
                ResultCallback5 result = (ResultCallback5) target;
                ResultContract contract = (ResultContract) callback;
                // The getClass calls only dereference their targets, so a null registry, key,
                // callback or contract fails here with NullPointerException.
                registry.getClass();
                Map obj = registry.callbacks;
                String str = owner;
                str.getClass();
                result.getClass();
                contract.getClass();
                LinkedHashMap m;
                Bundle m2;

                if (LifecycleEvent.ON_START == event) {
                    m2 = registry.pendingResults;
                    m = registry.parsedPendingResults;
                    // The entry is stored before pending results are delivered. Each pending value
                    // is removed before its callback runs, so a later ON_START does not deliver it
                    // again.
                    obj.put(str, new ObserverEntry(contract, result));
                    if (m.containsKey(str)) {
                        Object obj2 = m.get(str);
                        m.remove(str);
                        result.onResult(obj2);
                    }
                    // Raw results saved in the bundle are parsed through the contract; the already
                    // parsed ones above skip that step.
                    ActivityResult activityResult = (ActivityResult) CompatUtils.getParcelableCompat(m2, str);
                    if (activityResult != null) {
                        m2.remove(str);
                        result.onResult(contract.parseResult(activityResult.b, activityResult.a));
                    }
                    break;
                }
                if (LifecycleEvent.ON_STOP == event) {
                    obj.remove(str);
                } else if (LifecycleEvent.ON_DESTROY == event) {
                    registry.unregister(str);
                }
                break;
            default:
                CoroutineScope scope = (CoroutineScope) key;
                ScriptEditViewModel vm = (ScriptEditViewModel) target;
                MutableValue setResult = (MutableValue) callback;
                if (event == LifecycleEvent.ON_RESUME) {
                    CoroutineLauncher.launch(scope, null, new SuspendActionLambda7(vm, owner, setResult, null, (byte) 11), 3);
                }
                break;
        }
    }
}
