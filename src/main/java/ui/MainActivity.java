package ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.folderselector.FolderChooserDialog;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.StringFog;
import com.minolix.mp3.juice.downloader.adapter.YinyueAdapter;
import com.minolix.mp3.juice.downloader.dialog.TuichuDialog;
import com.minolix.mp3.juice.downloader.guanggao.MaxBackChaping;
import com.minolix.mp3.juice.downloader.guanggao.MaxDownloadChaping;
import com.minolix.mp3.juice.downloader.guanggao.MaxJiangli;
import com.minolix.mp3.juice.downloader.guanggao.MaxOpenChaping;
import com.minolix.mp3.juice.downloader.ui.sdcard.LibraryFragment;
import com.minolix.mp3.juice.downloader.untils.Constants;
import com.minolix.mp3.juice.downloader.untils.ImageHelper;
import com.minolix.mp3.juice.downloader.untils.QuanxianUtils;
import com.minolix.mp3.juice.downloader.untils.Timeutils;
import com.minolix.mp3.juice.downloader.untils.ToastUtils;
import com.minolix.mp3.juice.downloader.untils.Utils;
import com.minolix.mp3.juice.downloader.wangluo.JiekouConstants;

import dradalix.DiscoverFragment;
import dradalix.HomeFragment;
import dradalix.UpdateHelper;
import dradalix.RecommendFragment;

import util.NavigationUtils;

import evtevia.EHELLO;

import player.MusicPlayer;
import player.MusicService;
import player.PlayList;
import player.PlayMode;

import house.PauseEvent;
import house.ScanEvent;
import house.Song;
import house.SongListEvent;
import house.SuggestionItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import mouse.RateManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class MainActivity extends BaseActivity implements MusicPlayer.Callback, FolderChooserDialog.FolderCallback {
    TextView textViewProgress;
    AppCompatSeekBar seekBarProgress;
    TextView textViewDuration;
    ImageView imageIv;
    TextView titleTv;
    ImageView playModeToggle;
    ImageView lastIv;
    ImageView playOrPauseIv;
    ImageView nextIv;

    BottomNavigationView navigation;
    MaterialProgressBar loadingView;
    ImageView downloadIv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ouse_main;
    }


    ViewPager viewpager;
    private MusicPlayer mPlayer;
    private List<Fragment> mFragments = new ArrayList<>();

    private FragmentPagerAdapter mAdpter;
    private MenuItem menuItem;

    FloatingSearchView mSearchView;
    private boolean isSearched = false;

    public static Activity MA;
    public static boolean sIsInActivity;

    private int mOpenCount;
    private Handler mHandler = new Handler();
    private int mIndex;
    private PlayList mPlayList;

    @Override
    protected void initDatas() {

        sIsInActivity = true;

        QuanxianUtils.requestPermissionPair(this, 10001);


        loadAd();


        initViewPages();
        bindService(new Intent(this, MusicService.class), mConnection, Context.BIND_AUTO_CREATE);
        try {
            viewpager.setCurrentItem(1);
        }catch (Throwable e){}

        //打开次数 计数加1
        mOpenCount = Constants.getCurrentIndex() + 1;
        Constants.setCurrentIndex(mOpenCount);
        JiekouConstants.counter = 0;
        if (mOpenCount == 1) {
            Timeutils.checkTime();
            JiekouConstants.counter = 3;
        }
        //是否使用了通知栏
        boolean notifyEnabled = Constants.isNotifyEnabled();

        if (!notifyEnabled) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Constants.setNotifyEnabled(true);
                }
            }, 3000);
        }


        try {
            if ( 102 < EHELLO.config.uv){
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            UpdateHelper updateHelper=new UpdateHelper();
                            updateHelper.showUpdateDialog(MainActivity.this,EHELLO.config.uId,EHELLO.config.uForce,EHELLO.config.uInfo );
                        }catch(Exception e){}
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        //评论弹窗

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RateManager.getInstance().showRatingIfNeeded();
            }
        }, 1000L);

    }

    private void loadAd() {
        //加载插屏
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MaxDownloadChaping.getInstance().loadAd(MainActivity.this);
                MaxBackChaping.getInstance().loadAd(MainActivity.this);
                MaxJiangli.getInstance().loadRewardedAd(MainActivity.this);
            }
        }, 500);
    }

    private void initViewPages() {
        mFragments.clear();
        mFragments.add(new HomeFragment());
        mFragments.add(new DiscoverFragment());
        mFragments.add(new RecommendFragment());
        mFragments.add(new LibraryFragment());
        mAdpter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        };
        viewpager.setAdapter(mAdpter);
        viewpager.setOffscreenPageLimit(mAdpter.getCount());
    }

    @Override
    protected void initListener() {
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mPlayer != null) {
                    if (mPlayer.getCurrentSong() != null) {
                        updateProgressTextWithProgress(progress);
                    } else {
                        seekBarProgress.setProgress(0);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mHandler.removeCallbacks(mProgressCallback);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(mPlayer == null) {
                    return;
                }
                if (mPlayer.getCurrentSong() != null && mPlayer != null) {
                    seekTo(getDuration(seekBar.getProgress()));
                    if (mPlayer.isPlaying()) {
                        mHandler.removeCallbacks(mProgressCallback);
                        mHandler.post(mProgressCallback);
                    }
                } else {
                    seekBarProgress.setProgress(0);
                }
            }
        });

        playModeToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPlayer == null) return;
                PlayMode mode = PlayMode.fromValue(Constants.getPlayMode());
                Constants.savePlayMode(mode);
                mPlayer.setPlayMode(mode);
                updatePlayModeView(mode);
            }
        });

        playOrPauseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPlayer == null) {
                    return;
                }

                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    mPlayer.play();
                }
            }
        });

        lastIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPlayer == null) return;
                if (!mPlayer.playPrevious()) {
                    ToastUtils.showShortToast(R.string.no_previous);
                }
            }
        });

        nextIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPlayer == null) return;
                if (!mPlayer.playNext()) {
                    ToastUtils.showShortToast(R.string.no_next);
                }
            }
        });
        downloadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPlayer == null) return;
                Song song = mPlayer.getCurrentSong();
                if(song == null) return;
                YinyueAdapter.tryDownload(MainActivity.this, song);
            }
        });


        mSearchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSearchAction(String s) {
//改变查询文本后，当探测到搜索动作时会触发此回调。例如，当用户从最近的部分选择一项时。

                isSearched = true;
                mSearchView.clearSuggestions();

                if (mSearchTask != null) {
                    mSearchTask.cancel(true);
                }
                mSearchView.hideProgress();
                if (TextUtils.isEmpty(s)) {
                    //搜索查询为空！
                } else {
                    SearchResultActivity.launch(MainActivity.this, s);
                }


            }

            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
//                 搜索建议列表中的项目被点击时触发的回调
                onSearchAction(searchSuggestion.getBody());
                mSearchView.clearSearchFocus();
                mSearchView.setSearchText(searchSuggestion.getBody());
            }
        });

        mSearchView.setOnBindSuggestionCallback(new SearchSuggestionsAdapter.OnBindSuggestionCallback() {
            @Override
            public void onBindSuggestion(View suggestionView, ImageView leftIcon, TextView textView, SearchSuggestion item, int itemPosition) {
                //重写此函数以实现建议视图绑定。
                leftIcon.setImageResource(R.drawable.icon_ouse_search_black);
                textView.setText(item.getBody());
            }
        });

        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
//                 调用当用户在字段中输入任何字符或单词时。

                if (isSearched) {
                    isSearched = false;
                    return;
                }

                if (!oldQuery.equals("") && newQuery.equals("")) {
                    mSearchView.clearSuggestions();
                } else {
                    searchSuggestion(newQuery);
                }
            }
        });


        mSearchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {
                //当用户点击操作菜单项时触发此回调

                if (item.getItemId() == R.id.action_share) {
                    try {
                        Intent sendIntent = new Intent(StringFog.decode("lfyGloRLgfmd/JaBhVbLtpfmi4uFDLaSutY=\n", "9JLi5Osi5dc=\n"));
                        sendIntent.setType(StringFog.decode("oaQtbDLhvu28rw==\n", "1cFVGB2R0ow=\n"));
                        sendIntent.putExtra(StringFog.decode("t5CvtKI7NSq/kL+joyZ/Ya6KuafjBhRcgg==\n", "1v7Lxs1SUQQ=\n"), String.format(getString(R.string.share_content), getPackageName()));
                        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_text)));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

            }
        });


        //底部导航栏
        NavigationUtils.disableShiftMode(navigation);
        navigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        menuItem = item;
                        viewpager.setCurrentItem(item.getOrder());

                        return true;
                    }
                });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    navigation.getMenu().getItem(0).setChecked(false);
                }
                menuItem = navigation.getMenu().getItem(position);
                menuItem.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initView() {
        MA = this;

        viewpager = findViewById(R.id.viewpager);
        navigation = findViewById(R.id.navigation);
        imageIv = findViewById(R.id.image_iv);
        titleTv = findViewById(R.id.title_tv);
        textViewProgress = findViewById(R.id.progress_tv);
        seekBarProgress = findViewById(R.id.seek_bar);
        textViewDuration = findViewById(R.id.duration_tv);
        playModeToggle = findViewById(R.id.play_mode_toggle);
        playOrPauseIv = findViewById(R.id.play_or_pause_iv);
        loadingView = findViewById(R.id.loading_v);
        lastIv = findViewById(R.id.last_iv);
        nextIv = findViewById(R.id.next_iv);
        downloadIv = findViewById(R.id.download_iv);



        //搜索框
        mSearchView = findViewById(R.id.floating_search_view);
        //搜索 添加分享
        mSearchView.inflateOverflowMenu(R.menu.caidan_shareouse);


        if (!sIsInActivity) {
            MaxOpenChaping.getInstance().showWithLoading(MainActivity.this);
        }


        unuseoosd();
    }


    @Override
    public void onBackPressed() {
        if (viewpager != null &&viewpager.getCurrentItem() != 0) {
        try{    viewpager.setCurrentItem(0);
            }catch (Throwable e){}
        } else {

            try {
                long count = Constants.getAdCounter();
                if (count <= 1) {
                        super.onBackPressed();

                   return;
                }

                TuichuDialog tuichuDialog = new TuichuDialog();
                tuichuDialog.setcount(count);
                tuichuDialog.setOnSelectListner(new TuichuDialog.OnexitListner() {
                    @Override
                    public void onExit() {
                            try {
                                MainActivity.this.finish();
                            }catch (Throwable e){}

                    }

                    @Override
                    public void onRate() {
                        RateManager.getInstance().requestRating(MainActivity.this);

                    }
                });
                tuichuDialog.showAllowingStateLoss(getSupportFragmentManager());
            } catch (Throwable e) {
                try {
                    super.onBackPressed();
                }catch (Throwable e1){

                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().removeAllStickyEvents();
        super.onDestroy();
        MA = null;
        unbindService(mConnection);
        if (mPlayer != null) mPlayer.removeCallback(this);
        MaxBackChaping.getInstance().release();
        MaxOpenChaping.getInstance().resetAdShown();
        MaxDownloadChaping.getInstance().destroyAd();
        MaxOpenChaping.getInstance().destroyAd();
        MaxBackChaping.getInstance().release();
        MaxDownloadChaping.getInstance().destroyAd();
        Constants.downloadRetryCount = 0;
        Constants.playbackPosition = 0;
    }



    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SongListEvent event) {
        if (mPlayList == null) {
            mPlayList = new PlayList();
        }
        mPlayList.getSongs().clear();//歌单清空
        mPlayList.songs.clear();
        mPlayList.songs.addAll(event.list);

        mIndex = event.index;
        mPlayList.playingIndex = mIndex;
        if(mPlayer != null){
            playOrPauseIv.setImageResource(R.drawable.icon_ouse_play_white);
            seekBarProgress.setProgress(0);
            textViewProgress.setText(StringFog.decode("5pPaLqY=\n", "1qPgHpZ7L3w=\n"));
            seekTo(0);

            mHandler.removeCallbacks(mProgressCallback);

            playSong(mPlayList, mIndex);
        }

        if (Constants.getAdCounter() > 2) { //插屏下载
                MaxDownloadChaping.getInstance().showAd();
        }


    }

    @Override
    public void onFolderSelection(@NonNull FolderChooserDialog dialog, @NonNull File folder) {
        loadMusic(folder);
    }
    ProgressDialog scanDialog;
    private void loadMusic(final File folder) {

        new AsyncTask<Void, Void, List<Song>>(){

            @Override
            protected List<Song> doInBackground(Void... voids) {
                return Utils.loadLocalSongs(folder.getAbsolutePath());
            }

            @Override
            protected void onPostExecute(List<Song> songs) {
                super.onPostExecute(songs);
                try {
                    if(scanDialog != null){
                        if(scanDialog.isShowing()){
                            scanDialog.dismiss();
                        }
                        scanDialog = null;
                    }
                    SongRepository.getInstance().setSongs(songs);
                }catch (Throwable e){}
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                try {
                    if(scanDialog != null){
                        if(scanDialog.isShowing()){
                            scanDialog.dismiss();
                        }
                        scanDialog = null;
                    }
                    scanDialog = new ProgressDialog(MainActivity.this);
                    scanDialog.setTitle(StringFog.decode("cWQ512e67IBIOg==\n", "OAlJuBXOzO0=\n"));
                    scanDialog.setMessage(StringFog.decode("FZaCiZw=\n", "ZvXj57wqhu4=\n") + folder.getAbsolutePath());
                    scanDialog.setCancelable(false);
                    scanDialog.show();
                }catch (Throwable e){}
            }
        }.executeOnExecutor(Utils.executor);
    }

    @Override
    public void onFolderChooserDismissed(@NonNull FolderChooserDialog dialog) {
        //取消
    }


    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mPlayer = ((MusicService.LocalBinder) service).getPlayer();
            mPlayer.addCallback(MainActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mPlayer.removeCallback(MainActivity.this);
            mPlayer = null;
        }
    };

    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        playOrPauseIv.setImageResource(isPlaying ? R.drawable.icon_ouse_pause_white : R.drawable.icon_ouse_play_white);

        if (isPlaying) {
            mHandler.removeCallbacks(mProgressCallback);
            mHandler.post(mProgressCallback);
        } else {
            mHandler.removeCallbacks(mProgressCallback);
        }
    }

    @Override
    public void onSwitchLast(@Nullable Song last) {
        onSongUpdated(last);
        //切换，上一首
    }

    @Override
    public void onSwitchNext(@Nullable Song next) {
        onSongUpdated(next);
        //切换，下一首
    }

    @Override
    public void onComplete(@Nullable Song next) {
        //播放结束
    }

    @Override
    public void onLoading(boolean loading) {
        if(loading) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (mPlayer.isPlaying()) {
                int progress = (int) (seekBarProgress.getMax() * ((float) mPlayer.getProgress() / getCurrentSongDuration()));
                updateProgressTextWithDuration(mPlayer.getProgress(), mPlayer.getDuration());
                if (progress >= 0 && progress <= seekBarProgress.getMax()) {
                    seekBarProgress.setProgress(progress, true);
                    mHandler.postDelayed(this, 1000);
                }
            }
        }
    };

    private long getCurrentSongDuration() {
        Song song = mPlayer.getCurrentSong();
        if (song == null) {
            return 0;
        }
        long duration = 0;
        if (song != null) {
            duration = song.realduration;
        }
        return duration;
    }

    private void seekTo(int progress) {
        mPlayer.seekTo(progress);
    }

    private int getDuration(int progress) {
        return (int) (getCurrentSongDuration() * ((float) progress / seekBarProgress.getMax()));
    }

    private void updatePlayModeView(PlayMode mode) {

        if(mode == null) {
            mode = PlayMode.getDefault();
        }

        switch (mode) {
            case LOOP:
                playModeToggle.setImageResource(R.drawable.icon_ouse_play_loop);
                break;
            case SHUFFLE:
                playModeToggle.setImageResource(R.drawable.icon_ouse_shuffle);
                break;
            case SINGLE:
                playModeToggle.setImageResource(R.drawable.icon_ouse_single);
                break;
        }
    }

    private void updateProgressTextWithDuration(long progress, long duration) {
        textViewProgress.setText(Timeutils.formatMillis(progress));
        textViewDuration.setText(Timeutils.formatMillis(duration));
    }

    private void updateProgressTextWithProgress(int progress) {
        int duration = getDuration(progress);
        textViewProgress.setText(Timeutils.formatMillis(duration));
    }

    private void playSong(PlayList playList, int index) {
        if(playList == null) {
            return;
        }
        playList.setPlayMode(Constants.getPlayMode());
        mPlayer.play(playList, index);
        Song currentSong = playList.getCurrentSong();
        if (currentSong != null) {
            onSongUpdated(currentSong);
        }
    }


    public void onSongUpdated(@Nullable Song song) {
        if (song == null) {
            playOrPauseIv.setImageResource(R.drawable.icon_ouse_play_white);
            seekBarProgress.setProgress(0);
            updateProgressTextWithProgress(0);
            seekTo(0);

            mHandler.removeCallbacks(mProgressCallback);
        } else {
            titleTv.setText(song.getTitle());
            textViewDuration.setText(Timeutils.formatMillis(song.realduration));

            if (!TextUtils.isEmpty(song.getImage())) {
                ImageHelper.load(imageIv,song.getImage(),this,50,50);
            }

            mHandler.removeCallbacks(mProgressCallback);

            if (mPlayer.isPlaying()) {
                mHandler.post(mProgressCallback);
                playOrPauseIv.setImageResource(R.drawable.icon_ouse_pause_white);
            }
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PauseEvent pauseEvent) {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }
    private AsyncTask mSearchTask;
    private void searchSuggestion(String query) {

        if(mSearchTask != null){
            mSearchTask.cancel(true);
        }

        mSearchTask = new AsyncTask<String, Void, List<SuggestionItem>>(){
            @Override
            protected List<SuggestionItem> doInBackground(String... params) {
                String query = params[0];
                HttpURLConnection connection = null;
                try {
                    // the query is URL-encoded before being appended
                    URL url = new URL(StringFog.decode("KelfcTobfwk0+kxkc0AhDyTvQmRzGjcVLvpHZC5XPxdu/kRscFg1DiSyWGRhRjMSfv5HaGVaJEcn\n9FlkZlsoXCnxFmdyEiFH\n", "QZ0rAQA0UHo=\n") + URLEncoder.encode(String.valueOf(query), "UTF-8"));
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod(StringFog.decode("ZdbX\n", "IpOD9JUjt2U=\n"));
                    connection.connect();
                    int code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = connection.getInputStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len = -1;
                        while ((len = inputStream.read(buffer)) != -1) {
                            baos.write(buffer, 0, len);
                        }
                        baos.close();
                        inputStream.close();
                        byte[] bytes = baos.toByteArray();
                        String string = new String(bytes);
                        if (!TextUtils.isEmpty(string)) {
                            JSONArray root = new JSONArray(string);
                            for (int i = 0; i < root.length(); i++) {
                                JSONArray item = root.optJSONArray(i);
                                if (item != null) {
                                    ArrayList<SuggestionItem> words = new ArrayList<>();
                                    for (int j = 0; j < item.length(); j++) {
                                        String obj = item.getString(j);
                                        final SuggestionItem suggestionItem = new SuggestionItem(obj);
                                        words.add(suggestionItem);
                                    }
                                    return words;
                                }
                            }
                            return null;
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) connection.disconnect();
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<SuggestionItem> words) {
                super.onPostExecute(words);
                if(words != null && !isFinishing()) {
                    mSearchView.swapSuggestions(words);
                }

                mSearchView.hideProgress();

            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                mSearchView.hideProgress();
            }


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if(mSearchView != null){
                    mSearchView.showProgress();
                }
            }
        }.executeOnExecutor(Utils.executor, query);

    }
    @Override
    public void onStart() {
        super.onStart();
        if (mPlayer != null && mPlayer.isPlaying()) {
            mHandler.removeCallbacks(mProgressCallback);
            mHandler.post(mProgressCallback);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mHandler.removeCallbacks(mProgressCallback);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if(!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    private void unuseoosd() {

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 10001){
            boolean granted = false;
            if(grantResults.length > 0){
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    granted = true;
                }
            }
            if(granted){
                EventBus.getDefault().post( new ScanEvent(1));
            } else {
                ToastUtils.showLongToast(R.string.no_permission);
            }
        }
    }
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(ScanEvent event){
        if(event.getType() == 1){
            File file = new File(SongRepository.getInstance().getLocalPath());
            loadMusic(file);
        }
    }
    //非激励  或 激励次数用完
    public static boolean notRewardOrRunOut() {
        if (EHELLO.config.rewardpop <= 0) {
            return !JiekouConstants.enabled;
        }

        if (JiekouConstants.counter <= 0) {
            return true;
        }

        return false;
    }




}
