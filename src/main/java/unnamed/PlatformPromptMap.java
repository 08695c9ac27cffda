package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PlatformPromptMap {
    public static final Map promptsByPlatform;

    static {
        // One style instruction per target platform. The map is read-only, and a mode not listed
        // has no entry, so looking it up returns null.
        promptsByPlatform = MapsKt.mapOf(

                TuplesKt.to(
                        TargetPlatform.DOUYIN,
                        "强节奏、前3秒抛冲突或反常识；口语短句；结尾给一句可复述的话。"
                ),

                TuplesKt.to(
                        TargetPlatform.KUAISHOU,
                        "唠家常式的第一人称；贴近生活场景；少术语、多具体事。"
                ),

                TuplesKt.to(
                        TargetPlatform.SHIPINHAO,
                        "偏轻熟龄受众；观点先行、论据克制；语气稳。"
                ),

                TuplesKt.to(
                        TargetPlatform.XIAOHONGSHU,
                        "笔记体；开头给结论或清单预告；分点、可扫读；适度emoji留白。"
                )
        );
    }
}
