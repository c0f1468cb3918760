// Stand-in for the union SDK that loads this channel: the base class of a channel module.
package com.dratalix.union.open.channel;

import android.app.Activity;
import android.content.Intent;

import com.dratalix.union.open.bean.PayInfo;
import com.dratalix.union.open.bean.RoleInfo;

public abstract class AbsChannelSdk {
    private Activity curGameActivity;

    /** The union SDK hands in the game's activity before it calls the channel. */
    public void setCurGameActivity(Activity activity) {
        curGameActivity = activity;
    }

    public Activity getCurGameActivity() {
        return curGameActivity;
    }

    public abstract void initSDK();

    public abstract boolean isSupport(int functionCode);

    public abstract void submitExtraData(RoleInfo extensions);

    public void login() { }
    public void logout() { }
    public void exit() { }
    public void pay(PayInfo payData, RoleInfo extensions) { }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
    public void onDestroy() { }
    public void onNewIntent(Intent intent) { }
    public void onPause() { }
    public void onRestart() { }
    public void onResume() { }
    public void onStart() { }
    public void onStop() { }
}
