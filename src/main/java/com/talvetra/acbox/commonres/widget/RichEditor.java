/*
 * An editable HTML area inside a WebView, driven from Java by JavaScript snippets. The page's
 * script reports the editor div's innerHTML through the RichEditorBridge interface on each input,
 * and onChange stores it in mContents, which getHtml returns. Formatting uses document.execCommand
 * and then reports the HTML at once. Inserted HTML is added both to mContents and to the page.
 * Every snippet refers to the page's global e, so it only works once the page script has run.
 */
package com.talvetra.acbox.commonres.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * A rich text box for posts, in a WebView page whose body is editable. Styles are page
 * commands; the HTML written so far is kept here, from the page's reports and from what is
 * inserted through this class.
 */
public class RichEditor extends WebView {

    /**
     * The placeholder is drawn by CSS only while the div is empty; its colour is the --ph
     * variable, #999 until setPlaceholderTextColor sets it.
     */
    private static final String PAGE = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
            + "<style>body{margin:0;min-height:100%;}img{max-width:100%;}"
            + "#editor:empty:before{content:attr(placeholder);color:var(--ph,#999);}</style></head>"
            + "<body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var e=document.getElementById('editor');"
            + "e.addEventListener('input',function(){RichEditorBridge.onChange(e.innerHTML);});"
            + "</script></body></html>";

    private String mContents = "";

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Exposes onChange to the page's script under the name RichEditorBridge, which PAGE and
        // command both call.
        addJavascriptInterface(this, "RichEditorBridge");
        loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
    }

    /** Called by the page each time its text changes. */
    @JavascriptInterface
    public void onChange(String html) {
        // Called on the WebView's JavaScript thread, not the main thread. A null report is stored
        // as an empty string, so getHtml never returns null.
        mContents = html == null ? "" : html;
    }

    public String getHtml() {
        return mContents;
    }

    private void exec(String js) {
        evaluateJavascript(js, null);
    }

    private void command(String name, String value) {
        // Reports innerHTML right after the command, so mContents follows the change without
        // waiting for an input event. setHeading(2) gives execCommand('formatBlock',false,'h2').
        exec("document.execCommand('" + name + "',false," + (value == null ? "null" : "'" + value + "'") + ");"
                + "RichEditorBridge.onChange(e.innerHTML);");
    }

    public void setEditorFontSize(int px) {
        exec("document.body.style.fontSize='" + px + "px';");
    }

    public void setEditorFontColor(int color) {
        exec("document.body.style.color='" + cssColor(color) + "';");
    }

    public void setPlaceholder(String text) {
        exec("e.setAttribute('placeholder','" + escape(text) + "');");
    }

    public void setPlaceholderTextColor(int color) {
        exec("document.body.style.setProperty('--ph','" + cssColor(color) + "');");
    }

    public void setInputEnabled(boolean enabled) {
        // The boolean becomes "true" or "false" in the script.
        exec("e.contentEditable=" + enabled + ";");
    }

    public void focusEditor() {
        // The view takes focus first so that typing reaches the WebView, and then the div takes
        // the caret.
        requestFocus();
        exec("e.focus();");
    }

    public void setBold() {
        command("bold", null);
    }

    public void setItalic() {
        command("italic", null);
    }

    public void setHeading(int level) {
        command("formatBlock", "h" + level);
    }

    public void undo() {
        command("undo", null);
    }

    public void redo() {
        command("redo", null);
    }

    /** Adds a picture at the end; alt goes into the tag's alt attribute as given. */
    public void insertImage(String url, String alt) {
        append("<img src=\"" + url + "\" alt=\"" + alt + "\">");
    }

    public void setNewLine() {
        append("<br>");
    }

    private void append(String html) {
        mContents = mContents + html;
        // Setting innerHTML fires no input event, which is why mContents is extended by hand on
        // the line above. The HTML is escaped to sit inside a single-quoted JavaScript string.
        exec("e.innerHTML+='" + escape(html) + "';");
    }

    private static String cssColor(int color) {
        // The alpha byte is dropped and six hex digits kept: 0xFF336699 gives "#336699", and 0xFF
        // gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    private static String escape(String text) {
        // Backslashes are doubled before quotes are escaped, so the backslash added to a quote is
        // not doubled again: it's becomes it\'s.
        return text == null ? "" : text.replace("\\", "\\\\").replace("'", "\\'");
    }
}
