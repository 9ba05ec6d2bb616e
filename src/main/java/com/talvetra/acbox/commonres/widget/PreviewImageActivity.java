package com.talvetra.acbox.commonres.widget;

public class PreviewImageActivity extends android.support.v7.app.AppCompatActivity {
}
