/*
 * Background task that holds a weak reference to a DataManager and does one of two jobs, chosen by
 * kind. Kind 0 writes fetched entries and a list of keys into the manager's storage. Kind 1
 * answers a fetch request from locally held data and reports to the request's listener. The fields
 * request, payloads and keys hold different types per kind, so run casts them by kind. When the
 * manager has already been collected, run does nothing.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class DataSyncTask extends WeakRefHolder {
    // 0: write fetched entries into local storage, 1: answer a request from local storage
    public final byte kind;
    /**
     * FetchRequest for kind 1; server context string for kind 0.
     */
    public final Object request;
    /**
     * ActionAdapter for kind 1, told when the work finishes; list of ResEntry for kind 0.
     */
    public final Object payloads;
    /**
     * Logger for kind 1; list of key strings for kind 0.
     */
    public final Object keys;

    /**
     * Builds the kind 1 task that answers a request from local storage.
     */
    public DataSyncTask(FetchRequest request, DataManager client, ActionAdapter actionAdapter, MultiTypeHolder logger) {
        super(client);
        this.kind = 1;
        this.request = request;
        this.payloads = actionAdapter;
        this.keys = logger;
    }

    /**
     * Builds the kind 0 task. The context string may be empty, and then it is not stored.
     */
    public DataSyncTask(DataManager client, String str, ArrayList arrayList, List list) {
        super(client);
        this.kind = 0;
        this.request = str;
        this.payloads = arrayList;
        this.keys = list;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object payloads = this.payloads;
        Object request = this.request;
        Object keys = this.keys;
        // The default branch takes every kind other than 0, not only 1.
        switch (kind) {
            case 0:
            {
                // getReferent returns null once the manager is gone. The whole update is then
                // skipped, including the log lines.
                DataManager client = (DataManager) getReferent();
                if (client != null) {
                    String context = (String) request;
                    ArrayList<ResEntry> resEntryList = (ArrayList<ResEntry>) payloads;
                    List<String> keyList = (List<String>) keys;
                    CaptionTrackHost storage = client.storage;
                    ResDeliveryParams resParams = client.setting;
                    MultiTypeHolder logger = resParams.logger;
                    boolean isDebug = resParams.debugEnabled;
                    String tag = resParams.tagSuffix;
                    if (logger != null) {
                        logger.debug(LogTagProvider.buildTag("RDelivery_DataManager", tag), "updateLocalStorage start", isDebug);
                    }
                    // Storage is locked around all writes. Keys from the keys list go to
                    // setSettingString first, and only then are the entries written, so each
                    // entry's putString comes after any key call for the same name.
                    storage.lock();
                    for (String deletedKey : keyList) {
                        storage.setSettingString(deletedKey);
                    }
                    for (ResEntry paramInfo : resEntryList) {
                        storage.putString(paramInfo.key, paramInfo.value);
                    }
                    // TextUtils.isEmpty is true for both null and "", so neither replaces the
                    // stored context. Any earlier stored value stays.
                    if (!TextUtils.isEmpty(context)) {
                        storage.putString("mmkv_special_key_for_rdelivery_server_context", context);
                    } else {
                        MultiTypeHolder emptyContextLogger = resParams.logger;
                        if (emptyContextLogger != null) {
                            emptyContextLogger.debug(LogTagProvider.buildTag("RDelivery_DataManager", tag), "updateLocalStorage ignore empty context", isDebug);
                        }
                    }
                    storage.unlock();
                    MultiTypeHolder endLogger = resParams.logger;
                    if (endLogger != null) {
                        endLogger.debug(LogTagProvider.buildTag("RDelivery_DataManager", tag), "updateLocalStorage end", isDebug);
                    }
                }
                return;
            }
            default:
            {
                MultiTypeHolder logger = (MultiTypeHolder) keys;
                FetchRequest fetchRequest = (FetchRequest) request;
                DataManager client = (DataManager) getReferent();
                if (client != null) {
                    // The user id is checked before the environment. Either mismatch reports its
                    // reason string to the listener and returns without calling onFinished.
                    if (client.isUserIdChanged(fetchRequest.userId, "SendLocalStorageRequestTask")) {
                        RequestListener callback = fetchRequest.listener;
                        if (callback != null) {
                            callback.onFail("userid_changed");
                        }
                    } else if (client.isEnvChanged(fetchRequest.env, "SendLocalStorageRequestTask")) {
                        RequestListener callback = fetchRequest.listener;
                        if (callback != null) {
                            callback.onFail("env_changed");
                        }
                    } else {
                        if (logger != null) {
                            logger.debug("RDelivery_SendNetRequestTask", "SendLocalStorageRequestTask running", true);
                        }
                        try {
                            ArrayList<ResEntry> resEntryList = new ArrayList<>();
                            ArrayList<ResEntry> resEntryList2 = new ArrayList<>();
                            // Three new lists are built, but only the second ever receives
                            // entries. The listener therefore always gets empty first and third
                            // lists.
                            ArrayList<ResEntry> resEntryList3 = new ArrayList<>();

                            // Request type 3 looks up each requested key and keeps only the
                            // entries found. For keys ["a", "b"] where only "a" exists, the second
                            // list is [entry for a]. Type 4 calls loadAllData but adds nothing to
                            // the lists. Any other type adds nothing.
                            int requestType = ErrorUtils.ordinalOf(fetchRequest.requestType);
                            if (requestType != 3) {
                                if (requestType == 4) {
                                    client.loadAllData();
                                }
                            } else {
                                Iterable<String> requestedKeys = fetchRequest.keys;
                                if (requestedKeys != null) {
                                    for (String keyName : requestedKeys) {
                                        ResEntry entry = client.getDataByKey(keyName);
                                        if (entry != null) {
                                            resEntryList2.add(entry);
                                        }
                                    }
                                }
                            }
                            RequestListener callback = fetchRequest.listener;
                            if (callback != null) {
                                callback.onSuccess(resEntryList, resEntryList2, resEntryList3);
                            }
                        }  catch (Exception exception) {
                            if (logger != null) {
                                logger.error("RDelivery_RequestManager", "SendLocalStorageRequestTask decode fail", exception);
                            }
                            RequestListener callback = fetchRequest.listener;
                            if (callback != null) {
                                callback.onFail("decode_fail");
                            }
                        }
                        ((ActionAdapter) payloads).onFinished();
                    }
                }
                return;
            }
        }
    }
}
