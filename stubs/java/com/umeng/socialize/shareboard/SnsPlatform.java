// Stand-in for umeng share (com.umeng.socialize): one entry of the share board.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
    /** null for a custom button added with ShareAction.addButton. */
    public SHARE_MEDIA mPlatform;
}
