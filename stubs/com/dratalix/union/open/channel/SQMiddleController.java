// Stand-in for the union SDK that loads this channel: logs what the channel reports to it.
package com.dratalix.union.open.channel;

import android.util.Log;

import com.dratalix.union.open.bean.ParamTokenVerify;

public class SQMiddleController {
    public static final String TAG = "SQMiddleController";
    private static final SQMiddleController INSTANCE = new SQMiddleController();

    public static SQMiddleController getInstance() {
        return INSTANCE;
    }

    /** Where the union SDK hands a result to the game. */
    public void onResult(int code, String... messages) {
        Log.i(TAG, code + " " + String.join(" ", messages));
    }

    /** Where the union SDK asks its server, which is not rebuilt, to verify a channel login. */
    public void doChannelSDKTokenVerify(ParamTokenVerify param) {
        Log.i(TAG, "verify token=" + param.getToken() + " extension=" + param.getExtension());
    }
}
