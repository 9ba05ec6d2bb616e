/*
 * Activity that hosts a single DynamicFragment in its content frame, binding views with
 * ButterKnife on create and releasing them on destroy.
 */
package com.talvetra.acbox.dynamic;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvetra.acbox.dynamic.mvp.ui.fragment.DynamicFragment;

public class MainActivity extends AppCompatActivity {
    private Unbinder mBind;

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mBind = ButterKnife.bind(this);
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fl_content, DynamicFragment.newInstance(new int[]{2, 5}, true));
            ft.commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife bindings before teardown so the view references are dropped.
        mBind.unbind();
        super.onDestroy();
    }
}
