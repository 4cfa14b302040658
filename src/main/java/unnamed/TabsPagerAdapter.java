/*
 * A pager adapter for two tabs. Position 0 builds the all-videos fragment and position 1 the
 * liked-videos fragment. The page count comes from the constructor.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanbetec.rajnisongs.videolisting.fragments.AllVideosFragment;
import com.lanbetec.rajnisongs.videolisting.fragments.LikedVideosFragment;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Only positions 0 and 1 have a fragment; getItem(position) returns null for any other index
     * below count.
     */
    int count;

    public TabsPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.count = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built per call. FragmentPagerAdapter asks only for pages it has not
        // already created and attached.
        switch (position) {
            case 0:
                return new AllVideosFragment();
            case 1:
                return new LikedVideosFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
