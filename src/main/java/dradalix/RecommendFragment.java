/*
 * Wires nine chart and mood entries in its layout so that a tap calls XHELLO.launch with three
 * arguments: the host Activity, a YLaoda key for that entry, and the tapped view's own text as the
 * title. All behaviour is set up in initView. The listener, data and teardown hooks add nothing
 * beyond BaseFragment: one is empty and the others only call super.
 */
package dradalix;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.wangluo.y.YLaoda;

import fragment.BaseFragment;

/** @noinspection unused*/
public class RecommendFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ouse_topall;
    }

    @Override
    protected boolean isStartEventBus() {
        // Answers true to BaseFragment's event-bus flag, like the discover screen.
        return true;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Each view's displayed text doubles as the title passed on, so relabelling a view in the
        // layout changes what is sent; the cast requires every one of these ids to be a TextView
        // or a subclass such as Button.
        rootView.findViewById(R.id.top100golobal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, tapping the view whose label reads as the global top chart sends
                // keyTop100Global together with that exact label string.
                XHELLO.launch(getActivity(), YLaoda.keyTop100Global, ((TextView) view).getText().toString());
            }
        });
        rootView.findViewById(R.id.top100us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XHELLO.launch(getActivity(), YLaoda.keyTop100Us, ((TextView) view).getText().toString());
            }
        });
        rootView.findViewById(R.id.toprock50).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XHELLO.launch(getActivity(), YLaoda.keyTopRock50, ((TextView) view).getText().toString());
            }
        });
        rootView.findViewById(R.id.newweek).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XHELLO.launch(getActivity(), YLaoda.keyNewWeek, ((TextView) view).getText().toString());
            }
        });
        // new50 and new20 each carry their own key, so the list chosen depends on the key, not on
        // the wording of the label.
        rootView.findViewById(R.id.new50).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XHELLO.launch(getActivity(), YLaoda.keyNew50, ((TextView) view).getText().toString());
            }
        });
        rootView.findViewById(R.id.new20).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XHELLO.launch(getActivity(), YLaoda.keyNew20, ((TextView) view).getText().toString());
            }
        });
        // The three mood entries follow the same pattern, each with its own YLaoda key and its
        // label as the title.
        rootView.findViewById(R.id.moodevening).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XHELLO.launch(getActivity(), YLaoda.keyMoodEvening, ((TextView) view).getText().toString());
            }
        });
        rootView.findViewById(R.id.moodeasy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XHELLO.launch(getActivity(), YLaoda.keyMoodEasy, ((TextView) view).getText().toString());
            }
        });
        rootView.findViewById(R.id.moodmelody).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XHELLO.launch(getActivity(), YLaoda.keyMoodMelody, ((TextView) view).getText().toString());
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Left empty because every click handler is already attached in initView.
     */
    @Override
    protected void initListener() {

    }





    @Override
    protected void initDatas() {
        super.initDatas();
    }


}
