/*
 * Factory lambda with two modes over one credentials holder. Mode 0 builds an OSS client
 * configuration; any other mode builds an OSS client.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.rennovel.vlogger.android.RecorderApp;

import kotlin.jvm.functions.Function0;

public final class OssClientFactory implements Function0 {
    public final byte mode;
    public final OssResumableUpload credentials;

    public OssClientFactory(OssResumableUpload credentials, byte mode) {
        this.mode = mode;
        this.credentials = credentials;
    }

    @Override
    public final Object invoke() {
        OssResumableUpload credentials = this.credentials;
        switch (mode) {
            case 0: {
                ClientConfiguration configuration = new ClientConfiguration();
                configuration.setConnectionTimeout(15000);
                configuration.setSocketTimeout(15000);
                configuration.setMaxConcurrentRequest(5);
                // Sets 15 s connection and socket timeouts and 5 concurrent requests; the retry
                // count comes from the holder's priority field.
                configuration.setMaxErrorRetry(credentials.priority);
                return configuration;
            }
            // Every nonzero mode lands here. The client uses the app context, a fixed endpoint, an
            // STS token provider built from three holder fields, and the configuration from the
            // holder's lazyConfig.
            default: {
                OSSStsTokenCredentialProvider stsTokenCredentialProvider = new OSSStsTokenCredentialProvider(credentials.endpoint, credentials.accessKeyId, credentials.accessKeySecret);
                return new OSSClient(RecorderApp.instance.getApplicationContext(), "https://oss-cn-hangzhou.aliyuncs.com", stsTokenCredentialProvider, (ClientConfiguration) credentials.lazyConfig.getValue());
            }
        }
    }
}
