// Stand-in for com.github.lzyzsd:jsbridge (Message), which no registry serves.
// One bridge message in either direction, as the JSON object the page's bridge script exchanges:
// a call (handlerName, data, callbackId) or an answer (responseId, responseData).
package com.github.lzyzsd.jsbridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Message {
    private static final String CALLBACK_ID_STR = "callbackId";
    private static final String RESPONSE_ID_STR = "responseId";
    private static final String RESPONSE_DATA_STR = "responseData";
    private static final String DATA_STR = "data";
    private static final String HANDLER_NAME_STR = "handlerName";

    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public String getCallbackId() { return callbackId; }
    public void setCallbackId(String callbackId) { this.callbackId = callbackId; }
    public String getResponseId() { return responseId; }
    public void setResponseId(String responseId) { this.responseId = responseId; }
    public String getResponseData() { return responseData; }
    public void setResponseData(String responseData) { this.responseData = responseData; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getHandlerName() { return handlerName; }
    public void setHandlerName(String handlerName) { this.handlerName = handlerName; }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(CALLBACK_ID_STR, callbackId);
            json.put(DATA_STR, data);
            json.put(HANDLER_NAME_STR, handlerName);
            json.put(RESPONSE_DATA_STR, responseData);
            json.put(RESPONSE_ID_STR, responseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** Parses the JSON array of messages that the page's queue hands over; throws on bad JSON. */
    public static ArrayList<Message> toArrayList(String jsonStr) throws JSONException {
        ArrayList<Message> list = new ArrayList<>();
        JSONArray array = new JSONArray(jsonStr);
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            Message m = new Message();
            m.setHandlerName(json.has(HANDLER_NAME_STR) ? json.getString(HANDLER_NAME_STR) : null);
            m.setCallbackId(json.has(CALLBACK_ID_STR) ? json.getString(CALLBACK_ID_STR) : null);
            m.setResponseData(json.has(RESPONSE_DATA_STR) ? json.getString(RESPONSE_DATA_STR) : null);
            m.setResponseId(json.has(RESPONSE_ID_STR) ? json.getString(RESPONSE_ID_STR) : null);
            m.setData(json.has(DATA_STR) ? json.getString(DATA_STR) : null);
            list.add(m);
        }
        return list;
    }
}
