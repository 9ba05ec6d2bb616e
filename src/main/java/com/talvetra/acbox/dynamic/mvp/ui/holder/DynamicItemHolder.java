/*
 * Binds one DynamicBean post into a reused RecyclerView row. setData fills the title, content,
 * author, comment count, topic tag, time, photo grid and avatar, and hides any part the bean
 * leaves empty. Rows are recycled, so each bind resets visibility and listeners instead of
 * trusting what the previous bind left behind. setListener wires the author and like areas; the
 * like handler changes the bean in place and calls setBackGround to redraw the like state.
 * setPhotoGrid builds a grid adapter that reports taps to onImageClick, which opens a preview over
 * the same mImgList that setData stored.
 */
package com.talvetra.acbox.dynamic.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.event.EventLike;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.PersonTitleUtil;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.R2;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.GridImageAdapter;
import com.talvetra.acbox.dynamic.utils.TopicTypeUtil;
import com.umeng.analytics.MobclickAgent;
import com.talvetra.acbox.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Implements the grid adapter's image-click callback so the photo grid can report taps back to
 * this holder.
 */
public class DynamicItemHolder extends BaseHolder<DynamicBean> implements GridImageAdapter.OnImageClickListener {

    @BindView(R2.id.tv_nick)
    TextView mTvNick;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_more)
    TextView mTvMore;
    @BindView(R2.id.tv_comment)
    TextView mTvComment;
    @BindView(R2.id.tv_like)
    TextView mTvLike;
    @BindView(R2.id.cl_iv)
    CircleImageView clIv;
    @BindView(R2.id.ll_person)
    LinearLayout mLlPerson;
    @BindView(R2.id.iv_bottom_like)
    ImageView mIvBottomLike;
    @BindView(R2.id.ll_item_like)
    LinearLayout mLlItemLike;
    @BindView(R2.id.iv_title_ico)
    ImageView mIvTitleIco;
    @BindView(R2.id.line)
    LinearLayout lineView;
    @BindView(R2.id.tv_title)
    TextView title;
    /**
     * Image URLs of the post bound most recently; setData sets it, and setPhotoGrid and
     * onImageClick read it later, so previews always follow the latest bind.
     */
    private List<String> mImgList;
    /**
     * Author of the bound post, or the stored user info from mUtil when the post carries no user.
     */
    private UserBean mUser;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    UserInfoManageUtil mUtil;

    /**
     * The app component, image loader and user-info helper are resolved once per holder, so every
     * later bind reuses them.
     */
    public DynamicItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        mUtil = new UserInfoManageUtil(itemView.getContext());
    }

    @Override
    public void setData(DynamicBean data, int position) {
        // Re-shown on every bind so a recycled row always starts with the divider visible.
        lineView.setVisibility(View.VISIBLE);
        setBackGround(data);
        setListener(data);
        mUser = data.getUser();
        if (TextUtils.isEmpty(data.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle());
        }
        if (TextUtils.isEmpty(data.getDynamicContent())) {
            mTvContent.setVisibility(View.GONE);
            mTvMore.setVisibility(View.GONE);
        } else {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(data.getDynamicContent());
            // Lifts any 7-line cap left by an earlier bind of this recycled row, so the line count
            // measured below covers the full text.
            mTvContent.setMaxLines(Integer.MAX_VALUE);
            // the line count is only known once the text has been laid out
            mTvContent.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = mTvContent.getLineCount();
                    // Posts over 7 lines are cut to 7 and the "more" label is shown: 10 lines show
                    // 7 plus the label, while 5 lines keep the label hidden and the cap has no
                    // visible effect.
                    if (lineCount > 7) {
                        mTvContent.setMaxLines(7);
                        mTvContent.setText(data.getDynamicContent());
                        mTvMore.setVisibility(View.VISIBLE);
                    } else {
                        mTvContent.setMaxLines(7);
                        mTvMore.setVisibility(View.GONE);
                    }
                }
            });
        }
        // With no author on the post, the header uses the stored user info instead; mUtil is
        // recreated first if it has been cleared.
        if (mUser == null) {
            if (mUtil == null) {
                mUtil = new UserInfoManageUtil(itemView.getContext());
            }
            mUser = mUtil.getUserInfo();
        }
        List<TitleList> titleList = mUser.getTitleList();
        // Hidden first so a recycled row does not keep the previous post's badge; only the
        // ornament of the first title in the list is shown.
        mIvTitleIco.setVisibility(View.GONE);
        if (titleList != null && titleList.size() > 0) {
            PersonTitleUtil.setTitleLable(titleList.get(0).getOrnamentId(), mIvTitleIco);
            mIvTitleIco.setVisibility(View.VISIBLE);
        }
        mTvNick.setText(mUser.getNickname());
        mTvComment.setText(String.valueOf(data.getDynamicComment()));
        mTvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(itemView.getContext(), "social_tap_post_list_reply_button");
            }
        });
        // Stored before setPhotoGrid, which reads this field to size the grid.
        mImgList = data.getDynamicImagePlus();
        Drawable drawablebyResource = ArmsUtils.getDrawablebyResource(itemView.getContext(),
                TopicTypeUtil.getTagImgResId(data.getTopicType()));
        mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawablebyResource, null);
        mTvTime.setText(TimeUtil.getLongBefore(data.getDynamicTime()));
        if (mImgList != null && mImgList.size() > 0) {
            mRvPhoto.setVisibility(View.VISIBLE);
            setPhotoGrid();
        } else {
            mRvPhoto.setVisibility(View.GONE);
        }

        // A null avatar URL is swapped for a fixed string before loading, and errorPic names the
        // default avatar drawable for a failed load.
        mImageLoader.loadImage(itemView.getContext(), CommonImageConfigImpl
                .builder()
                .url(ObjectUtil.ifNull((mUser.getUserHeadPortrait()),"error"))
                .errorPic(R.drawable.public_default_avatar)
                .imageView(clIv)
                .build());
    }

    /**
     * Listeners are reattached on every bind so they capture the current bean rather than one from
     * an earlier position.
     */
    private void setListener(final DynamicBean data) {
        mLlPerson.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Taps on posts without an embedded user do nothing; otherwise the route is given
                // the bean's userId, not the user object.
                if (data.getUser() == null) {
                    return;
                }
                ARouter.getInstance().build("/person/PersonHomeActivity")
                        .withLong("userId", data.getUserId()).navigation(itemView.getContext());
            }
        });
        mLlItemLike.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Users who are not logged in are sent to the login screen, and the like is not
                // recorded.
                if (!mUtil.isLogin()) {
                    Utils.navigation(itemView.getContext(), "/person/LoginOrRegisterActivity");
                    return;
                }
                // A null support id means the post is not yet liked. The event goes out on the
                // bus, then the bean is marked liked with id 1 and its count raised, for example
                // from 4 to 5. setBackGround and any later rebind of this bean then show the liked
                // state without a reload.
                if (data.getDynamicSupportId() == null) {
                    MobclickAgent.onEvent(itemView.getContext(), "social_tap_post_list_like_button");
                    EventLike eventLike = new EventLike();
                    eventLike.setMessage(data);
                    EventBusManager.getInstance().post(new MessageEvent("event_like_dynamic_position", eventLike));
                    data.setDynamicSupportId(1);
                    data.setDynamicSupport(data.getDynamicSupport() + 1);
                    setBackGround(data);
                } else {
                    // An already liked post only gets a toast, and no second event is posted.
                    ArmsUtils.makeText(v.getContext(), ArmsUtils.getString(v.getContext(), R.string.public_liked));
                }
            }
        });
    }

    /**
     * The span count equals the image count, so all images share one row; 3 images give 3 columns.
     * A new adapter is built on each bind, with this holder as its click listener.
     */
    private void setPhotoGrid() {
        mRvPhoto.setLayoutManager(new GridLayoutManager(itemView.getContext(), mImgList.size()));
        GridImageAdapter mDynamicAdapter = new GridImageAdapter(itemView.getContext(), mImgList, this);
        mRvPhoto.setAdapter(mDynamicAdapter);
    }

    /**
     * The liked state comes only from a non-null support id. It picks the filled or outline icon
     * and the text colour, and makes the count text unclickable once liked.
     */
    final void setBackGround(DynamicBean data) {
        Integer dynamicSupportId = data.getDynamicSupportId();
        boolean isLike = dynamicSupportId != null;
        mIvBottomLike.setBackground(ArmsUtils.getDrawablebyResource(itemView.getContext(),
                isLike ? R.drawable.like_min_s : R.drawable.like_min_n));
        mTvLike.setClickable(!isLike);
        mTvLike.setTextColor(isLike ? ArmsUtils.getColor(itemView.getContext(), R.color.public_color_F77474) :
                ArmsUtils.getColor(itemView.getContext(), R.color.public_color_ff777777));
        mTvLike.setText(String.valueOf(data.getDynamicSupport()));
    }

    /**
     * Opens the preview at the tapped index within mImgList.
     */
    @Override
    public void onImageClick(View view, int position) {
        PreviewImageActivity.start(itemView.getContext(), mImgList, position);
    }
}
