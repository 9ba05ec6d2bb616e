/*
 * Shows a list of image addresses full screen in a ViewPager over a black background, with a
 * "position/total" text at the bottom. start packs the list, the start page and an optional
 * placeholder drawable into the intent. onCreate builds the views in code, and the adapter creates
 * one ImageView per page that Glide loads into. The indicator is set once for the start page and
 * then on every page change. Tapping any picture finishes the activity.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures to swipe through, opened at one of them, with "n/total" at the bottom; a
 * tap closes it.
 */
public class PreviewImageActivity extends AppCompatActivity {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_PLACEHOLDER = "placeholder";

    public static void start(Context context, List<String> images, int position) {
        start(context, images, 0, position);
    }

    /** placeholder: a drawable shown while a picture loads or when it fails, 0 for none. */
    public static void start(Context context, List<String> images, int placeholder, int position) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        // A null list is sent as an empty list, and the list is copied into an ArrayList because
        // putStringArrayListExtra takes only that type.
        intent.putStringArrayListExtra(EXTRA_IMAGES, new ArrayList<>(images == null ? new ArrayList<String>() : images));
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_PLACEHOLDER, placeholder);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This can still be null if the activity was started without the images extra, so getCount
        // and the start-up block below check for it.
        final List<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        final int placeholder = getIntent().getIntExtra(EXTRA_PLACEHOLDER, 0);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // A 24 dp margin converted to pixels; at density 3 this is 72 px.
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images == null ? 0 : images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page's key, so a page
                // matches its object by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(PreviewImageActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // With placeholder 0 no placeholder is set; otherwise the same drawable is shown
                // while loading and when the load fails.
                RequestOptions options = placeholder == 0 ? new RequestOptions()
                        : new RequestOptions().placeholder(placeholder).error(placeholder);
                Glide.with(PreviewImageActivity.this).load(images.get(position)).apply(options).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is zero-based, so the first page shows "1/total".
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (images != null && !images.isEmpty()) {
            // Clamps the requested page into range: with 3 images, position 7 becomes 2 ("3/3")
            // and -1 becomes 0 ("1/3"). The indicator is set directly because setCurrentItem does
            // not report a page that is already current, as page 0 is at first.
            position = Math.max(0, Math.min(position, images.size() - 1));
            pager.setCurrentItem(position);
            indicator.setText((position + 1) + "/" + images.size());
        }
    }
}
