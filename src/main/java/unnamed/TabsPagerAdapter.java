package unnamed;

import android.support.v4.app.Fragment;

import com.lanbetec.rajnisongs.videolisting.fragments.AllVideosFragment;
import com.lanbetec.rajnisongs.videolisting.fragments.LikedVideosFragment;

public class TabsPagerAdapter extends fh {

    /**
     * Only positions 0 and 1 have a fragment; a(position) returns null for any other index below
     * count.
     */
    int count;

    public TabsPagerAdapter(fe fm, int numOfTabs) {
        super(fm);
        this.count = numOfTabs;
    }

    @Override
    public Fragment a(int position) {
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
    public int b() {
        return count;
    }
}
