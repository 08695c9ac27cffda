/*
 * Builds, once at class load, one AsrBundleConfig that lists remote assets. These are a tokenizer
 * dictionary, Chinese and English speech-recognition packages, a beauty bundle with two resources,
 * and five model entries. Each RemoteAsset is given a path, a 64-character hex string, a long
 * number and a second path. Each model entry is given a name, a hex string, a long number and a
 * URL. The values are fixed here, so changing any asset means editing this block.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ModelManifest {

   public static final AsrBundleConfig modelBundle;

   static {
      // The tokenizer bundle wraps a single asset whose first and last paths are the same.
      TeditRemoteAssetsBundle tokenizeBundle = new TeditRemoteAssetsBundle(
         new RemoteAsset(
            "tokenize_dict/cn_tokenize_dict.zip",
            "1c106c1a7d375c65801b19092ec9a35db0c0fa0f6a8483df9f33af4ffbcdbcbf",
            4051651L,
            "tokenize_dict/cn_tokenize_dict.zip"
         )
      );
      // Unlike the English bundle, the Chinese bundle's third asset uses the no-argument
      // RemoteAsset constructor, so it carries no path or hex string from here.
      AsrRemoteAssetsBundle chineseAsr = new AsrRemoteAssetsBundle(
         new RemoteAsset(
            "asr/asr_models.zip",
            "7b711c19fc1a43112e8dde6c49b35561b95c3c411adc140d7d0f6b8763617960",
            53691943L,
            "asr/zh/asr_models.zip"
         ),
         new RemoteAsset(
            "asr/asr_scores.zip",
            "555d79ffc27f2ca72f2f5cad28c400fb88188202d6107a3177f28ffe28895ffb",
            2533984L,
            "asr/zh/asr_scores.zip"
         ),
         new RemoteAsset()
      );
      // The English bundle fills all three asset slots, each with matching first and second paths.
      AsrRemoteAssetsBundle englishAsr = new AsrRemoteAssetsBundle(
         new RemoteAsset(
            "asr/en/asr_models.zip",
            "fd207f5bba3b804586f6ea1521962d55234b1ae91b69505ac9c0cbe04d7931a8",
            47320412L,
            "asr/en/asr_models.zip"
         ),
         new RemoteAsset(
            "asr/en/asr_scores.zip",
            "935cbb8c2898c79f98eb9fa20aa517b987c4f3e26258de5d5e39435e7f73f209",
            2601653L,
            "asr/en/asr_scores.zip"
         ),
         new RemoteAsset(
            "asr/en/asr_ipas.zip",
            "42e37b702f8636887d368dfc882435645c870758922720c0be98c9ca11a52e32",
            791878L,
            "asr/en/asr_ipas.zip"
         )
      );
      RemoteAsset beautyResource = new RemoteAsset(
         "android/beauty_sdk/v4_7_3/resource.zip",
         "fbcb30270a7f9f159c004036db50c3ae9ad0332b043202f9faac0cbd6ac45a6f",
         28134381L,
         "resource/resource.zip"
      );
      RemoteAsset segmentResource = new RemoteAsset(
         "android/segment/segment.zip",
         "a5034dfa6c51beef9bcdee8cbaf5a12a333af70c157782f86847ff1aa3a3f897",
         2933432L,
         "segment/segment.zip"
      );
      // The beauty bundle takes the resource asset first and the segment asset second.
      BeautyRemoteAssetsBundle beauty = new BeautyRemoteAssetsBundle(beautyResource, segmentResource);
      // The array has exactly five slots, and each is filled below.
      KestrelModelAsset[] modelArray = new KestrelModelAsset[5];
      modelArray[0] = new KestrelModelAsset(
         "wenet_pinyin_s",
         "33a9b9452eb280ed5f9ee35b73fcb477f5950e35240e3f0c0182cd1684402dce",
         24048526L,
         "https://static.assets.example/kestrel/models/wenet_pinyin_s_full/model-pinyin-s.onnx.enc"
      );
      modelArray[1] = new KestrelModelAsset(
         "wenet_pinyin_s_v3",
         "18d79ea10bcf17d5e0c19c967c3378619980acf6b4faa05457873728665400a5",
         24048551L,
         "https://mirror.assets.example/kestrel/models/wenet_pinyin_s_full/model-pinyin-s-v3-18d79ea10bcf17d5.onnx.enc"
      );
      modelArray[2] = new KestrelModelAsset(
         "wenet_pinyin_s_reverb",
         "2d41f5c22c61dab17e9b9035468395cdfa2218247363e7d98ffa58e02f2c7019",
         24048533L,
         "https://static.assets.example/kestrel/models/wenet_pinyin_s_reverb/model-pinyin-s-reverb.onnx.enc"
      );
      modelArray[3] = new KestrelModelAsset(
         "wenet_en_us_s",
         "d82c18f05242bdf81f0b14995489378a35d3e344b23401495a7a034074d29187",
         23710535L,
         "https://static.assets.example/kestrel/models/wenet_en_us_s/model-en-us-s.onnx.enc"
      );
      modelArray[4] = new KestrelModelAsset(
         "wenet_yue_s",
         "9e2cb4597a0168ebaf9020da7b483a984fd7c1f4613c08256455ecfb2272869d",
         24164540L,
         "https://static.assets.example/kestrel/models/wenet_yue_s/model-yue-s-v2-9e2cb4597a0168eb.onnx.enc"
      );
      // listOf on the array gives a read-only list in array order.
      List models = CollectionsKt.listOf(modelArray);
      // The constructor takes the Chinese bundle, English bundle, beauty bundle, tokenizer bundle
      // and model list, in that order.
      modelBundle = new AsrBundleConfig(chineseAsr, englishAsr, beauty, tokenizeBundle, models);
   }
}
