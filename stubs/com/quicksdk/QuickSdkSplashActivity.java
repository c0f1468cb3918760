// Stand-in for the QuickSDK channel SDK: shows the splash, then hands over to onSplashStop().
package com.quicksdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public abstract class QuickSdkSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View splash = new View(this);
        splash.setBackgroundColor(getBackgroundColor());
        setContentView(splash);
        onSplashStop();
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    public abstract void onSplashStop();
}
