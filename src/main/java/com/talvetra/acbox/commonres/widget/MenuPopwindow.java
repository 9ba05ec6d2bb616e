package com.talvetra.acbox.commonres.widget;

public class MenuPopwindow extends android.widget.PopupWindow {
}
