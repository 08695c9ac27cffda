// Stand-in for ByteDance RangersAppLog (com.bytedance.applog:RangersAppLog-Lite-cn), which no registry serves.
// One AppLog instance, as handed to the conversion SDK.
package com.bytedance.applog;

public interface IAppLogInstance {
    void removeOaidObserver(IOaidObserver observer);
}
