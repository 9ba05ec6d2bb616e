/*
 * A full-screen dialog for writing a comment from text, optional photos and an optional star
 * rating, with a left and a right action button. The constructor inflates the layout and finds
 * every view, so the text and visibility setters work at once. onCreate then sizes the window and
 * calls init, which creates the photo adapter and attaches both button listeners. Until that first
 * onCreate, mAdapter is null, so getImages returns null and the other image methods and
 * checkContent do nothing. onChanged, image refreshes, clears and deletions each end in
 * checkContent, which restyles the right button. Builder gathers settings and applies them to a
 * new dialog in create.
 */
package com.talvetra.acbox.commonres.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.adapter.SelectPhotoListAdapter;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.talvetra.acbox.commonres.utils.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class SendCommentWithImageDialog extends Dialog implements SelectPhotoListAdapter.selectPicListener, MaxLengthWatcher.OnTextChanged {

    /**
     * Package-private so LeftClickListener and RightClickListener can read it on each click.
     */
    OnDialogClickListener mListener;
    private OnImageClickListener mImageClickListener;

    private Context mContext;
    private Activity mActivity;
    private Fragment mFragment;

    private String titleContent;
    private String leftContent;
    private String rightContent;
    private String editContent;
    private float startNum;
    private boolean showStar;

    private TextView title;
    private TextView leftWeight;
    private TextView rightWeight;
    private EditText mEditText;

    private RecyclerView rvPhoto;
    private SelectPhotoListAdapter mAdapter;
    /**
     * Read only in init, when the adapter is created, so changes after the first onCreate do not
     * reach the adapter.
     */
    private int imgMaxSize = 1;
    private FrameLayout flStart;
    private RatingBar mRatingBar;

    public RatingBar getRatingBar() {
        return mRatingBar;
    }

    public void setRatingBar(RatingBar mRatingBar) {
        this.mRatingBar = mRatingBar;
    }

    public boolean isShowStar() {
        return showStar;
    }

    public void setShowStar(boolean showStar) {
        this.showStar = showStar;
        // flStart is found in the constructor, so this may be called before the dialog is shown;
        // the flag also decides whether checkContent counts the rating.
        flStart.setVisibility(showStar ? View.VISIBLE : View.GONE);
    }

    public String getEditContent() {
        // Trimmed, so input that is only whitespace comes back as an empty string.
        return mEditText.getText().toString().trim();
    }

    /**
     * Set max pic size
     */
    public void setImgMaxSize(int imgMaxSize) {
        this.imgMaxSize = imgMaxSize;
    }

    /**
     * Set edit content
     */
    public void setEditContent(String editContent) {
        this.editContent = editContent;
        mEditText.setText(editContent);
    }

    public String getTitleContent() {
        return titleContent;
    }

    /**
     * Set title content
     */
    public void setTitleContent(String titleContent) {
        // Null or empty titles are ignored, keeping both the field and the layout's current text;
        // the Builder relies on this when no title was set.
        if(TextUtils.isEmpty(titleContent)){
            return;
        }
        this.titleContent = titleContent;
        title.setText(titleContent);
    }

    public String getLeftContent() {
        return leftContent;
    }

    /**
     * Set left text content
     */
    public void setLeftContent(String leftContent) {
        // Same rule as setTitleContent: null or empty leaves the button text unchanged.
        if(TextUtils.isEmpty(leftContent)){
            return;
        }
        this.leftContent = leftContent;
        leftWeight.setText(leftContent);
    }

    public String getRightContent() {
        return rightContent;
    }

    /**
     * Set right text content
     */
    public void setRightContent(String rightContent) {
        if(TextUtils.isEmpty(rightContent)){
            return;
        }
        this.rightContent = rightContent;
        rightWeight.setText(rightContent);

    }

    public SendCommentWithImageDialog(@NonNull Context context) {
        super(context, R.style.public_send_comment_with_image_dialog);
        setContentView(R.layout.public_send_content_with_image);
        title = findViewById(R.id.tv_title);
        leftWeight = findViewById(R.id.tv_cancel);
        rightWeight = findViewById(R.id.tv_send);
        mEditText = findViewById(R.id.et_content);
        // The dialog itself is the MaxLengthWatcher's OnTextChanged callback, built with 300, so
        // text changes can reach checkContent through onChanged.
        mEditText.addTextChangedListener(new MaxLengthWatcher(300, mEditText, this));
        rvPhoto = findViewById(R.id.rv_photo);
        flStart = findViewById(R.id.fl_start);
        mRatingBar = findViewById(R.id.public_ratingbar);
        // mContext is stored last; nothing above uses it, and the adapter and the button colors
        // read it later.
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度充满全屏
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Zero decor padding lets the content reach the window edges set by the MATCH_PARENT size.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(p);     //设置生效
        init();
    }

    private void init() {
        // Photos scroll horizontally in a single row.
        rvPhoto.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter takes imgMaxSize as it is at this moment, so setImgMaxSize must come before
        // the first show; this dialog receives the adapter's select, click and delete callbacks.
        mAdapter = new SelectPhotoListAdapter(mContext, this, imgMaxSize);
        rvPhoto.setAdapter(mAdapter);

        leftWeight.setOnClickListener(new LeftClickListener(this));

        rightWeight.setOnClickListener(new RightClickListener(this));
    }

    public List<String> getImages() {
        // Returns null before onCreate has created the adapter.
        return mAdapter != null ? mAdapter.getImsges() : null;
    }

    public void refreshImageList(List<String> images) {
        if (mAdapter != null) {
            // A null list is swapped for a new empty ArrayList through ObjectUtil.ifNull before
            // refreshing, and then the send button style is recomputed.
            mAdapter.refreshList(ObjectUtil.ifNull(images, new ArrayList()));
            checkContent();
        }
    }

    public void clearImages() {
        if (mAdapter != null) {
            mAdapter.clearList();
            checkContent();
        }
    }

    /**
     * Styles the right button as active when there is at least one image or non-blank text, or,
     * with showStar set, a rating above zero. For example, showStar true, empty text, no images
     * and rating 0.5 gives white text on the selected background, while the same input with
     * showStar false gives the grey normal look. Only colors change: RightClickListener still
     * forwards clicks either way.
     */
    public void checkContent(){
        String content = mEditText.getText().toString().trim();
        // Before onCreate there is no adapter, and the button keeps the style from its layout.
        if (mAdapter != null) {
            if(showStar){
                float starNumber = mRatingBar.getRating();
                if((mAdapter.getImsges() != null && mAdapter.getImsges().size() > 0) || !EmptyUtils.isBlank(content) || starNumber > 0){
                    rightWeight.setTextColor(ArmsUtils.getColor(mContext, R.color.public_white));
                    rightWeight.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_shape_bg_btn_selected));
                }else{
                    rightWeight.setTextColor(ArmsUtils.getColor(mContext, R.color.public_ff909090));
                    rightWeight.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_shape_bg_btn_normal));
                }
            }else{
                if((mAdapter.getImsges() != null && mAdapter.getImsges().size() > 0) || !EmptyUtils.isBlank(content)){
                    rightWeight.setTextColor(ArmsUtils.getColor(mContext, R.color.public_white));
                    rightWeight.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_shape_bg_btn_selected));
                }else{
                    rightWeight.setTextColor(ArmsUtils.getColor(mContext, R.color.public_ff909090));
                    rightWeight.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_shape_bg_btn_normal));
                }
            }
        }
    }

    @Override
    public void onChanged(boolean hasText) {
        checkContent();
    }

    public void setImageClickListener(OnImageClickListener imageClickListener) {
        this.mImageClickListener = imageClickListener;
    }

    /**
     * Sets click listener.
     *
     * @param listener the listener
     */
    public void setListener(OnDialogClickListener listener) {
        this.mListener = listener;
    }

    public void with(Activity activity){
        this.mActivity = activity;
    }

    public void with(Fragment fragment){
        this.mFragment = fragment;
    }

    /**
     * Private, so only this class and its Builder can replace the context set in the constructor.
     */
    private void with(Context context){
        this.mContext = context;
    }

    @Override
    public void selectListener(int position) {
        if (mImageClickListener != null) {
            mImageClickListener.selectClick(position);
        }
    }

    @Override
    public void picClick(View v, List<String> images, int position) {
        if (mImageClickListener != null) {
            mImageClickListener.imgClick(v, images, position);
        }
    }

    @Override
    public void onDeleteImage() {
        checkContent();
    }

    /**
     * Collects settings before any dialog exists; create applies them to a freshly built dialog.
     */
    public static class Builder{

        /**
         * Holds the dialog from the latest create; each create call builds a new one and replaces
         * it.
         */
        private SendCommentWithImageDialog mDialog;
        private String titleContent;
        private String leftContent;
        private String rightContent;

        private boolean showStart;
        private int imgMaxSize = 1;

        private OnDialogClickListener mListener;
        private OnImageClickListener mImageClickListener;

        private Activity mActivity;
        private Fragment mFragment;
        private Context mContext;

        /**
         * Create.
         *
         * @return the sending dialog
         */
        public SendCommentWithImageDialog create(){
            // One of the with overloads must run first, since mContext is passed straight to the
            // dialog constructor.
            mDialog = new SendCommentWithImageDialog(mContext);
            construct(mDialog);
            return mDialog;
        }

        private void construct(SendCommentWithImageDialog mDialog) {
            // The dialog setters ignore null texts, so unset values keep the layout's text.
            // setShowStar runs every time, so without setStartVisibility the star frame is hidden.
            mDialog.setRightContent(rightContent);
            mDialog.setLeftContent(leftContent);
            mDialog.setTitleContent(titleContent);
            mDialog.setImgMaxSize(imgMaxSize);
            mDialog.setListener(mListener);
            mDialog.setImageClickListener(mImageClickListener);
            mDialog.setShowStar(showStart);
            // Overload resolution follows the field types: Activity, Fragment and Context pick the
            // three different dialog with methods.
            mDialog.with(mActivity);
            mDialog.with(mFragment);
            mDialog.with(mContext);
        }


        public RatingBar getRatingBar() {
            // Only valid after create, since it reads the dialog that create built.
            return mDialog.getRatingBar();
        }

        public Builder setStartVisibility(boolean visible) {
            this.showStart = visible;
            return this;
        }

        /**
         * With builder.
         *
         * @param activity the activity
         * @return the builder
         */
        public Builder with(Activity activity){
            // An Activity is also a Context and becomes the dialog's context.
            this.mContext = activity;
            return this;
        }

        /**
         * With builder.
         *
         * @param fragment the fragment
         * @return the builder
         */
        public Builder with(Fragment fragment){
            // Uses the fragment's host activity from getActivity as the context.
            this.mContext = fragment.getActivity();
            return this;
        }

        /**
         * With builder.
         *
         * @param Context the Context
         * @return the builder
         */
        public Builder with(Context Context){
            this.mContext = Context;
            return this;
        }

        /**
         * Set pic max size builder.
         *
         * @param maxSize the max size
         * @return the builder
         */
        public Builder setImgMaxSize(int maxSize) {
            this.imgMaxSize = maxSize;
            return this;
        }

        /**
         * Set title content builder.
         *
         * @param content the content
         * @return the builder
         */
        public Builder setTitleContent(String content) {
            this.titleContent = content;
            return this;
        }

        /**
         * Set left text content builder.
         *
         * @param content the content
         * @return the builder
         */
        public Builder setLeftContent(String content) {
            this.leftContent = content;
            return this;
        }

        /**
         * Set right text content builder.
         *
         * @param content the content
         * @return the builder
         */
        public Builder setRightContent(String content) {
            this.rightContent = content;
            return this;
        }

        public Builder setListener(OnDialogClickListener listener) {
            this.mListener = listener;
            return this;
        }

        public Builder setImageClickListener(OnImageClickListener imageClickListener) {
            this.mImageClickListener = imageClickListener;
            return this;
        }

    }

    public interface OnDialogClickListener {

        /**
         * 左边按钮，比如取消
         */
        void leftOnClick();

        /**
         * 右边按钮，比如发送
         */
        void rightOnClick();
    }

    public interface OnImageClickListener {

        /**
         * 选择图片
         */
        void selectClick(int currentSize);

        /**
         * 点击已选的图片
         */
        void imgClick(View view, List<String> images, int position);
    }
}
