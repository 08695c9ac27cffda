// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), which no registry serves.
// A named message with parameters, as posted to the speech core.
package com.baidu.speech.core;

import java.util.HashMap;

public class BDSMessage {
    public String m_messageName;
    public HashMap<String, BDSParamBase> m_messageParams;
}
