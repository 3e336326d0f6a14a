package com.minolix.mp3.juice.downloader.untils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;

public class ImageHelper {


    /**
     * @param img      加载到哪个 ImageView
     * @param url      图片 URL
     * @param ctx      上下文
     * @param width    目标宽度（dp）
     * @param height   目标高度（dp）
     */
    public static void load(ImageView img,
                            String url,
                            Context ctx,
                            int width,
                            int height) {


        try {
            if (width > 0 && height > 0) {
                Glide.with(img.getContext())
                        .load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_ouse_music)
                                .error(R.drawable.icon_ouse_music)
                                .override(
                                        Utils.dpToPx(ctx, width),
                                        Utils.dpToPx(ctx, height)
                                )
                        )
                        .into(img);
            } else {
                // 自适应布局下载Bitmap，不固定宽高
                Glide.with(img.getContext())
                        .load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_ouse_music)
                                .error(R.drawable.icon_ouse_music)

                        )
                        .into(img);
            }
        }catch (Throwable e){
            img.setImageResource(R.drawable.icon_ouse_music);
        }


    }
}
