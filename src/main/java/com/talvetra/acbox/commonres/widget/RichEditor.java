package com.talvetra.acbox.commonres.widget;

public class RichEditor extends android.webkit.WebView {
}
