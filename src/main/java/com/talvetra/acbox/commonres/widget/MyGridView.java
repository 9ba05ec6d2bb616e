package com.talvetra.acbox.commonres.widget;

public class MyGridView extends android.widget.GridView {
}
