/*
 * Immutable pair that keeps a WechatBindingEntry as first and a SwitchingLambda2 as second.
 */
package unnamed;

public final class ParamPair {
    public final WechatBindingEntry first;
    public final SwitchingLambda2 second;

    public ParamPair(WechatBindingEntry leftAlertTheme, SwitchingLambda2 rightTone) {
        this.first = leftAlertTheme;
        this.second = rightTone;
    }
}
