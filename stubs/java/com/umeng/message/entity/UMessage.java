// Stand-in for umeng push (com.umeng.message): a push message as the handlers read it.
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    /** true for a click on the notification, false for a dismissal. */
    public boolean clickOrDismiss;
}
