package com.talvetra.acbox.commonres.dialog;

public class ProgresDialog extends android.app.Dialog {
}
