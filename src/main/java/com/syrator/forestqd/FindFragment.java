/*
 * Tab fragment holding a two-page ViewPager with a tab strip. The static currentSelect decides
 * which page shows, both when the view is first built and each time MainActivity unhides the
 * fragment.
 */
package com.syrator.forestqd;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrator.forestqd.find.CampaignListFragment;
import com.syrator.forestqd.find.InfoFragmentNew;

/**
 * 发现 tab: page 0 活动 (CampaignListFragment), page 1 资讯 (InfoFragmentNew). Callers set currentSelect before
 * they switch to this tab; the page is chosen whenever the tab is shown.
 */
public class FindFragment extends Fragment {
    /**
     * Static, so every instance shares it and it survives fragment recreation; 0 is the campaign
     * page and 1 the info page.
     */
    public static int currentSelect = 0;
    private final String[] titles = {"活动", "资讯"};
    private ViewPager viewPager;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.vp_view);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it has no fragment for that
                // position yet. business is reset to 0 here because CampaignListFragment reads the
                // static value when it requests a page.
                if (position == 0) {
                    CampaignListFragment.business = 0;
                    return CampaignListFragment.newInstance();
                }
                return InfoFragmentNew.newInstance();
            }

            @Override
            public int getCount() {
                // Two pages, one per entry in titles.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) view.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentSelect);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // viewPager is null until onCreateView has run, so a hide or show before that point is
        // ignored.
        if (!hidden && viewPager != null)
            viewPager.setCurrentItem(currentSelect);
    }
}
