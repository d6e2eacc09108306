/*
 * Serves ViewPager pages from two parallel lists, giving the fragment and the title found at the
 * same position. The page count comes from the fragment list alone, so the title list needs at
 * least as many entries. Both lists are held, not copied.
 */
package cn.telveza.lcpay.activity.SearchFragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class Find_tab_Adapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> list_fragment;
    private ArrayList<String> list_title;

    public Find_tab_Adapter(FragmentManager fm, ArrayList<Fragment> list_fragment, ArrayList<String> list_title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_title = list_title;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list_title.get(position);
    }
}
