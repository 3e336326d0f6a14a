/*
 * Shows a list of FindBean items in a RecyclerView, one row per item with an optional image and a
 * title. Tapping a row opens that item's url through ShareUtils.viewUri. The adapter keeps the
 * list it is given, first from the constructor and later from setDatas, which then redraws every
 * row.
 */
package com.minolix.mp3.juice.downloader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.untils.ShareUtils;

import house.FindBean;

import java.util.ArrayList;

public class FaxianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The constructor and setDatas both store the caller's list itself, and a null list shows no
     * rows because getItemCount returns zero for it.
     */
    private ArrayList<FindBean> mDatas = new ArrayList();


    public FaxianAdapter(Context context, ArrayList<FindBean> datas) {
        mContext = context;
        mDatas = datas;
    }


    public void init() {

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VideoSmallHolder itemHolder = (VideoSmallHolder) holder;
        final FindBean data = mDatas.get(position);

        // Only a positive resource id sets the image. With zero or less, a recycled row keeps
        // whatever image it showed before.
        if (data.resource > 0)
            itemHolder.imageIv.setImageResource(data.resource);
        itemHolder.titleTv.setText(data.title);

        // The tag carries the bound bean, so the click handler reads the item this row shows at
        // click time.
        itemHolder.itemView.setTag(data);
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindBean data = (FindBean) view.getTag();
                // Any Throwable thrown while opening the url is swallowed, so a failed open leaves
                // the tap with no visible effect.
                try {
                    ShareUtils.viewUri(view.getContext(), data.url);
                } catch (Throwable e) {
                }

            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies its layout params, and RecyclerView
        // attaches the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ouse_faxian, viewGroup, false);
        return new VideoSmallHolder(itemView);
    }

    public void setDatas(ArrayList<FindBean> datas) {
        init();
        // init has an empty body, so this only swaps the list reference and then rebinds every
        // row.
        mDatas = datas;
        this.notifyDataSetChanged();

    }

    public class VideoSmallHolder extends RecyclerView.ViewHolder {
        ImageView imageIv;
        TextView titleTv;

        public VideoSmallHolder(@NonNull View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.image_iv);
            titleTv = itemView.findViewById(R.id.title_tv);
        }
    }


}
