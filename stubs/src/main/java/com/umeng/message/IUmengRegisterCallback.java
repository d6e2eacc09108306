// Stand-in for the Umeng Push SDK's IUmengRegisterCallback, written for this project.
// PushAgent.register calls it back with a locally made device token instead of one from Umeng's servers.
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorDescription);
}
