// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.douyin), which no registry serves.
// Shared media of some kind.
package com.bytedance.sdk.open.aweme.base;

public interface IMediaObject {
}
