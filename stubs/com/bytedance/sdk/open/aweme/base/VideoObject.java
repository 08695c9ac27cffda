// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.douyin), which no registry serves.
// Videos to share, by path or content URI.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject implements IMediaObject {
    public ArrayList<String> mVideoPaths;
}
