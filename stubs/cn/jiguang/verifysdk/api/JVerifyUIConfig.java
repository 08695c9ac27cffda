// Stand-in for the JiGuang one-click login SDK (cn.jiguang.sdk:jverification), which no registry serves.
// The look of the authorization page. The stand-in never shows that page, so the settings are only kept.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    private final Map<String, Object> settings;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        this.settings = new LinkedHashMap<>(builder.settings);
        this.customViews = new ArrayList<>(builder.customViews);
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder put(String key, Object value) {
            settings.put(key, value);
            return this;
        }

        public Builder setDimensionUnit(int value) { return put("dimensionUnit", value); }
        public Builder setStatusBarHidden(boolean value) { return put("statusBarHidden", value); }
        public Builder setStatusBarTransparent(boolean value) { return put("statusBarTransparent", value); }
        public Builder setStatusBarColorWithNav(boolean value) { return put("statusBarColorWithNav", value); }
        public Builder setStatusBarDarkMode(boolean value) { return put("statusBarDarkMode", value); }
        public Builder setNavColor(int value) { return put("navColor", value); }
        public Builder setNavTransparent(boolean value) { return put("navTransparent", value); }
        public Builder setNavText(String value) { return put("navText", value); }
        public Builder setNavReturnImgPath(String value) { return put("navReturnImgPath", value); }
        public Builder setLogoImgPath(String value) { return put("logoImgPath", value); }
        public Builder setLogoWidth(int value) { return put("logoWidth", value); }
        public Builder setLogoHeight(int value) { return put("logoHeight", value); }
        public Builder setLogoOffsetY(int value) { return put("logoOffsetY", value); }
        public Builder setLogoHidden(boolean value) { return put("logoHidden", value); }
        public Builder setSloganTextColor(int value) { return put("sloganTextColor", value); }
        public Builder setSloganTextSize(int value) { return put("sloganTextSize", value); }
        public Builder setSloganOffsetY(int value) { return put("sloganOffsetY", value); }
        public Builder setNumberColor(int value) { return put("numberColor", value); }
        public Builder setNumberSize(Number value) { return put("numberSize", value); }
        public Builder setNumFieldOffsetY(int value) { return put("numFieldOffsetY", value); }
        public Builder setLogBtnText(String value) { return put("logBtnText", value); }
        public Builder setLogBtnTextColor(int value) { return put("logBtnTextColor", value); }
        public Builder setLogBtnTextSize(int value) { return put("logBtnTextSize", value); }
        public Builder setLogBtnImgPath(String value) { return put("logBtnImgPath", value); }
        public Builder setLogBtnWidth(int value) { return put("logBtnWidth", value); }
        public Builder setLogBtnOffsetX(int value) { return put("logBtnOffsetX", value); }
        public Builder setLogBtnHeight(int value) { return put("logBtnHeight", value); }
        public Builder setLogBtnOffsetY(int value) { return put("logBtnOffsetY", value); }
        public Builder setPrivacyTopOffsetY(int value) { return put("privacyTopOffsetY", value); }
        public Builder setPrivacyWithBookTitleMark(boolean value) { return put("privacyWithBookTitleMark", value); }
        public Builder setPrivacyTextSize(int value) { return put("privacyTextSize", value); }
        public Builder setPrivacyMarginL(int value) { return put("privacyMarginL", value); }
        public Builder setPrivacyMarginR(int value) { return put("privacyMarginR", value); }
        public Builder setCheckedImgPath(String value) { return put("checkedImgPath", value); }
        public Builder setUncheckedImgPath(String value) { return put("uncheckedImgPath", value); }
        public Builder setPrivacyCheckboxSize(int value) { return put("privacyCheckboxSize", value); }
        public Builder setPrivacyNavColor(int value) { return put("privacyNavColor", value); }
        public Builder setPrivacyNavTitleTextColor(int value) { return put("privacyNavTitleTextColor", value); }
        public Builder setPrivacyNavTitleTextSize(int value) { return put("privacyNavTitleTextSize", value); }
        public Builder setPrivacyNavReturnBtnPath(String value) { return put("privacyNavReturnBtnPath", value); }
        public Builder setPrivacyText(String before, String after) { put("privacyTextBefore", before); return put("privacyTextAfter", after); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { put("appPrivacyBaseColor", baseColor); return put("appPrivacyLinkColor", linkColor); }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return put("privacyNameAndUrlBeanList", list); }
        public Builder enablePrivacyCheckDialog(boolean enable) { return put("privacyCheckDialog", enable); }
        public Builder enableHintToast(boolean enable, Toast toast) { put("hintToast", enable); return put("hintToastView", toast); }
        /**
         * This stub only stores the listener and never calls it, unlike the SDK, which calls it
         * when login is pressed before the privacy box is checked.
         */
        public Builder setLoginActionListener(JVerifyLoginBtClickListener listener) { return put("loginActionListener", listener); }

        /**
         * This stub ignores finishFlag and callback, so callback is never called, whereas the SDK
         * calls it when the added view is clicked.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            return this;
        }

        /**
         * This stub ignores callback here too and puts the nav view in the same list as custom
         * views; the SDK calls callback when that view is clicked.
         */
        public Builder addNavControlView(View view, JVerifyUIClickCallback callback) {
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
