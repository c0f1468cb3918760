/*
 * Splash screen that puts the game behind a privacy consent. When the splash ends, it launches the
 * game activity at once if consent was stored. Otherwise it shows the SDK privacy dialog, which
 * stores consent on accept and closes the app on decline. The game activity class is named by the
 * GAME_MAIN_ACTIVITY manifest meta-data.
 */
package com.dratalix.union.channel;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import com.quicksdk.BaseCallBack;
import com.quicksdk.QuickSdkSplashActivity;
import com.quicksdk.Sdk;

/**
 * 闪屏页，用户同意隐私政策后跳转到游戏主界面。
 */
public class SplashActivity extends QuickSdkSplashActivity
{
    /**
     * 闪屏背景色
     *
     * @return 透明
     */
   
    public int getBackgroundColor()
    {
        return Color.TRANSPARENT;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onSplashStop(){

        if (hasAgreedPrivacyPolicy()){
            jumpGame();
        }else {
            Sdk.getInstance(). showPrivace(this,new BaseCallBack() {
                @Override
                public void onFailed(Object... objects) {
                    // Declining finishes this activity and ends the whole process.
                    finish();
                    System.exit(0);
                }

                @Override
                public void onSuccess(Object... objects) {
                    // Stored under the key hasAgreedPrivacyPolicy reads, so the dialog is skipped
                    // on later launches.
                    PreferenceUtil.putBoolean(SplashActivity.this,"AGREED_PRIVACY_POLICY",true);
                    jumpGame();
                }
            });
        }
    }

    private boolean hasAgreedPrivacyPolicy(){
        return PreferenceUtil.getBoolean(this,"AGREED_PRIVACY_POLICY");
    }
    private void jumpGame() {
        try {
            // If the meta-data is missing, the name is null and Class.forName throws; the
            // exception is printed and the splash stays open.
            Class<?> clazz = Class.forName(getMainActivity());
            startActivity(new Intent(SplashActivity.this, clazz));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getMainActivity(){
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if(applicationInfo.metaData != null && applicationInfo.metaData.containsKey("GAME_MAIN_ACTIVITY")){
                return String.valueOf(applicationInfo.metaData.get("GAME_MAIN_ACTIVITY"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
