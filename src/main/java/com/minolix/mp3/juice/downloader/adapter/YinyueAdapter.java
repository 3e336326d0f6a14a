/*
 * Binds a list of Song objects to rows that show cover, title, artist and duration, each with a
 * download icon. Tapping a row posts a sticky SongListEvent with a copy of the whole list and the
 * tapped position, so a subscriber that registers later still receives it. The download icon goes
 * through tryDownload, which may show a reward dialog before DownloadHelper starts the download.
 * The list is held by reference, so its owner changes it in place and then calls
 * notifyDataSetChanged.
 */
package com.minolix.mp3.juice.downloader.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.guanggao.MaxJiangli;
import com.minolix.mp3.juice.downloader.untils.GuanggaoRewardDialog;
import com.minolix.mp3.juice.downloader.untils.ImageHelper;

import download.DownloadHelper;

import evtevia.EHELLO;

import house.Song;
import house.SongListEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import ui.MainActivity;

public class YinyueAdapter extends RecyclerView.Adapter<YinyueAdapter.SongHolder> {

    private Context mContext;
    private ArrayList<Song> mDatas;

    public YinyueAdapter(Context context, ArrayList<Song> datas) {
        mContext = context;
        mDatas = datas;
    }

    // reward gate: a watched ad and an ad that cannot be had both start the download
    public static void tryDownload(final Activity activity, final Song song) {
        // The reward dialog is offered only when the config's rewardpop is positive and
        // MainActivity.notRewardOrRunOut() returns true. Otherwise, for example with rewardpop 0,
        // the download starts at once.
        if (EHELLO.config.rewardpop > 0 && MainActivity.notRewardOrRunOut()) {
            MaxJiangli.getInstance().showRewardDialog(activity, song, new GuanggaoRewardDialog.OnRewardCallback() {
                @Override
                public void onRewarded() {
                    DownloadHelper.getInstance().startDownload(song, activity);
                }

                @Override
                public void onFailed() {
                    DownloadHelper.getInstance().startDownload(song, activity);
                }
            });
        } else {
            DownloadHelper.getInstance().startDownload(song, activity);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows no rows instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public SongHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params and leaves attaching to the RecyclerView.
        return new SongHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ouse_yinyue, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SongHolder holder, final int position) {
        // position is the adapter position at bind time. It is sent with the whole list so the
        // receiver knows which entry was tapped.
        final Song song = mDatas.get(position);
        ImageHelper.load(holder.imageIv, song.image, mContext, 50, 50);
        holder.titleTv.setText(song.title);
        holder.artistTv.setText(song.artistName);
        holder.durationTv.setText(song.duration);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().postSticky(new SongListEvent(mDatas, position));
            }
        });
        holder.downloadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext is cast to Activity, so the adapter must be built with an Activity
                // context, as LibraryFragment does with getActivity().
                tryDownload((Activity) mContext, song);
            }
        });
    }

    /**
     * Caches the five child views of item_ouse_yinyue so each bind does not repeat the
     * findViewById lookups.
     */
    public class SongHolder extends RecyclerView.ViewHolder {
        ImageView imageIv;
        TextView titleTv;
        TextView artistTv;
        TextView durationTv;
        ImageView downloadIv;

        public SongHolder(@NonNull View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.image_iv);
            titleTv = itemView.findViewById(R.id.title_tv);
            artistTv = itemView.findViewById(R.id.artist_tv);
            durationTv = itemView.findViewById(R.id.duration_tv);
            downloadIv = itemView.findViewById(R.id.download_iv);
        }
    }
}
