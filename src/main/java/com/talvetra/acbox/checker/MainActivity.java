/*
 * Hosts the checker screen: it inflates a layout holding one content container, binds the
 * container with ButterKnife, and on first creation places a CheckerFragment in it.
 */
package com.talvetra.acbox.checker;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvetra.acbox.checker.mvp.ui.fragment.CheckerFragment;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    private Unbinder mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mBind = ButterKnife.bind(this);
        // Skipped after recreation because the fragment manager restores the fragment it already
        // holds; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_content, CheckerFragment.newInstance());
            transaction.commit();
        }

    }

    @Override
    protected void onDestroy() {
        mBind.unbind();
        super.onDestroy();
    }
}
