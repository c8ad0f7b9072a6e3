/*
 * Supplies a two-page fragment pager for staking: position 0 gives a StakingForMeFragment and any
 * other position a StakingForOthersFragment, titled from string resources by index.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.fragment.StakingForMeFragment;
import com.zalrefen.lpnt.fragment.StakingForOthersFragment;

public class SwapPagerAdapter extends FragmentPagerAdapter {

    /**
     * Index 0 titles the for-me page and index 1 the for-others page, matching getItem; a position
     * past 1 would throw in getPageTitle.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.Stake_for_me, R.string.stake_for_others};
    private final Context mContext;


    public SwapPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0)
            return new StakingForMeFragment();
        else
            return new StakingForOthersFragment();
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
