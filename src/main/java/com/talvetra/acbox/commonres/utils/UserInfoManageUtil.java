/*
 * Persists the logged-in user's profile in a "user_info" SpUtil store and rebuilds a UserBean from
 * it. save writes the bean's fields, sets isLogin to true, binds the user id as the push alias and
 * stores the first title. getUserInfo, getUserId and isLogin read those keys back. userExit
 * removes the push alias and clears the store.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonsdk.utils.SpUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.ArrayList;
import java.util.List;

public class UserInfoManageUtil {

    private final SpUtil mSpUtil;
    private UserBean mUserBean;
    private Context mContext;

    public UserInfoManageUtil(Context context) {
        mContext = context;
        mSpUtil = SpUtil.getInstance(mContext, "user_info");
    }

    public boolean isLogin() {
        // The stored value is cast to boolean, so the key must hold a Boolean; false until save
        // has run.
        return (boolean) mSpUtil.get("isLogin", false);
    }

    /**
     * Writes the three title keys that getUserInfo reads back into its single TitleList entry.
     */
    public void updateUserTitle(TitleList titleList) {
        mSpUtil.put("user_title_id", titleList.getOrnamentId());
        mSpUtil.put("user_title_name", titleList.getName());
        mSpUtil.put("user_title_detail", titleList.getDetails());
    }

    /**
     * 获取用户信息
     */
    public UserBean getUserInfo() {
        if (mUserBean == null) {
            mUserBean = new UserBean();
        }

        mUserBean.setNickname((String)mSpUtil.get("nickname", ""));
        mUserBean.setUserId(getUserId());
        mUserBean.setUserSex((String)mSpUtil.get("userSex", ""));
        mUserBean.setUserHeadPortrait((String)mSpUtil.get("userIco", ""));
        mUserBean.setUserAvatar((String)mSpUtil.get("userAvatar", ""));
        mUserBean.setToken((String)mSpUtil.get("token", ""));
        mUserBean.setInviteCode((String)mSpUtil.get("invite_code", ""));

        List<TitleList> titleList = new ArrayList<>();

        TitleList tl = new TitleList();
        tl.setOrnamentId((int)mSpUtil.get("user_title_id", 0));
        tl.setDetails((String)mSpUtil.get("user_title_detail", ""));
        tl.setName((String)mSpUtil.get("user_title_name", ""));

        titleList.add(tl);

        mUserBean.setTitleList(titleList);
        return mUserBean;
    }

    /**
     * 获取 userId
     */
    public Integer getUserId() {
        // -1 is the sentinel for "no user stored" and is mapped to null; the comparison unboxes
        // id.
        Integer id = (Integer)mSpUtil.get("userId", -1);
        if (id == -1){
            return null;
        }else {
            return id;
        }
    }

    /**
     * Widens the stored id to Long, keeping null when no user is stored; getUserId is read twice.
     */
    public Long getLongUserId() {
        if (getUserId() == null){
            return null;
        }else {
            return (long) getUserId();
        }
    }

    /**
     * 退出
     */
    public void userExit() {

        // Runs before clear() because the alias is built from the stored userId, which clear
        // removes; the default 0 is used when no id is stored. The callback ignores the result.
        PushAgent.getInstance(mContext).deleteAlias(String.valueOf(mSpUtil.get("userId", 0)), "Android", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {

            }
        });

        mSpUtil.clear();
    }

    /**
     * 保存用户信息
     */
    public void save(UserBean userBean) {
        //绑定pushId
        PushAgent.getInstance(mContext).setAlias( String.valueOf(userBean.getUserId()), "Android", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                LogUtils.warnInfo("UserInfoManageUtil", "是否绑定成功" + isSuccess + ":" + message);
            }
        });

        mUserBean = userBean;

        mSpUtil.put("account", mUserBean.getUserName());
        mSpUtil.put("userId", mUserBean.getUserId());
        mSpUtil.put("nickname", mUserBean.getNickname());
        mSpUtil.put("userAvatar", mUserBean.getUserAvatar());
        mSpUtil.put("userIco", mUserBean.getUserHeadPortrait());
        mSpUtil.put("userSex", mUserBean.getUserSex());
        mSpUtil.put("registerTime", mUserBean.getRegisterTime());
        mSpUtil.put("invite_code", mUserBean.getInviteCode());
        mSpUtil.put("isLogin", true);
        if (!TextUtils.isEmpty(mUserBean.getToken())) {
            mSpUtil.put("token", mUserBean.getToken());
        }

        List<TitleList> list = mUserBean.getTitleList();

        if (list != null && list.size() > 0){

            updateUserTitle(list.get(0));
        }
    }
}
