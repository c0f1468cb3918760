/*
 * Adapts the QuickSDK channel SDK to the AbsChannelSdk middle layer. Game-side calls such as init,
 * login, logout, pay, exit and role reporting become QuickSDK calls, and QuickSDK results come
 * back through notifiers that pass numeric result codes to SQMiddleController.onResult. initSDK
 * has to run first: it reads the product code and key from an asset JSON, registers the notifiers,
 * and only then initializes the SDK. The isAutoLogin flag is shared between login and the logout
 * notifier so that a logout caused by a re-login is not reported. Every lifecycle hook is
 * forwarded to the SDK with the current game activity.
 */
package com.dratalix.union.channel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.dratalix.union.open.bean.ParamTokenVerify;
import com.dratalix.union.open.bean.PayInfo;
import com.dratalix.union.open.bean.RoleInfo;
import com.dratalix.union.open.channel.AbsChannelSdk;
import com.dratalix.union.open.channel.SQMiddleController;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道SDK的顶级业务方法 <br>
 */
public class ChannelSdkApi extends AbsChannelSdk {
    /**
     * Read from the "ProductCode" entry of the asset JSON in initSDK and passed to Sdk.init; it
     * stays null if parsing fails on the first call.
     */
    private String productCode;
    private String productKey;
    /**
     * Set by login just before it ends an existing session; the logout notifier clears it and
     * skips the code 8 report once, so only other logouts are reported.
     */
    boolean isAutoLogin = false;

    /**
     * initSDK calls this before Sdk.init, so every notifier is in place when init starts; each
     * callback turns an SDK event into a code for SQMiddleController.onResult, for example 1 for
     * init success, 2 for init failure and 5 for login failure.
     */
    private void initQkNotifiers() {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {// 初始化成功
                Log.i("AbsChannelSdk", "onSuccess: 初始化成功");
                SQMiddleController.getInstance().onResult(1, "SDK初始化成功");
            }

            @Override
            public void onFailed(String error, String customMsg) {// 初始化失败
                Log.i("AbsChannelSdk", "onSuccess: 初始化失败+" + error + customMsg);
                SQMiddleController.getInstance().onResult(2, "SDK初始化失败");
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {// 登录成功回调
                // A null user gives no callback to the middle layer at all; otherwise the token,
                // with the UID as extension, goes to token verification rather than straight to an
                // onResult code.
                if (userInfo != null) {
                    ParamTokenVerify paramTokenVerify = new ParamTokenVerify(userInfo.getToken());
                    paramTokenVerify.setExtension(userInfo.getUID());
                    SQMiddleController.getInstance().doChannelSDKTokenVerify(paramTokenVerify);
                }
            }

            @Override
            public void onFailed(String error, String customMsg) {// 登录失败回调
                Log.i("AbsChannelSdk", "onSuccess: 初始化失败+" + error + customMsg);
                SQMiddleController.getInstance().onResult(5, "登录失败 code:" + error);
            }

            @Override
            public void onCancel() {
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {// 注销成功回调
                // Swallows exactly one logout after a re-login started in login(), then resets the
                // flag so later logouts report code 8 again.
                if (isAutoLogin) {
                    isAutoLogin = false;
                } else {
                    SQMiddleController.getInstance().onResult(8, "注销成功");
                }
            }

            @Override
            public void onFailed(String error, String customMsg) {// 注销失败回调
                SQMiddleController.getInstance().onResult(9, "注销失败");
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {// 切换账号成功回调
                // An account switch is reported with the same code 8 and message as a logout.
                SQMiddleController.getInstance().onResult(8, "注销成功");
            }

            @Override
            public void onFailed(String error, String customMsg) {// 切换账号失败回调
            }

            @Override
            public void onCancel() {
            }
        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String qkOrderID, String cpOrderID, String extrasParams) {// 支付成功回调
                // The two order IDs are joined with no separator, so "Q1" and "C9" give "Q1C9";
                // extrasParams is the value pay sets from the CP order ID.
                SQMiddleController.getInstance().onResult(10, qkOrderID + cpOrderID, extrasParams);
            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {// 支付失败回调
                SQMiddleController.getInstance().onResult(11, message, trace);
            }

            @Override
            public void onCancel(String extrasParams) {// 支付取消
                SQMiddleController.getInstance().onResult(33, extrasParams);
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {// 退出成功回调
                // Closes the current game activity once the SDK reports a successful exit.
                getCurGameActivity().finish();
            }

            @Override
            public void onFailed(String error, String customMsg) {// 退出失败回调
            }
        });
    }

    /**
     * Calls super first; Sdk.exit is then called directly when QuickSDK shows its own exit dialog,
     * otherwise only after 确定 in a local dialog, while 取消 just closes that dialog.
     */
    public void exit() {
        super.exit();
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(getCurGameActivity());
        } else {
            new AlertDialog.Builder(getCurGameActivity()).setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(getCurGameActivity());
                        }
                    }).setNegativeButton("取消", null).show();
        }
    }

    public void initSDK() {
        // Parse errors are only printed, so init still goes ahead with whatever values the two
        // fields hold.
        String jsonFromAsset = JsonUtils.loadJsonFromAsset(getCurGameActivity());
        try {
            JSONObject object = new JSONObject(jsonFromAsset);
            productCode = object.getString("ProductCode");
            productKey = object.getString("ProductKey");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("AbsChannelSdk", "productCode--》" + productCode);
        // The key itself is never logged; only whether it is set shows up.
        Log.i("AbsChannelSdk", "productKey--》" + (productKey != null ? "***" : null));
        QuickSDK.getInstance().setIsLandScape(true);
        initQkNotifiers();
        // Order matters: notifiers first, then init, then onCreate with the same activity.
        Sdk.getInstance().init(getCurGameActivity(), productCode, productKey);
        Sdk.getInstance().onCreate(getCurGameActivity());
    }

    /**
     * Only function codes 3 and 5 count as supported; any other code, such as 4, gives false.
     */
    public boolean isSupport(int functionCode) {
        List<Integer> supportFunctions = Arrays.asList(3, 5);
        return supportFunctions.contains(functionCode);
    }

    public void login() {
        super.login();
        // If already logged in, set the flag before logging out so the resulting logout callback,
        // even one that comes during the logout call, is swallowed; then log in again.
        if (User.getInstance().isLogin(getCurGameActivity())) {
            isAutoLogin = true;
            User.getInstance().logout(getCurGameActivity());
        }
        User.getInstance().login(getCurGameActivity());
    }

    public void logout() {
        super.logout();
        // The flag is not set here, so the resulting logout notifier reports code 8.
        User.getInstance().logout(getCurGameActivity());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike the other lifecycle hooks, super runs before the SDK here.
        super.onActivityResult(requestCode, resultCode, data);
        Sdk.getInstance().onActivityResult(getCurGameActivity(), requestCode, resultCode, data);
    }

    public void onDestroy() {
        // This and the following lifecycle hooks forward to the SDK first, then to the base class.
        Sdk.getInstance().onDestroy(getCurGameActivity());
        super.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    public void onPause() {
        Sdk.getInstance().onPause(getCurGameActivity());
        super.onPause();
    }

    public void onRestart() {
        Sdk.getInstance().onRestart(getCurGameActivity());
        super.onRestart();
    }

    public void onResume() {
        Sdk.getInstance().onResume(getCurGameActivity());
        super.onResume();
    }

    public void onStart() {
        Sdk.getInstance().onStart(getCurGameActivity());
        super.onStart();
    }

    public void onStop() {
        Sdk.getInstance().onStop(getCurGameActivity());
        super.onStop();
    }

    @Override
    public void pay(PayInfo payData, RoleInfo extensions) {
        super.pay(payData, extensions);
        // Builds the SDK role record from the caller's role; party, power and friend-list fields
        // are fixed placeholders that are not taken from the input.
        GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setServerID(extensions.getServerId());
        roleInfo.setServerName(extensions.getServerName());
        roleInfo.setGameRoleName(extensions.getRoleName());
        roleInfo.setGameRoleID(extensions.getRoleId());
        roleInfo.setGameUserLevel(extensions.getRoleLevel());
        roleInfo.setVipLevel(extensions.getVip());
        roleInfo.setGameBalance(extensions.getRoleBalance());
        roleInfo.setPartyName("无");// 设置帮会名称
        roleInfo.setGameRolePower("0");// 设置战力
        roleInfo.setPartyId("1");// 设置帮会ID
        roleInfo.setPartyRoleName("无");// 设置帮会角色名称
        roleInfo.setFriendlist("无");// 设置好友关系列表
        roleInfo.setRoleCreateTime(String.valueOf(extensions.getRoleCreateTime()));// 角色创建时间


        OrderInfo order = new OrderInfo();
        order.setCpOrderID(payData.getOrderID());
        order.setGoodsName(payData.getProductName());
        order.setGoodsDesc(payData.getProductDesc());
        order.setCount(payData.getBuyNum());
        // Price is given in hundredths of the unit, so 600 becomes 6.0.
        order.setAmount(payData.getPrice() / 100.0);
        order.setGoodsID(payData.getProductId());
        order.setCallbackUrl("");
        // The CP order ID is also set as extrasParams, the value the pay notifiers forward with
        // codes 10 and 33.
        order.setExtrasParams(payData.getOrderID());
        Payment.getInstance().pay(getCurGameActivity(), order, roleInfo);
    }

    /**
     * 上传角色信息。
     */
    @Override
    public void submitExtraData(RoleInfo extensions) {
        // Roles named "无" are not reported; a null role name throws NullPointerException here.
        if (extensions.getRoleName().equals("无")) {
            return;
        }
        GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setServerID(extensions.getServerId());
        roleInfo.setServerName(extensions.getServerName());
        roleInfo.setGameRoleName(extensions.getRoleName());
        roleInfo.setGameRoleID(extensions.getRoleId());
        roleInfo.setGameUserLevel(extensions.getRoleLevel());
        roleInfo.setVipLevel(extensions.getVip());
        roleInfo.setGameBalance(String.valueOf(extensions.getRoleBalance()));
        roleInfo.setRoleCreateTime(String.valueOf(extensions.getRoleCreateTime()));// 角色创建时间
        roleInfo.setGameRolePower("0");// 设置战力
        roleInfo.setPartyId("1");// 设置帮会ID
        roleInfo.setPartyName("无");// 设置帮会名称
        roleInfo.setPartyRoleName("无");// 设置帮会角色名称
        roleInfo.setFriendlist("无");// 设置好友关系列表
        // Data type 1 sends the role with the flag true, types 2 and 3 with false, and any other
        // type sends nothing.
        if (extensions.getDataType() == 1) {
            User.getInstance().setGameRoleInfo(getCurGameActivity(), roleInfo, true);
        } else if (extensions.getDataType() == 3) {
            User.getInstance().setGameRoleInfo(getCurGameActivity(), roleInfo, false);
        } else if (extensions.getDataType() == 2) {
            User.getInstance().setGameRoleInfo(getCurGameActivity(),roleInfo, false);
        }
    }
}
