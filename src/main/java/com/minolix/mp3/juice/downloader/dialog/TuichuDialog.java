package com.minolix.mp3.juice.downloader.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.StringFog;
import com.minolix.mp3.juice.downloader.base.BaseDialogFragment;

public class TuichuDialog extends BaseDialogFragment {

    private long allcount;

    TextView alltv;
    TextView needtv;
    ImageView profileiv;
    TextView profiletv;


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_ouse_tuichu;
    }

    @Override
    public void bindView(View v) {
        alltv = v.findViewById(R.id.alltv);
        needtv = v.findViewById(R.id.needtv);
        profileiv = v.findViewById(R.id.profileiv);
        profiletv = v.findViewById(R.id.profiletv);
        v.findViewById(R.id.exittv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                if (mListener != null) {
                    mListener.onExit();
                }
            }
        });
        v.findViewById(R.id.ratetv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                if (mListener != null) {
                    mListener.onRate();
                }
            }
        });

        alltv.setText(String.valueOf(allcount));
        if (allcount < 10) {
            needtv.setText(String.valueOf(10 - allcount));
            profileiv.setImageResource(R.drawable.icon_ouse_dengji1);
            profiletv.setText(StringFog.decode("VJWfa0Bc\n", "FufwBTo5cHk=\n"));
        } else if (allcount < 20) {
            needtv.setText(String.valueOf(20 - allcount));
            profileiv.setImageResource(R.drawable.icon_ouse_dengji2);
            profiletv.setText(StringFog.decode("PBMYbA==\n", "e3x0CDqWcOw=\n"));
        } else if (allcount < 50) {
            needtv.setText(String.valueOf(50 - allcount));
            profileiv.setImageResource(R.drawable.icon_ouse_dengji3);
            profiletv.setText(StringFog.decode("rNFAcGz/C78=\n", "6LghHQORb8w=\n"));
        } else if (allcount < 100) {
            needtv.setText(String.valueOf(100 - allcount));
            profileiv.setImageResource(R.drawable.icon_ouse_dengji4);
            profiletv.setText(StringFog.decode("/P25ewuS\n", "sZzKD27gjh0=\n"));
        } else if (allcount < 1000) {
            needtv.setText(String.valueOf(1000 - allcount));
            profileiv.setImageResource(R.drawable.icon_ouse_dengji5);
            profiletv.setText(StringFog.decode("Ad920A==\n", "SrYYt/kCB4w=\n"));
        } else {
            needtv.setVisibility(View.INVISIBLE);
            profileiv.setImageResource(R.drawable.icon_ouse_dengji5);
            profiletv.setText(StringFog.decode("Ad920A==\n", "SrYYt/kCB4w=\n"));
        }

    }

    private void unsu(){
    }

    private OnexitListner mListener;

    public void setOnSelectListner(OnexitListner mListener) {
        this.mListener = mListener;
    }

    public interface OnexitListner {
        void onExit();

        void onRate();
    }

    public void setcount(long count) {
        allcount = count;
        unsu();
    }
}
