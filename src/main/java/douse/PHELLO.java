package douse;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;

public class PHELLO extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouse_video);

    }
}
