/*
 * Launcher screen: shows the splash layout, then hands control to startApp from BaseActivity.
 */
package com.pridatix.retrosayimterminal;

import android.os.Bundle;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startApp();
    }
}
