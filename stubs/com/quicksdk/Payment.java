// Stand-in for the QuickSDK channel SDK: a pay screen in place of the channel's billing.
package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.notifier.PayNotifier;

import java.util.UUID;

/**
 * Success or failure follows only the static paid flag, and the SDK order id is a random UUID
 * rather than one the channel issued.
 */
public class Payment {
    private static final Payment INSTANCE = new Payment();
    /** Billing answers unpaid; only tests set this. */
    public static boolean paid;

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        PayNotifier notifier = QuickSDK.getInstance().payNotifier;
        new AlertDialog.Builder(activity).setTitle("支付")
                .setMessage(order.getGoodsName() + " x" + order.getCount() + " ¥" + order.getAmount())
                .setPositiveButton("支付", (dialog, which) -> {
                    if (paid) {
                        notifier.onSuccess(UUID.randomUUID().toString(), order.getCpOrderID(), order.getExtrasParams());
                    } else {
                        notifier.onFailed(order.getCpOrderID(), "支付失败", "unpaid");
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> notifier.onCancel(order.getExtrasParams()))
                .show();
    }
}
