/*
 * Hosts a PersonFragment in the R.id.fl container.
 */
package com.talvetra.acbox.person.mvp;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.mvp.ui.fragment.PersonFragment;

public class PersonActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) transaction.add(R.id.fl, PersonFragment.newInstance());

        transaction.commit();
    }
}
