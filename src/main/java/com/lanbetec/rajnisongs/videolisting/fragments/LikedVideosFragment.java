/*
 * Lists only the songs marked as liked, in a vertical RecyclerView with dividers backed by
 * VideoListAdapter. onAttach captures the host context as the item click listener, the view fields
 * are bound in onCreateView, and they are released in onDestroyView. The liked list is a snapshot
 * taken when the view is created, and nothing in this class updates it afterwards.
 */
package com.lanbetec.rajnisongs.videolisting.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanbetec.rajnisongs.R;
import com.lanbetec.rajnisongs.videolisting.adapter.ListItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.Song;
import unnamed.SongRepository;
import unnamed.VideoListAdapter;

public class LikedVideosFragment extends Fragment {
    private ListItemViewHolder.ClickListener listItemClickListener;
    @BindView(R.id.videoListingView)
    RecyclerView videoListingView;

    private List<Song> likedSongs;
    private VideoListAdapter videoListingAdapter;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Throws with the host's description when the host does not implement the click
            // interface.
            listItemClickListener = (ListItemViewHolder.ClickListener) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException(context.toString()
                    + " must implement ListItemViewHolder.ClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_view_liked, container, false);
        unbinder = ButterKnife.bind(this, view);

        List<Song> songs = SongRepository.getSongs();
        // Builds a new list holding the liked songs in repository order. An empty repository, or
        // no likes, gives an empty list and an empty RecyclerView.
        likedSongs = new ArrayList<Song>();
        for(Song song : songs) {
            if(song.isLiked) {
                likedSongs.add(song);
            }
        }

        videoListingView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        videoListingAdapter = new VideoListAdapter(likedSongs, listItemClickListener);
        videoListingView.setAdapter(videoListingAdapter);
        videoListingView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the bound RecyclerView once the fragment's view is destroyed.
        unbinder.unbind();
    }
}
