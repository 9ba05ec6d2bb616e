/*
 * Shows a list of users as cards with nickname and avatar, marking the card whose user id equals
 * the stored current-user id with a red name and a 1-pixel red avatar border. Tapping a card sends
 * a logged-out viewer to the login screen; otherwise it opens that user's home page and passes the
 * user id. The list comes in through the constructor and is later replaced or extended by update.
 * update does not notify the RecyclerView itself, so the caller must trigger a refresh afterwards.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TheWinUserAdapter extends RecyclerView.Adapter<TheWinUserAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<UserBean> dataList;

    private boolean isWinner;
    private final UserInfoManageUtil mUtil;

    public TheWinUserAdapter(List<UserBean> dataList, Context context) {
        // The given list is passed to ObjectUtil.ifNull with a new empty ArrayList as the
        // alternative, and the chosen list is kept by reference.
        this.dataList = ObjectUtil.ifNull(dataList, new ArrayList<>());
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // One UserInfoManageUtil is shared by every bind and click to read the stored user id and
        // the login state.
        mUtil = new UserInfoManageUtil(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_wining_the_user_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry is paired with a fresh UserBean as the alternative, so the lookups below
        // work on a bean object.
        UserBean bean = ObjectUtil.ifNull(dataList.get(position), new UserBean());
        // isWinner is a field, not a local, and is reset to false when no user id is stored.
        isWinner = mUtil.getUserId() != null && mUtil.getUserId().equals(bean.getUserId());
        // Holders are recycled, so both states are set on every bind. A holder that last showed
        // the winner gets border width 0 and the normal name colour again.
        holder.tvName.setTextColor(ArmsUtils.getColor(mContext, isWinner ? R.color.public_color_FF6363 : R.color.public_color_FF202020));
        holder.headIco.setBorderColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
        holder.headIco.setBorderWidth(isWinner ? 1 : 0);

        holder.tvName.setText(bean.getNickname());
        // The default avatar is shown while the image loads and also when loading fails.
        GlideArms.with(mContext).load(ObjectUtil.ifNull(bean.getUserHeadPortrait()))
                .placeholder(R.drawable.public_default_avatar)
                .error(R.drawable.public_default_avatar)
                .into(holder.headIco);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The login check runs first, so a logged-out viewer is sent to login even for a
                // card whose bean has no user id.
                if (checkLogin() || bean.getUserId() == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/person/PersonHomeActivity")
                        .withLong("userId", bean.getUserId().intValue())
                        .navigation();
            }
        });
    }

    /**
     * 检查登录，未登录时跳转到登录页
     *
     * @return 未登录时为 true
     */
    private boolean checkLogin() {
        if (!mUtil.isLogin()) {
            Utils.navigation(mContext, "/person/LoginOrRegisterActivity");
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Does nothing when data is null. With isLoadMore true it appends; otherwise it clears and
     * refills. For example, 10 items plus update(true, 5 items) gives 15, while update(false, 5
     * items) gives 5.
     */
    public void update(boolean isLoadMore, List<UserBean> data) {
        if (data == null) {
            return;
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (!isLoadMore) {
            dataList.clear();
        }
        dataList.addAll(data);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        CircleImageView headIco;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            headIco = itemView.findViewById(R.id.cv_ico);
        }
    }
}
