package unnamed;

import android.os.IInterface;

/**
 * INotificationSideChannel Binder 接口。
 */
public interface NotificationSideChannel extends IInterface {

    /**
     * Binder 描述符：把 $ 替换为 . 后得到的接口全名。
     */
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

}
