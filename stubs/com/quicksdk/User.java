// Stand-in for the QuickSDK channel SDK: a local account in place of the channel's sign-in service.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    public static final String TAG = "QuickSdkUser";
    private static final User INSTANCE = new User();
    private int account = 1;
    private UserInfo current;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        if (!Sdk.getInstance().initialized) {
            QuickSDK.getInstance().loginNotifier.onFailed("-1", "not initialised");
            return;
        }
        // A local account with a counter uid and a random UUID token stands in for a channel
        // sign-in.
        current = new UserInfo(String.valueOf(account), UUID.randomUUID().toString());
        QuickSDK.getInstance().loginNotifier.onSuccess(current);
    }

    public boolean isLogin(Activity activity) {
        return current != null;
    }

    public void logout(Activity activity) {
        if (current == null) {
            QuickSDK.getInstance().logoutNotifier.onFailed("-1", "not logged in");
            return;
        }
        current = null;
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    /** The player switches account in the channel's own account screen. */
    public void switchAccount(Activity activity) {
        // Switches at once to the next uid, with no screen or init check.
        current = new UserInfo(String.valueOf(++account), UUID.randomUUID().toString());
        QuickSDK.getInstance().switchAccountNotifier.onSuccess(current);
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreateRole) {
        Log.i(TAG, "role " + role.getGameRoleName() + " " + role.getGameRoleID() + " "
                + role.getGameUserLevel() + " created=" + isCreateRole);
    }
}
