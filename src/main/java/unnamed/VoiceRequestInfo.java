/*
 * A mutable record of one voice request's details, which toString renders as a JSON object string.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONObject;

public final class VoiceRequestInfo {
    public int appId = 0;
    public int asrError;
    public int asrType;
    public String callerPkg;
    public long decisionTime;
    public int pid;
    public String subitem;

    @Override
    public final String toString() {
        // Because the entries go into a HashMap, the key order in the JSON output does not follow
        // the order of these put calls.
        HashMap map = new HashMap<>();
        map.put("time", this.decisionTime);
        map.put("error_code", this.asrError);
        // cmd_type and cmd_id are always 0, and voice_to_text_result is always empty.
        map.put("cmd_type", 0);
        map.put("cmd_id", 0);
        map.put("voice_to_text_result", "");
        map.put("pid", this.pid);
        map.put("decoder", this.asrType);
        map.put("type", this.subitem);
        map.put("pkg", this.callerPkg);
        map.put("app_id", this.appId);
        return new JSONObject(map).toString();
    }
}
