// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), which no registry serves.
// One typed parameter of a message to the speech core.
package com.baidu.speech.core;

public class BDSParamBase {
    public final Object value;
    public final String type;

    private BDSParamBase(Object value, String type) {
        this.value = value;
        this.type = type;
    }

    public static BDSParamBase objectParam(Object value, String type) {
        return new BDSParamBase(value, type);
    }

    public static BDSParamBase intParam(int value) {
        return new BDSParamBase(value, "int");
    }
}
