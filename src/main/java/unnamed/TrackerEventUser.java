/*
 * Builds the user identity attached to tracking events.
 */
package unnamed;

import android.text.TextUtils;

import com.xingin.xhssharesdk.XhsSdkInject;
import com.xingin.xhssharesdk.core.XhsShareSdk;

public final class TrackerEventUser implements Cloneable {
	public static final TrackerEventUser DEFAULT = new TrackerEventUser();
	public String userId;
	public String userGroupId;

	public static TrackerEventUser current ()
	{
		TrackerEventUser user = DEFAULT;
		try {
			TrackerConfig.instance.config.getClass();
			// An id already stored in XhsShareSdk.b is reused. Otherwise XhsSdkInject.getUid() is
			// tried, then the current time in milliseconds, and the result is written back so
			// later calls return the same id.
			String userId = XhsShareSdk.b;
			if (TextUtils.isEmpty(userId)) {
				if (!TextUtils.isEmpty(XhsSdkInject.getUid())) {
					userId = XhsSdkInject.getUid();
				} else {
					userId = "" + System.currentTimeMillis();
				}
				XhsShareSdk.b = userId;
			}
			user.userId = XhsShareSdk.b;
			TrackerConfig.instance.config.getClass();
			user.userGroupId = "";
			// The fields are written on the shared DEFAULT and a clone is returned. If cloning
			// throws, DEFAULT itself is returned.
			return (TrackerEventUser) user.clone();
		} catch (CloneNotSupportedException ignore) {
		}
		return user;
	}

	@Override
	public final String toString ()
	{
		return "TrackerEventUser{userId='" + userId + "', userGroupId='" + userGroupId + "'}";
	}
}
