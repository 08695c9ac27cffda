// Stand-in for Orion of Tencent's TuringFD SDK (com.tencent.turingfd.sdk.ams.ad), which no
// registry serves: the unchecked exception that the code throws with a message.
package com.tencent.turingfd.sdk.ams.ad;

public class Orion extends RuntimeException {
    public Orion(String message) {
        super(message);
    }
}
