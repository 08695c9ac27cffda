// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), which no registry serves.
// An error of the speech core: code, domain and text.
package com.baidu.speech.core;

public class BDSErrorDescription {
    public int errorCode;
    public int errorDomain;
    public String errorDescription;
}
