package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi's built-in enum adapter and kotlinx.serialization both store the constant name. Renaming a
 * constant breaks previously saved settings, and an unknown name fails to parse. Reordering does
 * not affect JSON.
 */
@JsonClass(generateAdapter = false)
enum class BeautyParamType {
    // 美颜相关
    TYPE_BEAUTY_FACE_SMOOTH,                // 磨皮
    TYPE_BEAUTY_FACE_WHITEN,                // 美白
    TYPE_BEAUTY_FACE_CLARITY,               // 清晰
    TYPE_BEAUTY_FACE_SHARPEN,               // 锐化
    TYPE_BEAUTY_BODY_SMOOTH,
    // 美颜风格相关
    TYPE_BEAUTY_FACE_PLUMP,                 // 丰盈
    TYPE_BEAUTY_NECK_WRINKLES,              // 脖子祛皱
    // 美白风格相关
    TYPE_BEAUTY_FACE_WHITEN_LENGBAI,        // 冷白调
    TYPE_BEAUTY_FACE_WHITEN_FENBAI,         // 粉白调
    TYPE_BEAUTY_FACE_WHITEN_ROSY,           // 红润调
    // 整形相关
    TYPE_BEAUTY_RESHAPE_FACE_OVERALL,       // 整形-面部整体
    TYPE_BEAUTY_RESHAPE_FACE_CUT,           // 整形-面颊削痩
    TYPE_BEAUTY_RESHAPE_SMILE_FOLDS,        // 整形-法令纹祛除
    TYPE_BEAUTY_RESHAPE_CHIN,               // 整形-下巴
    TYPE_BEAUTY_RESHAPE_WHITEN_TEETH,       // 整形-牙齿
    TYPE_BEAUTY_RESHAPE_SHRINK_HEAD,        // 整形-小头
    TYPE_BEAUTY_RESHAPE_FOREHEAD,           // 整形-额头
    TYPE_BEAUTY_RESHAPE_EYE_SIZE,           // 整形-眼睛大小
    TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE,       // 整形-亮眼
    TYPE_BEAUTY_RESHAPE_REMOVE_POUCH,       // 整形-去黑眼圈
    TYPE_BEAUTY_RESHAPE_NOSE_SIZE,          // 整形-鼻子大小
    //女生整形预设
    TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL,
    //男生整形预设
    TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY,
    //自然整形预设
    TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE,
    // 嘴唇颜色
    TYPE_MAKEUP_LIP_FUGUHONG,               // 嘴唇-复古红
    TYPE_MAKEUP_LIP_SHAONVFEN,              // 嘴唇-少女粉
    TYPE_MAKEUP_LIP_YUANQIJU,               // 嘴唇-元气橘
    TYPE_MAKEUP_LIP_XIYOUSE,                // 嘴唇-西柚色
    TYPE_MAKEUP_LIP_XIGUAHONG,              // 嘴唇-西瓜红
    TYPE_MAKEUP_LIP_SIRONGHONG,             // 嘴唇-丝绒红
    TYPE_MAKEUP_LIP_ZANGJUSE,
    TYPE_MAKEUP_LIP_MEIZISE,                // 嘴唇-梅紫色
    TYPE_MAKEUP_LIP_SHANHUSE,               // 嘴唇-珊瑚色
    TYPE_MAKEUP_LIP_DOUSHAFEN,              // 嘴唇-豆沙粉
    /**
     * Each *_NONE constant means nothing is selected in its group. FaceBeautySettings uses these
     * as the defaults for lipType, eyebrowType, filterType and styledMakeupType.
     */
    TYPE_MAKEUP_LIP_NONE,                   // 嘴唇-无

    TYPE_MAKEUP_EYEBROW_ZONGSE,             // 眉毛-棕色
    TYPE_MAKEUP_EYEBROW_CUHEI,              // 眉毛-粗黑
    TYPE_MAKEUP_EYEBROW_HEISE,              // 眉毛-黑色
    TYPE_MAKEUP_EYEBROW_XIHEI,              // 眉毛-细黑
    TYPE_MAKEUP_EYEBROW_NONE,               // 眉毛-无

    // 滤镜类型
    TYPE_FILTER_NAIYOU,                     // 滤镜-奶油
    TYPE_FILTER_YANGQI,                     // 滤镜-氧气
    TYPE_FILTER_LUOLITA,                    // 滤镜-洛丽塔
    TYPE_FILTER_BEIHAIDAO,                  // 滤镜-北海道
    TYPE_FILTER_RIZA,                       // 滤镜-日杂
    TYPE_FILTER_NUANYANG,                   // 滤镜-暖阳
    TYPE_FILTER_WENROU,                     // 滤镜-温柔
    TYPE_FILTER_CHUJIAN,                    // 滤镜-初见
    TYPE_FILTER_MEISHIJIAOPIAN,             // 滤镜-美食胶片
    TYPE_FILTER_LANDIAOJIAOPIAN,            // 滤镜-蓝调胶片
    /**
     * Default for FaceBeautySettings.filterType, so filterIntensity has no visible effect until
     * another filter is chosen.
     */
    TYPE_FILTER_NONE,                       // 滤镜-无

    // 风格化妆 预设
    TYPE_STYLED_MAKEUP_YOUYA,               // 风格化妆-优雅
    TYPE_STYLED_MAKEUP_NVSHEN,              // 风格化妆-女神
    TYPE_STYLED_MAKEUP_INSFENG2,            // 风格化妆-ins风
    TYPE_STYLED_MAKEUP_QINGTOU,             // 风格化妆-清透
    TYPE_STYLED_MAKEUP_QISE,                // 风格化妆-奇色
    TYPE_STYLED_MAKEUP_BABI,                // 风格化妆-芭比
    TYPE_STYLED_MAKEUP_NONE,                // 风格化妆-无

    // 调色参数
    TYPE_PALETTE_TEMPERATURE,               // 色温
    TYPE_PALETTE_TONE,                      // 色调
    TYPE_PALETTE_SATURATION,                // 饱和度
    TYPE_PALETTE_BRIGHTNESS,                // 亮度
    TYPE_PALETTE_CONTRAST,                  // 对比度

    /**
     * The palette group also ends with its own NONE. TYPE_NONE below is separate from every group.
     */
    TYPE_PALETTE_NONE,
    TYPE_NONE
}
