/*
 * Caps an EditText's length by cutting the text back on each change, and can report whether the
 * text has any non-blank characters. It reads and rewrites the EditText given at construction, not
 * the changed sequence.
 */
package com.talvetra.acbox.commonres.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 功能描述：文字监听
 */
public class MaxLengthWatcher implements TextWatcher {

    private int maxLen = 0;
    private EditText editText = null;
    private OnTextChanged onTextChanged;


    public MaxLengthWatcher(int maxLen, EditText editText) {
        this.maxLen = maxLen;
        this.editText = editText;
    }

    public MaxLengthWatcher(int maxLen, EditText editText, OnTextChanged onTextChanged) {
        this.maxLen = maxLen;
        this.editText = editText;
        this.onTextChanged = onTextChanged;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = editText.getText();
        int len = editable.length();
        String content = editable.toString().trim();
        // The callback gets true when the trimmed text is non-empty. It fires on every change,
        // including the one caused by the truncation below.
        if(onTextChanged != null) {
            onTextChanged.onChanged(!TextUtils.isEmpty(content));
        }

        if (len > maxLen) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, maxLen);
            // setText re-enters this watcher with text exactly maxLen long, so the nested call
            // skips truncation. For example, with maxLen 10 and a paste that reaches 13 chars with
            // the cursor at 13, the text is cut to 10 and the cursor moves to 10.
            editText.setText(newStr);
            editable = editText.getText();

            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface  OnTextChanged {
        void onChanged(boolean nullEnd);
    }
}
