package douse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.StringFog;

public class BGHELLO extends Fragment {
    private static final String ARG_PARAM1 = StringFog.decode("2WCk1/ES\n", "qQHWtpwjTS4=\n");
    private static final String ARG_PARAM2 = StringFog.decode("vpwjQ6X7\n", "zv1RIsjJ378=\n");

    private String mParam1;
    private String mParam2;

    public BGHELLO() {
    }

    public static BGHELLO newInstance(String param1, String param2) {
        BGHELLO fragment = new BGHELLO();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ouse_library, container, false);
    }
}
