/*
 * Adds a Filterable search to the song list adapter: the list given at construction stays the
 * source of every search, while each result replaces the inherited songs field that the adapter
 * shows.
 */
package unnamed;

import android.widget.Filter;
import android.widget.Filterable;

import com.lanbetec.rajnisongs.videolisting.adapter.ListItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows every song, or those whose title contains the search text, ignoring case. A like or
 * unlike only redraws the rows: this list already holds every song.
 */
public class SearchableVideoListAdapter extends VideoListAdapter implements Filterable {
    /**
     * Reference to the full list as passed in; filtering only reads it, so an empty query always
     * has every song to return.
     */
    private final List<Song> allSongs;

    public SearchableVideoListAdapter(List<Song> songs, ListItemViewHolder.ClickListener listener) {
        super(songs, listener);
        this.allSongs = songs;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRxEvent(final RxEvent event) {
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // Lowercasing both query and title makes "FEST" match a title holding "Fest"; an
                // empty query matches every title because any string contains the empty string.
                String query = text.toString().toLowerCase();
                List<Song> matches = new ArrayList<>();
                for (Song song : allSongs) {
                    if (song.title.toLowerCase().contains(query)) {
                        matches.add(song);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                // Filter calls this on the main thread, so the swap and the redraw stay on the UI
                // thread.
                songs = (List<Song>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
