package fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;

import widget.SegmentControlView;

import java.util.ArrayList;
import java.util.List;

public class MusicTabsFragment extends BaseFragment {

    SegmentControlView segmentControl;
    ViewPager viewpager;
    private FragmentPagerAdapter mAdpter;
    private List<Fragment> mFragments = new ArrayList<>();

    private void initViewPages() {
        mFragments.clear();
        mFragments.add(MusicListFragment.newInstance(0));
        mFragments.add(MusicListFragment.newInstance(1));

        mAdpter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
    protected int getLayoutId() {
        return R.layout.fragment_ouse_toptwo;
    }

    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        initViewPages();
        segmentControl.setViewPager(viewpager);
    }

    @Override
    protected void initListener() {
        segmentControl.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                if (viewpager != null) {
                    viewpager.setCurrentItem(index);
                }
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        segmentControl = view.findViewById(R.id.scv);
        viewpager = view.findViewById(R.id.viewpager);
    }


}
