/*
 * Displays the activity_wxlogin layout and tints the status bar with public_color_statusbar before
 * calling getIntentData; it holds no state and registers no callbacks.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;
import com.talvetra.acbox.person.R;

public class WXLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxlogin);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.public_color_statusbar));
        getIntentData();

    }

    private void getIntentData() {
        getIntent();
    }
}
