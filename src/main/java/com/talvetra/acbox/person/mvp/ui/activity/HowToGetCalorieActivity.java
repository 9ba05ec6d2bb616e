/*
 * A plain screen, with no presenter or injection, that loads the address held in
 * PersonService.HOW_TO_GET_CALORIE into a WebView and closes on the back control.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.app.service.PersonService;

/**
 * 小卡路里获取页面: shows the page that PersonService.HOW_TO_GET_CALORIE names.
 */
@Route(path = "/person/HowToGetCalorieActivity")
public class HowToGetCalorieActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_get_calorie);
        // The back view only finishes the activity; it does not step back through the WebView's
        // page history.
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        ((WebView) findViewById(R.id.webView)).loadUrl(PersonService.HOW_TO_GET_CALORIE);
    }
}
