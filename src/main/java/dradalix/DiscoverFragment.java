/*
 * Shows a two-column grid of discover entries built from three parallel resource arrays (icons,
 * titles, URLs), with an optional banner. initView finds the views, sets up the RecyclerView and
 * creates the adapter over the shared mDatas list. initDatas then fills that list and hands it to
 * the adapter, so it relies on initView having run first. The banner is requested only after the
 * data is set, and only when the config's ad flag is on.
 */
package dradalix;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.adapter.FaxianAdapter;
import com.minolix.mp3.juice.downloader.guanggao.MaxSearchHengfu;

import evtevia.EHELLO;

import fragment.BaseFragment;

import house.FindBean;

import java.util.ArrayList;

/** @noinspection unused*/
public class DiscoverFragment extends BaseFragment {


    RecyclerView mRecyclerView;
    LinearLayout bannerLl;
    private FaxianAdapter mAdapter;
    /**
     * Backing list shared with the adapter; initDatas appends without clearing, so each call adds
     * another full set of entries.
     */
    private ArrayList<FindBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ouse_faxian;
    }

    @Override
    protected void initListener() {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Override
    protected boolean isStartEventBus() {
        // Answers true to BaseFragment's event-bus flag for this screen.
        return true;
    }

    private void loadBanner() {
        // Skips the banner once the fragment is detached, since the loader is given the Activity.
        if (getActivity() == null) {
            return;
        }

        if (EHELLO.config.ad) {
            if (bannerLl != null)
                MaxSearchHengfu.getInstance().loadBanner(getActivity(), bannerLl);
        }
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        //默认数据
        String[] titles = getResources().getStringArray(R.array.findtitles);
        TypedArray icons = getResources().obtainTypedArray(R.array.findicons);
        String[] urls = getResources().getStringArray(R.array.findurls);


        // The loop length comes from the icon array, so titles and urls must hold at least as many
        // entries or indexing throws; an icon entry that is not a resource yields id 0.
        for (int i = 0, length = icons.length(); i < length; i++) {
            FindBean bean = new FindBean();
            bean.resource = icons.getResourceId(i, 0);
            bean.title = titles[i];
            bean.url = urls[i];
            mDatas.add(bean);
        }
        // Recycled only after the loop's last getResourceId, because a TypedArray must not be read
        // after recycle.
        icons.recycle();
        mAdapter.setDatas(mDatas);
        loadBanner();

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        bannerLl = rootView.findViewById(R.id.banner_ll);
        mRecyclerView = rootView.findViewById(R.id.rv);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


        mAdapter = new FaxianAdapter(getActivity(), mDatas);
        mRecyclerView.setAdapter(mAdapter);


    }
}
