/*
 * Extends the JzvdStd video player with its own layout, which adds a right-side column of avatar,
 * follow, like, comment and share buttons, plus a title, a nick and counts. init binds those views
 * and routes their clicks to this view. onClick passes each click to SingleClickAspect's around
 * advice. The advice's closure calls onClick_aroundBody0, which runs the player's own click
 * handling and then reports a type constant to the registered listener. The setters write into the
 * views bound in init, so init must have run before any of them is called. The screen-mode
 * overrides show the side column and masks in normal mode and hide them in fullscreen.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;
import cn.leo.click.SingleClickAspect;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DetailJzvdStd extends JzvdStd {

    /**
     * Type codes passed to OnRightLayoutClickListener.onRightLayoutClicked, one for each clickable
     * button in the side column.
     */
    public static final int HEAD_CLICKED = 0;
    public static final int FOLLOW_CLICKED = 1;
    public static final int LIKE_CLICKED = 2;
    public static final int COMMENT_CLICKED = 3;
    public static final int SHARE_CLICKED = 4;
    // join point of onClick, advised by SingleClickAspect
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private TextView mTvNick;
    private TextView tvTitle;
    private TextView tvLike;
    private TextView tvComment;
    private Context mContext;
    /**
     * mask1 and mask2 are visible only in normal screen mode and hidden in fullscreen.
     */
    private ImageView ivLike, ivFollow, ivComment, ivShare, mask1, mask2;
    private CircleImageView headIco;
    //发起发布帖子，转发的用户的id
    private int currUserId;
    private boolean isLike;
    private boolean isFollow;

    private LinearLayout rightLayout;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static JoinPoint part describing onClick(View) once, at class load; onClick
     * reuses it for every click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DetailJzvdStd.java", DetailJzvdStd.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.widget.DetailJzvdStd",
                        "android.view.View", "v", "", "void"), 130);
    }

    /**
     * The listener may be null; clicks then run only the player's own handling.
     */
    public void setClickListener(OnRightLayoutClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface OnRightLayoutClickListener {
        void onRightLayoutClicked(int type);
    }

    private OnRightLayoutClickListener mClickListener;

    public DetailJzvdStd(Context context) {
        super(context);
    }

    public DetailJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrUserId() {
        return currUserId;
    }

    public void setCurrUserId(int currUserId) {
        this.currUserId = currUserId;
    }

    public void setUserNick(String nick) {
        // Prefixes the nick with "@", so "user" is shown as "@user".
        mTvNick.setText(String.format("@%s", nick));
    }

    public void setLike(boolean like) {
        this.isLike = like;
        // Swaps the background between the selected and normal praise icons.
        ivLike.setBackgroundResource(isLike ? R.drawable.input_praise_white_icon_s : R.drawable.input_praise_white_icon_n);
    }

    public void setFollow(boolean follow) {
        this.isFollow = follow;
        // Compares the id from UserInfoManageUtil with currUserId, so setCurrUserId must be called
        // first or the stale value (0 by default) is used.
        UserInfoManageUtil mUserInfoManageUtil = new UserInfoManageUtil(mContext);
        Integer meId = mUserInfoManageUtil.getUserId();
        // When the ids match, the follow button stays hidden whatever the follow state is; a null
        // id falls through to the follow-state branch.
        if (meId != null && meId.equals(currUserId)) {
            ivFollow.setVisibility(GONE);
        } else {
            // For example, follow=true hides the button and follow=false shows it.
            ivFollow.setVisibility(isFollow ? GONE : VISIBLE);//是关注，就设置为消失
        }
    }

    public void setHeadIco(String url) {
        // Glide loads the avatar asynchronously and shows the default avatar drawable if the load
        // fails.
        GlideArms.with(mContext)
                .load(url)
                .error(R.drawable.public_default_avatar)
                .into(headIco);
    }

    public void setLikeCount(String count) {
        tvLike.setText(count);
    }

    public void setCommentCount(String count) {
        tvComment.setText(count);
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Every id looked up in init must exist in this layout, otherwise the setOnClickListener calls
     * there hit null views.
     */
    @Override
    public int getLayoutId() {
        //将原布局替换成自Layout
        return R.layout.public_detail_jz_layout_std;
    }

    @Override
    public void init(Context context) {
        // Runs the player's own setup first; the lookups below assume the layout from getLayoutId
        // is already in place.
        super.init(context);
        mContext = context;

        tvLike = (TextView) findViewById(R.id.like_count);
        tvComment = (TextView) findViewById(R.id.comment_count);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivLike = (ImageView) findViewById(R.id.iv_like);
        ivComment = (ImageView) findViewById(R.id.iv_comment);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        ivFollow = (ImageView) findViewById(R.id.iv_follow);
        headIco = (CircleImageView) findViewById(R.id.head_ico);

        mTvNick = (TextView) findViewById(R.id.tv_nick);//底部底层的user_nick信息
        mask1 = (ImageView) findViewById(R.id.mask1);
        mask2 = (ImageView) findViewById(R.id.mask2);

        rightLayout = (LinearLayout) findViewById(R.id.right_button_layout);

        // Sends all five buttons to this view's onClick, where they are told apart by reference.
        ivLike.setOnClickListener(this);
        ivComment.setOnClickListener(this);
        ivFollow.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        headIco.setOnClickListener(this);
    }

    // actual click handling, run through SingleClickAspect by onClick
    static final void onClick_aroundBody0(DetailJzvdStd std, View view, JoinPoint point) {
        // Runs JzvdStd's own click handling before the side-column dispatch, so the player
        // controls still work when no listener is set.
        std.super$onClick(view);
        if (std.mClickListener == null) return;

        // Matches by reference; any other view, such as a player control, sends no type code.
        if (view == std.ivComment)
            std.mClickListener.onRightLayoutClicked(COMMENT_CLICKED);
        else if (view == std.ivLike)
            std.mClickListener.onRightLayoutClicked(LIKE_CLICKED);
        else if (view == std.ivFollow) {
            std.mClickListener.onRightLayoutClicked(FOLLOW_CLICKED);
        } else if (view == std.ivShare) {
            std.mClickListener.onRightLayoutClicked(SHARE_CLICKED);
        } else if (view == std.headIco) {
            std.mClickListener.onRightLayoutClicked(HEAD_CLICKED);
        }
    }

    /**
     * Wraps the click in a JoinPoint and a closure so that SingleClickAspect's around advice
     * decides whether onClick_aroundBody0 runs. The order of the args array must match the indexes
     * read in DetailJzvdStd$AjcClosure1.run.
     */
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new DetailJzvdStd$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything thrown by the advice or the body is rethrown unchanged, checked exceptions
            // included.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void gotoScreenNormal() {
        // Normal mode shows the side column and masks but keeps the nick hidden.
        rightLayout.setVisibility(VISIBLE);
        mask1.setVisibility(VISIBLE);
        mask2.setVisibility(VISIBLE);
        mTvNick.setVisibility(GONE);
        super.gotoScreenNormal();
    }

    @Override
    public void gotoScreenFullscreen() {
        // Hides the side column, masks and nick before the player switches to fullscreen.
        rightLayout.setVisibility(GONE);
        mask1.setVisibility(GONE);
        mask2.setVisibility(GONE);
        mTvNick.setVisibility(GONE);
        super.gotoScreenFullscreen();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates as it is; the return type
        // only lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }

    /**
     * Gives the static body access to JzvdStd.onClick, which a static method cannot reach through
     * super.
     */
    private void super$onClick(View view) {
        super.onClick(view);
    }
}
