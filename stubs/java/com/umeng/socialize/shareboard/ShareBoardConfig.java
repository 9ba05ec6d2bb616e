// Stand-in for umeng share (com.umeng.socialize): how the share board looks.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    public static final int SHAREBOARD_POSITION_BOTTOM = 3;
    public static final int BG_SHAPE_CIRCULAR = 1;

    /**
     * Position and item shape are stored, but nothing in the stub ShareAction reads them, unlike
     * the real board, which is laid out by them.
     */
    int mPosition = SHAREBOARD_POSITION_BOTTOM;
    int mMenuItemBackgroundShape;
    boolean mCancelButtonVisible = true;
    String mCancelButtonText = "取消";

    public ShareBoardConfig setShareboardPostion(int position) {
        mPosition = position;
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        mMenuItemBackgroundShape = shape;
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        mCancelButtonVisible = visible;
        return this;
    }

    public ShareBoardConfig setCancelButtonText(String text) {
        mCancelButtonText = text;
        return this;
    }

    public boolean isCancelButtonVisible() {
        return mCancelButtonVisible;
    }

    public String getCancelButtonText() {
        return mCancelButtonText;
    }
}
