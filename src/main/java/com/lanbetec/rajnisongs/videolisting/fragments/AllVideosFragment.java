/*
 * Shows every song from SongRepository in a vertical RecyclerView with dividers, and narrows the
 * list as the user types in a search box. onAttach captures the host context as the item click
 * listener, and onCreateView passes it to SearchableVideoListAdapter, so the cast must succeed
 * before the view is built. Each text change hands the whole query to the adapter's filter, and
 * once an edit settles, a query of at least three characters is sent to AnalyticsLogger. The bound
 * view fields are released in onDestroyView through the stored Unbinder.
 */
package com.lanbetec.rajnisongs.videolisting.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanbetec.rajnisongs.R;
import com.lanbetec.rajnisongs.videolisting.adapter.ListItemViewHolder;

import java.util.List;

import unnamed.AnalyticsLogger;
import unnamed.SearchableVideoListAdapter;
import unnamed.Song;
import unnamed.SongRepository;

public class AllVideosFragment extends Fragment {
    private ListItemViewHolder.ClickListener listItemClickListener;
    @BindView(R.id.videoListingView)
    RecyclerView videoListingView;

    @BindView(R.id.searchView)
    EditText searchView;

    private List<Song> songs;
    private SearchableVideoListAdapter videoListingAdapter;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement the click interface; otherwise the cast failure is rethrown
            // with the host's description in the message.
            listItemClickListener = (ListItemViewHolder.ClickListener) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException(context.toString()
                    + " must implement ListItemViewHolder.ClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_view_all, container, false);
        unbinder = ButterKnife.bind(this, view);

        songs = SongRepository.getSongs();
        videoListingView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        videoListingAdapter = new SearchableVideoListAdapter(songs, listItemClickListener);
        videoListingView.setAdapter(videoListingAdapter);
        videoListingView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke filters with the full current text, not only the changed range.
                videoListingAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchQuery = searchView.getText().toString();
                // Only queries of three or more characters are logged: "ab" is skipped and "abc"
                // is sent. The list filter itself applies from the first character.
                if(!searchQuery.isEmpty() && searchQuery.length() >= 3) {
                    AnalyticsLogger.logSearch(searchQuery);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having set unbinder, and nulls the bound views once the
        // fragment's view is gone.
        unbinder.unbind();
    }
}
