/*
 * Base fragment with a fixed setup order and optional EventBus registration. After getLayoutId is
 * inflated, onViewCreated calls initView, initDatas and initListener in that order. It then
 * registers with the default EventBus only when isStartEventBus returns true and
 * BaseActivity.hasSubscribe agrees, and onDestroyView unregisters. onLazyLoadFirst fires at most
 * once per instance, at the first onResume or setUserVisibleHint where the fragment is visible.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import ui.BaseActivity;

public abstract class BaseFragment extends Fragment {

    private boolean mRegistered;
    private boolean mLazyLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initDatas();
        initListener();
        // Registering after the init calls means no event can reach a subscriber before its views
        // and adapter exist. mRegistered makes sure unregister only runs after a matching
        // register.
        if (isStartEventBus() && BaseActivity.hasSubscribe(this)) {
            EventBus.getDefault().register(this);
            mRegistered = true;
        }
    }

    @Override
    public void onDestroyView() {
        if (mRegistered) {
            EventBus.getDefault().unregister(this);
            mRegistered = false;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the view exists; in that case loading waits for
        // onResume.
        if (getView() != null) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!mLazyLoaded && getUserVisibleHint()) {
            mLazyLoaded = true;
            onLazyLoadFirst();
        }
    }

    protected boolean isStartEventBus() {
        return false;
    }

    protected void initDatas() {
    }

    protected void onLazyLoadFirst() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initListener();
}
