/*
 * Shows the settings screen: a toolbar whose back control closes the activity, and a tab strip
 * bound to a ViewPager that SectionsPagerAdapter fills.
 */
package com.zalrefen.lpnt.activities;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.SectionsPagerAdapter;
import com.zalrefen.lpnt.databinding.ActivitySettingNewBinding;

public class SettingNewActivity extends BaseActivity {

    private ActivitySettingNewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingNewBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Stores the root view in the inherited parentView field.
        parentView = binding.getRoot();
        binding.toolbar.backFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolbar.toolbarTitle.setText(getString(R.string.settings));

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = binding.tabs;
        // Links the tabs to the pager so that selecting a tab and swiping stay in step. The tab
        // labels come from the adapter's page titles.
        tabs.setupWithViewPager(viewPager);

    }
}
