// Stand-in for the QuickSDK channel SDK.
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String error, String customMsg);
}
