// Stand-in for the Umeng Push SDK's UmengMessageHandler, written for this project.
// It only lets the app subclass it and hand an instance to PushAgent.setMessageHandler, which keeps it;
// nothing builds notifications from it here.
package com.umeng.message;

public class UmengMessageHandler {

    public UmengMessageHandler() {
    }
}
