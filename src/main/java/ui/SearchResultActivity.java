/*
 * Searches for a keyword passed in the launch intent and lists the matching songs. initDatas
 * decides once whether the search goes through YLaoda or JamLaoda, then requestDatas clears the
 * shared list, shows the spinner and starts that search; results fill mDatas, which the adapter
 * reads directly, and showDatas or error switch the views. Tapping the error text reruns the same
 * search.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.adapter.YinyueAdapter;
import com.minolix.mp3.juice.downloader.log.ReferLaiyuan;
import com.minolix.mp3.juice.downloader.untils.Constants;
import com.minolix.mp3.juice.downloader.untils.Timeutils;
import com.minolix.mp3.juice.downloader.wangluo.JamLaoda;
import com.minolix.mp3.juice.downloader.wangluo.y.YLaoda;
import com.wang.avi.AVLoadingIndicatorView;

import evtevia.EHELLO;

import house.Song;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class SearchResultActivity extends BaseActivity {

    private static final String KEYWORD = "keyword";

    RecyclerView mRecyclerView;
    TextView errorTv;
    TextView emptyTv;
    TextView mtitleTv;
    AVLoadingIndicatorView loadingV;
    Toolbar mToolbar;

    private YinyueAdapter mAdapter;
    private String mKeyword;
    private boolean mYoutube;
    private JamLaoda mJamLaoda = new JamLaoda();
    private ArrayList<Song> mDatas = new ArrayList<>();

    public static void launch(Context context, String keyword) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra(KEYWORD, keyword);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ouse_search;
    }

    @Override
    protected void initBundleExtra(Bundle bundle) {
        // The bundle argument goes unused; the keyword is read from the intent and is null if
        // launch did not supply it.
        mKeyword = getIntent().getStringExtra(KEYWORD);
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv);
        errorTv = findViewById(R.id.error_tv);
        emptyTv = findViewById(R.id.empty_tv);
        loadingV = findViewById(R.id.aviLoad);
        mtitleTv = findViewById(R.id.titleTv);
        mToolbar = findViewById(R.id.toolbar);
    }

    @Override
    protected void initDatas() {
        mToolbar.setTitle(mKeyword);
        mtitleTv.setText(mKeyword);
        // setSupportActionBar must come before getSupportActionBar, which otherwise has no toolbar
        // to return.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds mDatas itself, so changing that list and calling notifyDataSetChanged
        // is how the rows refresh.
        mAdapter = new YinyueAdapter(this, mDatas);
        mRecyclerView.setAdapter(mAdapter);
        // All three must hold: SDK enabled or trusted, config.yt on, and the current index at
        // least opencount; e.g. opencount 3 with index 2 uses JamLaoda.
        mYoutube = (ReferLaiyuan.isSdkEnabled() || ReferLaiyuan.isTrusted()) && EHELLO.config.yt
                && Constants.getCurrentIndex() >= EHELLO.config.opencount;
        requestDatas();
    }

    @Override
    protected void initListener() {
        errorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDatas();
            }
        });
    }

    private void requestDatas() {
        // Resets to a loading state before each attempt so a retry does not append to old results
        // or leave the error or empty view showing.
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        loadingV.setVisibility(View.VISIBLE);
        errorTv.setVisibility(View.GONE);
        emptyTv.setVisibility(View.GONE);

        if (mYoutube) {
            YLaoda.getInstance().searchSongs(mKeyword, new YLaoda.onSearchListener() {
                @Override
                public void onSearchError() {
                    error();
                }

                @Override
                public void onSearchSuccess(List<StreamInfoItem> songs) {
                    for (StreamInfoItem item : songs) {
                        Song song = new Song();
                        song.setDuration(Timeutils.formatDuration((int) item.getDuration()));
                        // Channel 9 makes MusicPlayer resolve the listen URL through YLaoda before
                        // playing.
                        song.channel = 9;
                        // The id is a hex digest of the URL, or the item's hash code when the URL
                        // is empty.
                        song.id = TextUtils.isEmpty(item.getUrl()) ?
                                String.valueOf(item.hashCode()) : ReferLaiyuan.digestToHex(item.getUrl());
                        song.setTitle(item.getName());
                        song.setArtistName(item.getUploaderName());
                        song.setDownloadUrl(null);
                        song.setListenUrl(item.getUrl());
                        song.setImage(item.getThumbnailUrl());
                        mDatas.add(song);
                    }
                    showDatas();
                }

                @Override
                public void onSearchEmpty() {
                    // An empty result still goes through showDatas, which shows the empty view for
                    // the cleared list.
                    showDatas();
                }
            });
        } else {
            // Asks for 20 tracks from offset 0.
            mJamLaoda.searchTracks(mKeyword, 20, 0, new JamLaoda.JamCallback() {
                @Override
                public void onTracksLoaded(List<Song> tracks) {
                    mDatas.addAll(tracks);
                    showDatas();
                }

                @Override
                public void onFinished(boolean success) {
                    // Only failure is handled here; results are shown by onTracksLoaded.
                    if (!success) error();
                }
            });
        }
    }

    private void showDatas() {
        loadingV.setVisibility(View.GONE);
        emptyTv.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void error() {
        // The empty view is left as is; it was hidden when the request started.
        loadingV.setVisibility(View.GONE);
        errorTv.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels any running JamLaoda search when the screen closes.
        mJamLaoda.cancel();
        super.onDestroy();
    }
}
