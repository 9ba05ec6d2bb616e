// Stand-in for umeng share (com.umeng.socialize): open() shows a plain list board of the display
// list and the added buttons; a share reports onStart then onError, since no platform SDK is here.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private final Activity mActivity;
    private final List<SnsPlatform> mBoard = new ArrayList<>();
    private final List<SnsPlatform> mButtons = new ArrayList<>();
    private SHARE_MEDIA mPlatform;
    private Object mMedia;
    private UMShareListener mListener;
    private ShareBoardlistener mBoardListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mBoard.clear();
        for (SHARE_MEDIA platform : platforms) {
            SnsPlatform sns = new SnsPlatform();
            sns.mPlatform = platform;
            sns.mKeyword = platform.name();
            sns.mShowWord = platform.getShowWord();
            mBoard.add(sns);
        }
        return this;
    }

    /**
     * The icon and grayIcon are ignored, because the stub board shows words only. The real share
     * board draws each button's icon.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform sns = new SnsPlatform();
        sns.mShowWord = showWord;
        sns.mKeyword = keyword;
        mButtons.add(sns);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction withMedia(UMVideo video) {
        mMedia = video;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        if (mPlatform == null || mListener == null) {
            return;
        }
        mListener.onStart(mPlatform);
        mListener.onError(mPlatform, new Throwable("sharing to " + mPlatform.getShowWord() + " is not available"));
    }

    /**
     * A plain list dialog replaces the real icon board. Only the cancel button settings of config
     * are read here, so the position and item shape have no effect.
     */
    public void open(ShareBoardConfig config) {
        final List<SnsPlatform> entries = new ArrayList<>(mBoard);
        entries.addAll(mButtons);
        String[] words = new String[entries.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = entries.get(i).mShowWord;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setItems(words, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SnsPlatform sns = entries.get(which);
                        if (mBoardListener != null) {
                            mBoardListener.onclick(sns, sns.mPlatform);
                        } else if (sns.mPlatform != null) {
                            setPlatform(sns.mPlatform).share();
                        }
                    }
                });
        if (config == null || config.isCancelButtonVisible()) {
            builder.setNegativeButton(config == null ? "取消" : config.getCancelButtonText(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mListener != null) {
                        mListener.onCancel(mPlatform);
                    }
                }
            });
        }
        builder.show();
    }
}
