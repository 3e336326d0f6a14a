/*
 * Shows DownloadHelper's reversed entries followed by SongRepository's songs in one RecyclerView,
 * and shows the empty label when both are empty. BaseFragment calls initView, then initDatas, then
 * initListener, so the adapter exists before the first refresh. With isStartEventBus true and
 * BaseActivity.hasSubscribe allowing it, the two main-thread subscribers rebuild the list on every
 * ListChangeEvent and DownloadEvent. The import label opens a folder chooser.
 */
package com.minolix.mp3.juice.downloader.ui.sdcard;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.folderselector.FolderChooserDialog;
import com.minolix.mp3.juice.downloader.adapter.YinyueAdapter;
import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;

import download.DownloadHelper;

import fragment.BaseFragment;

import house.DownloadEvent;
import house.ListChangeEvent;
import house.Song;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.SongRepository;

public class LibraryFragment extends BaseFragment {

    RecyclerView mRecyclerView;
    TextView emptyTv;
    TextView importTv;
    private YinyueAdapter mAdapter;
    /**
     * The adapter shares this list by reference. refresh changes this same list rather than
     * replacing it, so the adapter sees the new contents.
     */
    private ArrayList<Song> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ouse_library;
    }

    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRecyclerView = view.findViewById(R.id.rv);
        emptyTv = view.findViewById(R.id.empty_tv);
        importTv = view.findViewById(R.id.import_tv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new YinyueAdapter(getActivity(), mDatas);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        refresh();
    }

    @Override
    protected void initListener() {
        importTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FolderChooserDialog.Builder(getActivity()).show(getActivity());
            }
        });
    }

    private void refresh() {
        // Clearing first keeps repeated events from duplicating rows. For example, two download
        // entries and three stored songs always give five rows, with the download entries first.
        mDatas.clear();
        mDatas.addAll(DownloadHelper.getInstance().getReversedBeans());
        mDatas.addAll(SongRepository.getInstance().getSongs());
        mAdapter.notifyDataSetChanged();
        emptyTv.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Both handlers run on the main thread, so refresh can touch views directly. They ignore the
     * event's contents and rebuild everything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListChangeEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent event) {
        refresh();
    }
}
