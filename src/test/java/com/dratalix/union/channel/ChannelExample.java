/*
 * Runs the whole channel flow once as a Robolectric test and prints what happens. The splash asks
 * for consent, and the activity it then starts becomes the game. The channel API is then taken
 * through init, login, role upload, pay, resume, logout and exit, and each dialog is answered with
 * its positive button.
 */
package com.dratalix.union.channel;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dratalix.union.open.bean.RoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the union SDK's part, the host that loads this channel, and prints what the
 * middle layer gets. Run with {@code mvn test -Dtest=ChannelExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {
    @Test
    public void run() {
        // Set first so the splash's and init's log lines are printed too.
        ShadowLog.stream = System.out;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ChannelTest.press(BUTTON_POSITIVE); // 同意
        // Built from the intent the splash started, so the game opens only after the consent press
        // above.
        Activity game = Robolectric.buildActivity(Activity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();

        ChannelSdkApi api = new ChannelSdkApi();
        api.setCurGameActivity(game);
        api.initSDK();
        api.login();
        RoleInfo role = ChannelTest.role("勇者", 1);
        api.submitExtraData(role);
        api.pay(ChannelTest.payInfo(), role);
        ChannelTest.press(BUTTON_POSITIVE); // 支付
        api.onResume();
        api.logout();
        api.exit();
        ChannelTest.press(BUTTON_POSITIVE); // 确定
        System.out.println("game finished: " + game.isFinishing());
    }
}
