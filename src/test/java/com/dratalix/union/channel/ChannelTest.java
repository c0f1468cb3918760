package com.dratalix.union.channel;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import com.dratalix.union.open.bean.PayInfo;
import com.dratalix.union.open.bean.RoleInfo;
import com.dratalix.union.open.channel.SQMiddleController;
import com.quicksdk.Payment;
import com.quicksdk.Sdk;
import com.quicksdk.User;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    /**
     * setUp's init with the shipped config logs this as code 1, so it is entry 0 of every test's
     * result log.
     */
    private static final String INIT_OK = "1 SDK初始化成功";
    private static final String TOKEN_VERIFY = "verify token=[0-9a-f-]{36} extension=\\d+";
    private Activity game;
    private ChannelSdkApi api;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        api = new ChannelSdkApi();
        api.setCurGameActivity(game);
        api.initSDK();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // AlertDialog delivers a button click as a handler message, so the listener, and whatever
        // it logs, runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static String startedActivity(SplashActivity splash) {
        // Throws NullPointerException if nothing was started, so each call also checks that a
        // launch happened.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    static RoleInfo role(String name, int dataType) {
        RoleInfo role = new RoleInfo();
        role.roleName = name;
        role.roleId = "r1";
        role.roleLevel = "10";
        // Selects the upload case: in submitExtraDataUploadsTypesOneToThreeOnly, type 1 logs
        // created=true, types 2 and 3 log created=false and type 4 logs nothing.
        role.dataType = dataType;
        return role;
    }

    static PayInfo payInfo() {
        PayInfo payInfo = new PayInfo();
        payInfo.orderID = "cp-1";
        payInfo.productName = "钻石";
        payInfo.buyNum = 1;
        payInfo.price = 199;
        return payInfo;
    }

    private void pay(int button) {
        api.pay(payInfo(), role("勇者", 1));
        assertEquals("钻石 x1 ¥1.99", dialogMessage());
        press(button);
    }

    @Test
    public void initReportsSuccessWithTheShippedConfig() {
        assertEquals(List.of(INIT_OK), logs(SQMiddleController.TAG));
    }

    @Test
    public void failedInitReportsTwoAndLoginThenFails() {
        Sdk.getInstance().init(game, "", null); // the channel refuses init, as with no code or key
        // Login after the refused init fails in the channel with -1, which the module passes on as
        // code 5.
        api.login();
        assertEquals(List.of(INIT_OK, "2 SDK初始化失败", "5 登录失败 code:-1"), logs(SQMiddleController.TAG));
    }

    @Test
    public void loginVerifiesTokenAndReloginSwallowsOnlyTheForcedLogout() {
        api.login();
        // This second login adds a second verify line and nothing else: init, two verify lines and
        // the logout below make exactly the 4 entries asserted.
        api.login();
        api.logout();
        List<String> results = logs(SQMiddleController.TAG);
        assertEquals(4, results.size());
        assertTrue(results.get(1).matches(TOKEN_VERIFY));
        assertTrue(results.get(2).matches(TOKEN_VERIFY));
        assertEquals("8 注销成功", results.get(3));
    }

    @Test
    public void logoutWithNobodySignedInFailsAndSwitchAccountReportsLogout() {
        api.login();
        api.logout();
        // Nobody is signed in any more, so the channel fails this logout and the module reports 9.
        api.logout();
        // A switch made in the channel's own account screen reaches the host as a logout, with the
        // same code 8.
        User.getInstance().switchAccount(game);
        // Entries 0 and 1 are init and the login's verify line, so entries 2 to 4 are the three
        // logout results.
        assertEquals(List.of("8 注销成功", "9 注销失败", "8 注销成功"),
                logs(SQMiddleController.TAG).subList(2, 5));
    }

    @Test
    public void payShowsTheAmountAndReportsEachOutcome() {
        pay(BUTTON_POSITIVE);
        pay(BUTTON_NEGATIVE);
        // paid is static, so the finally resets it; left true, later payments in the same JVM
        // would succeed.
        Payment.paid = true;
        try {
            pay(BUTTON_POSITIVE);
        } finally {
            Payment.paid = false;
        }
        List<String> results = logs(SQMiddleController.TAG);
        assertEquals(List.of("11 支付失败 unpaid", "33 cp-1"), results.subList(1, 3));
        // Success is code 10, then a random 36-character order id with cp-1 right after it, then
        // cp-1 again.
        assertTrue(results.get(3).matches("10 [0-9a-f-]{36}cp-1 cp-1"));
    }

    @Test
    public void submitExtraDataUploadsTypesOneToThreeOnly() {
        for (int type = 1; type <= 4; type++) {
            api.submitExtraData(role("勇者", type));
        }
        // A role named 无 is not uploaded, though type 1 otherwise is.
        api.submitExtraData(role("无", 1));
        assertEquals(List.of("role 勇者 r1 10 created=true", "role 勇者 r1 10 created=false",
                "role 勇者 r1 10 created=false"), logs(User.TAG));
    }

    @Test
    public void exitAsksFirstAndOnlyConfirmFinishesTheGame() {
        api.exit();
        assertEquals("是否退出游戏?", dialogMessage());
        press(BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());
        api.exit();
        press(BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }

    @Test
    public void supportsFunctionsThreeAndFiveOnly() {
        for (int code = 0; code <= 10; code++) {
            assertEquals(code == 3 || code == 5, api.isSupport(code));
        }
    }

    @Test
    public void lifecycleCallsReachTheChannelSdk() {
        api.onStart();
        api.onRestart();
        api.onResume();
        api.onPause();
        api.onStop();
        api.onDestroy();
        api.onNewIntent(new Intent());
        api.onActivityResult(1, Activity.RESULT_OK, null);
        // onCreate is not called in this test; it heads the list because it was logged during
        // setUp.
        assertEquals(List.of("onCreate", "onStart", "onRestart", "onResume", "onPause", "onStop",
                "onDestroy", "onNewIntent", "onActivityResult"), logs(Sdk.TAG));
    }

    @Test
    public void firstLaunchAsksConsentThenLaterLaunchesOpenTheGameAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(Color.TRANSPARENT, splash.getBackgroundColor());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Nothing is started while the consent dialog is open, so the game cannot open before the
        // player agrees.
        assertNull(shadowOf(splash).getNextStartedActivity());

        press(BUTTON_POSITIVE);
        assertTrue(PreferenceUtil.getBoolean(splash, "AGREED_PRIVACY_POLICY"));
        assertEquals("android.app.Activity", startedActivity(splash));
        assertTrue(splash.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Showing any new dialog would replace the latest, so the same object proves that no
        // second consent dialog appeared.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("android.app.Activity", startedActivity(again));
        assertTrue(again.isFinishing());
    }
}
