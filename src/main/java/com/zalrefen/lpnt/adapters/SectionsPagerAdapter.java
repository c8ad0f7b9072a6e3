/*
 * Supplies a two-page fragment pager: position 0 gives a ProfileFragment and any other position a
 * SecurityFragment, with tab titles read from string resources by the same index.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.fragment.ProfileFragment;
import com.zalrefen.lpnt.fragment.SecurityFragment;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order must match getItem, with index 0 titling the profile page and index 1 the security
     * page. getCount returns 2 to match this length.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.profile, R.string.security};
    private final Context mContext;


    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {

        // getItem is called to instantiate the fragment for the given page.
        if (position == 0) {
            return new ProfileFragment();
        } else {
            return new SecurityFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Show 2 total pages.
        return 2;
    }
}
