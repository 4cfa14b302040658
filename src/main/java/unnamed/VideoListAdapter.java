/*
 * A RecyclerView adapter over a song list that it edits in place. Each row is bound by position to
 * a view holder that gets the shared click listener. It registers on the default EventBus when
 * built and unregisters when detached from its RecyclerView. Like events insert the song at the
 * top, and unlike events remove it by equality.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanbetec.rajnisongs.R;
import com.lanbetec.rajnisongs.videolisting.adapter.ListItemViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListAdapter extends RecyclerView.Adapter<ListItemViewHolder> {
    /**
     * The list passed in is edited, not copied, so the caller's list changes too.
     */
    List<Song> songs;
    ListItemViewHolder.ClickListener listener;

    public VideoListAdapter(List<Song> songs, ListItemViewHolder.ClickListener listener) {
        this.songs = songs;
        this.listener = listener;
        EventBus.getDefault().register(this);
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false);
        return new ListItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        holder.bindItem(position, songs.get(position));
        // The listener is set on every bind, since holders are reused across positions.
        holder.setClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, where adapter notifications have to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRxEvent(final RxEvent event) {
        if(event.name == "videoLike") {
            Song song = (Song) event.data;
            // The newest like goes to the top. notifyItemInserted(0) keeps the shown rows in step
            // with the list.
            songs.add(0, song);
            notifyItemInserted(0);
        }

        if(event.name == "videoUnlike") {
            Song song = (Song) event.data;
            // A song that is not in this list, such as one that the player unlikes before its
            // delayed like, is left alone.
            int position = songs.indexOf(song);
            if(position != -1) {
                songs.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Pairs with the EventBus register call in the constructor.
        EventBus.getDefault().unregister(this);
    }
}
