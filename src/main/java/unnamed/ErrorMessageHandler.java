/*
 * A Handler callback that turns any message whose what is 0 or 1 into a thrown error, built from
 * message.obj by ErrorUtils.asThrowable. For every other what it reports the message as unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 错误消息处理器
 * 重写handleMessage方法，用于处理Message
 */
public final class ErrorMessageHandler implements Handler.Callback {

    /**
     * 重写handleMessage方法
     * @param message message
     * @return 未处理的消息返回false，what为0或1时抛出异常
     */
    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
        }
        Object obj = message.obj;
        throw ErrorUtils.asThrowable(obj);
    }
}
