package dradalix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.safedk.android.utils.Logger;
import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.StringFog;
import com.minolix.mp3.juice.downloader.adapter.YinyueAdapter;
import com.minolix.mp3.juice.downloader.log.ReferLaiyuan;
import com.minolix.mp3.juice.downloader.untils.Constants;
import com.minolix.mp3.juice.downloader.untils.Timeutils;
import com.minolix.mp3.juice.downloader.wangluo.JamLaoda;
import com.minolix.mp3.juice.downloader.wangluo.y.YLaoda;
import com.wang.avi.AVLoadingIndicatorView;

import evtevia.EHELLO;

import house.Song;

import ui.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class XHELLO extends BaseActivity {

    private static final String CHART_ITEM = StringFog.decode("BynPy3TotjwBLA==\n", "ZEGuuQC330g=\n");
    private static final String CHART_TITLE = StringFog.decode("ziF74OuxBM3ZJX8=\n", "rUkakp/ucKQ=\n");

    RecyclerView mRecyclerView;
    TextView errorTv;
    TextView emptyTv;
    TextView mtitleTv;
    AVLoadingIndicatorView loadingV;
    Toolbar mToolbar;

    private YinyueAdapter mAdapter;
    private String mItem;
    private String mTitle;
    private int mType = 1;
    private ArrayList<Song> mDatas = new ArrayList<>();

    public static void launch(Context context, String chartItem, String title) {
        Intent intent = new Intent(context, XHELLO.class);
        intent.putExtra(CHART_ITEM, chartItem);
        intent.putExtra(CHART_TITLE, title);
        if (!(context instanceof Activity)) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safedkStartActivity(context, intent);
    }

    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ouse_bangdan;
    }

    @Override
    protected void initBundleExtra(Bundle bundle) {
        super.initBundleExtra(bundle);
        mItem = getIntent().getStringExtra(CHART_ITEM);
        mTitle = getIntent().getStringExtra(CHART_TITLE);
    }

    /**
     * Returns true when the cleaned, lower-cased title contains any non-empty entry of the list.
     */
    private boolean banSongs(String title, List<String> bannedWords) {
        if (TextUtils.isEmpty(title)) {
            return false;
        } else {
            title = title.replaceAll(StringFog.decode("JnwE/gqzcDxZeXf2XroZQFZhUq0IqAwhQnN1jFi1EiQhAXWLFM8=\n", "fVwp0HSSMB8=\n"), "").toLowerCase();
        }

        for (String banned : bannedWords) {
            if (!TextUtils.isEmpty(banned) && title.contains(banned)) {
                return true;
            }
        }
        return false;
    }

    private void dealData() {

        if (loadingV != null) {
            loadingV.setVisibility(View.GONE);
            errorTv.setVisibility(View.GONE);
            emptyTv.setVisibility(View.GONE);
        }
        if (mDatas == null || mDatas.size() == 0) {
            empty();
            return;
        }
        Collections.shuffle(mDatas);
        //屏蔽大咖列表
        String[] blockedWords = StringFog.decode("dh9MIvgzsV1nHxEztDO5EWcXTDO8bqRVZwURIrkosUV2EVIqvm6yWWUTRG63MaVSeBtdMaZutU54\nFVduvSK+T35HDHHsbrhVeRJVbr8isVJ2G08iuG66WXYaUzambrpUdh1dMbpuulN/GE86viajEXwf\nTy60N7tTeRhZIKEqv1I6HUkutDGjXXkDESiiJqNVdgRIK6Ax/VB4AFkroCL9UXYYSSa5ILFOZRdP\nILpuvVl7E1InvG69VnIXUCygMP1TbQNSIvgxv092Gv/utG6iRXQZUyewMf1PcgRVJqZuo1RlE1g5\n+Dq/RGMfEZNgk2Lsp6aDk2uTa+2bpoGTZW4AgsfN7cQF8wCBx87s9viTb+ypp62SV5Nr7ZmmjZNr\nk2Ltm1vs/AX9AIfG+uz+BfP9XXYcETm8J/1dfAVdMfgmpF1yBFMgvm4AgMfI7PgExACMx8vs+wX2\n/V12H0wi+CK5UW5bUSKnKrdTOpW9wTbCVN+Wyd/BUqBSrzqVv902wHrflMrfwWGgU4D09ZegVsr9\nXXMfSDq0brpFZxNSbqYupFNgW0UksC39VG4UWS/4J7FSdhpZLfgnsUUhW0g0vCC1ESUGUW6hMbFF\nfFtVN686/VJ+DFU2+C2xTnMGXW6wO78R++Gtr1PP/V10HUwqu26kXXIPWSy7brtFYh5FNrtus0hz\nBFlusCemWXtbTyu8LbVZOgZZMb82vhF1GV1upjagWWUbETS0OqYRYwBEMvilRoXw06KrYPT9VXwZ\nUm63KrdedhhbbrQovUk6AFUquyr9XmMFETWwLaRZcltIO6FuolNgDkgs+C2lG3IFSG6yJaJVchhY\nbrsrqUxyW1g1oi39UHITVDqgLf1efhFUKqFuulN8AVMt+CSnXXkYXW67IrhTeBgRLKAtt0h2W1k3\nsS4TgDoTRS20N7lQOh1JOaYmu1U6Al2Acie/+IhbTiKsIqZfOhlSNqEsoBF8tYolu26+VXkR//+7\nbqNdeRVdKPiAd1V5F08i+CQTgGUVXS0W5P1OYRNFIqNutF17AlMzp26xRXMfUCSwbr1VeQVdMfgu\nollkE05uviK+SHYaVW64IrtafhpdbrAtpFvUylFuvjG5V3YEES6wMalZeVteJqcou0llW1kvtDG1\nEXgESSi9bhWjdhhXIqZuuFVzBF1utCq8SGIY/+T4LbJJewJObr4ivVllW1cmvIZPXXlbUDa+K7FS\nOhpVMLQ6tBFlAFk6tDX9T34bSDG8brVSeh9PKvg1tU58A09upyK0VHYSV264KLlSdltJKbQivll5\nW1k6ujaiXnhbXS+wLbFVeVtaIrwtpE54W1AvrCexUnRbViKiIr5VOgVUMr4ivRF/B1gqsiK8EXYP\nXS60brFebhJdLbYm/VJ+D10rtDC1WToXVCKmKv1eeBleLrAx/VllE1EmvW6+XWUfXyugLf1IcgRZ\nIbwt/V5+GEgmp26jVXMfTyC6Lv1YfhpRJvgiulVwA1U3+C61VHUZUyG0br5edhhbIvgmoll7H0Um\n+Ci4SXMXETG0ILVPdltLIrcntVd/W1AqsCa5UDodWCq7N7URcx9SHKEmohF1F1gkoDr9XX0XXjOn\nJr0RfhJVLKFuIKGO4czeTNkgoY77zN5M2SChjtsRs0jaVcyK76azSNpGzIrvnbNI2nTMiu+Ws0ja\neBHn66XhJd5Juefrpdkl3kmq5+ul4iXeSZjn66XpJd5JlDoZUjq4NqMRexNXLrow/VB/F1KGSib9\nUHYEXS++brhOdgJTOvguuUh1Hl0n+C65SHUXWCv4IbVFeBhfJvghtUV4GF+AfG6jVHIbXTG6LP1Z\nchJOJrYs/UZyE0g1+Dm1WXUDT26vJrUJOgxZJrsmpxFtE1kuoDC5EWAXSia4NqNVOgVZN7wttFV2\nW10tsTG/TGUXWG60NblYZRNZMPghtU5yAhExvCuxUnkXES+jKr5UdgRObrQvuVp+BElupzaqWXUD\nUDahOhSNOhpQIr06FI17W1EusDezSXoXETG6MLFQfhcRIqY3olNjF1dupi6xSHQZUi34KbFdeRdR\nbr8ivl12GxEptC2xUToZVC2mOrsRZR9fJ7Q1uU86BlMztiuxTmNbWS2gML1TYR8Rh0oivlFiBREp\nrDP9RXBbTy74J6JZdhtJMPgosVd2GREmuyq1UWJbUiu7IaVbOhJdLbQv/Vp+AFkwsC2jEXkTSCf4\nJLFdeRMRJ70mtVFyW14sui61TjoeXSu0MLkRdRRFJ7QtsxF2D10utG68XXsRWTH4LqVIYx9RbqYr\nsVd2GxEptDSxXXkfES+5OrRdeRURJbwtvkhlGVAv+CK8WXkXESi8LbEReRRJL6Ex/V1uAkkttm6x\nRWMDUoBybrhOYh1UbrAvsU5yW1Empzq1UTobXSi8L7ERehNOILAx/Vh2Gkgsu26mWWUfRSL4Iqn/\nsB9SbrsqvltiGBEtvC23/6sYWG60LaVIeAZILPgnv/iIA1FusC2pXToYXSu6LP1WeB1LLLtuPaSX\nnbfLOf5016TCaBX4Jr5UbgZZLfipZrD67riobMv9XWUSUzS8IP1PeBhFbrgsvll8H1Fuoyy8SXoT\nES2gN7VfZRdabqEmtBEmRA8kum6+SWMTUSKyKv1SYgJZMbAguRFzGVIxtC6jEWO1gDG+LhOAbVtT\nL7kzolNzAxExsDq+UXIYESKxh2FRerWAOfgmqll5F1cw+Dq4XXkb//+vbrJdYxlTJbMq/VV7F1Ar\ntC39Rn8XUii6gHcRZAJRNqYqs1F+W1E2pyexEW4YWTO3IqNIOhNfJrg2vV06FEkxtDr9U9PpSTm9\nIr4RbR5dLb4ssxF9El0zsCj9XW4S+PK7brFFcx9SbrAkE4B7F1AnvG6yXX8XESKxh2FOYxdIL/gr\nsU5wE1BuvTmxSHATTm63Jr5b1MoRNxb/vFhyGxEvtC+jU3kFETG0KLJJe1tOIKAkE4B5W18muCG1\nUDq1myK+IrwRdBdXIrlutVR2FFUvvG61UXICXSi0L/1ZZQ9dNrk2FKM6FE42rCIVozoTXya4Nr0R\nchVZMLCAd1c6G1UttDCxUjobTiK9KLFOdltRMbAosUU6BE8irIBsUnIEESanN6VS1NERJqwzuVM6\nF0gqvSaiVzoXSC60N6VOOgRUIqEkE4rU0RE2tDe3/6sYESWgL7lSOgRUIqEkv186A1IntCKiXTod\nVCK7KLVPOhpeJrsmols6Ef//uSe1UjoR//+5hk9ZeVtbNrkwtVI6AFktrIBsTjoXUiewLrVUOhdF\nKLogtUx8W1k6vC27XWUXES60KLFO08dfbrgiu11lH19urCKjRXYa/+T4MbVRcxNOKvgttFllBl06\nsW6qRnICRYdkL7QRbQxZN6wqvFg6HV0vtya+EXwXTiS6brVSdhhYLBHc/VdiFF03+Da8SdLpVzYQ\n3P1echpRIqEq/VB+BV02rza+EXoQ//X4LrlOfBNQIrhuv05hE//1oSb9Rm0TRianMP1OdgJeLK9u\npF1xF18mtib9SHYQXTC0Lf1Gdhj/9bsg/VJ+Gv//syaiEXkfUDazJqIRbRdSgHIsvF06GUYiuye/\n+IhbUYBpMbdZc1tMKrsrsVJ+W0wquysTnnkfETG0NblVeRVVbqcms1d4GhEhsDGkVHYCESK+KhOb\nfhtZLfgwtf+wH1AkFv+iEXISXTC0Ov1YchBZMbJuokh2FFkxsG61RnIYXSimNv1PfhRZL7YivhF+\nG1smpiIUozofUiK7Irv/sFtPLLsltV9+FFUw+IZPVXoXUG6hIqJXdhgRh0ohsUViBEhuuCqkXnIF\nWW6jJqJdOhpXIrsov1I6E1IqoYBsTnxbUy22IrVKdB8RLLsgsVB4ElVuvjC1V2QXWCL4ObFXfANR\nbqwttUhkF1Aq+CGiSW4XT26wJ7lPOhRdIbQusll5W1oioSq4EXK1my6whk9dZVtbgGkvo1l5W1gs\noSKkUDoYXS2xLLdJOhH//7kvtU5+GBE3vC6mXWUXTyL4LKJKchlIJvgwtU9jtYAxviqpWToMXS26\nLbMRfBdSIbQ6/V5yBFQioW66U24CSTG+IrsRdRdeIrgqv1BiW0ghsDC1UjoTUiqhNqJXOhJdMa8q\nqRF6s6Mipyi5EXMXTiynN/1Ifh1XLLtupk5iBl0u+C2zVXC1ijn4LLxdeRRZMbButFl4F1cisW69\n/6sMVSi6L79WflteKq8qvV52Hv/ksG6jXXsAWSe6h08ReQVdL7QypRFiF0gkoC39XWUXUia6L/1I\nYhdSIqGAbE46DFgiuIBsRn5bVCKnNbVaYhcRMLQvo/+hW1AmtyqkWXkCXTH4LbVOegNPKrYqvlg6\nGlU7vC20EXMeXS60KLERfBdPLLox/Uh+HV0ip26yU3saRTS6LLQReBlQKL0q/V15HV0usCv9SHsf\nVyaxK7ERfRdVK7Qt/VZ2D1Qiu264XXkDUSK7brlScx9dbrsiu1Z/AxExtCmxT2MeXS34MKVScwRd\nLbxus11lElUh+Cq+V2QBWSL4KLFdZRVUIvguqUt4BE9usCejVHITETC9KLFPchgRMbQuoF16W042\nuDOlUToFUy2xJqJJOgJUM6A3vFU6Bkk3tC+5EXMXTCylML8RdgVULbwou1M6Al0uvC/9SHIaSSSg\nbr1dZRdIK7xuoEl5HF0hvG69XXsXRSK5brdJfRdOIvgosVJ5F1gi+C66WXYaUzamKbU=\n",
                "F3Y8Q9VD0Dw=\n").split(StringFog.decode("Hw==\n", "MktwXcYJFFk=\n"));
        List<String> filters = new ArrayList<>(Arrays.asList(blockedWords));
        filters.addAll(Arrays.asList(StringFog.decode("YDnM4Q2BqFZ+M8ajAt+yH3ozwOEch7UQPj7duA+a9h1mP9/hAZi+Gn8zwb8=\n",
                "E1y0zGzy23s=\n").split(StringFog.decode("jQ==\n", "oKd/xYFKMDk=\n"))));

        if (!TextUtils.isEmpty(EHELLO.config.banbigartist)) {
            String[] words = EHELLO.config.banbigartist.split(StringFog.decode("NA==\n", "Gf0h4kue2lo=\n"));
            filters.addAll(Arrays.asList(words));
        }

        if (!TextUtils.isEmpty(EHELLO.config.so)) {
            String[] words = EHELLO.config.so.split(StringFog.decode("dQ==\n", "WEdNI2fw2sw=\n"));
            filters.addAll(Arrays.asList(words));
        }
        if (!TextUtils.isEmpty(EHELLO.config.sx)) {
            String[] words = EHELLO.config.sx.split(StringFog.decode("kA==\n", "vQegxO30AN8=\n"));
            filters.addAll(Arrays.asList(words));
        }


        Iterator<Song> iterator = mDatas.iterator();
        while (iterator.hasNext()) {
            Song data = iterator.next();
            if (banSongs(data.title, filters) || banSongs(data.artistName,
                    filters)) {
                iterator.remove();
            }
        }


        if (mDatas == null || mDatas.size() == 0) {
            empty();
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

    }

    private void empty() {
        if (errorTv != null) {
            errorTv.setVisibility(View.GONE);
            loadingV.setVisibility(View.GONE);
            emptyTv.setVisibility(View.VISIBLE);
        }
    }

    private void error() {
        if (errorTv != null) {
            errorTv.setVisibility(View.VISIBLE);
            loadingV.setVisibility(View.GONE);
            emptyTv.setVisibility(View.GONE);
        }
    }

    private void requestDatas() {
        mDatas.clear();
        loadingV.setVisibility(View.VISIBLE);
        errorTv.setVisibility(View.GONE);
        emptyTv.setVisibility(View.GONE);

        if (mType == 9) {
            String text = YLaoda.getInstance().keyValues.get(mItem);
            YLaoda.getInstance().searchByPrefix(text, new YLaoda.onSearchListener() {
                @Override
                public void onSearchError() {
                    error();
                }

                @Override
                public void onSearchSuccess(List<StreamInfoItem> items) {
                    if (items != null && !items.isEmpty()) {
                        for (int i = 0; i < items.size(); i++) {
                            StreamInfoItem item = items.get(i);
                            Song song = new Song();
                            song.setDuration(Timeutils.formatDuration((int) item
                                    .getDuration()));
                            song.channel = 9;
                            song.id = TextUtils.isEmpty(item.getUrl()) ?
                                    String.valueOf(item.hashCode()) : ReferLaiyuan.digestToHex
                                    (item.getUrl());
                            song.setTitle(item.getName());
                            song.setArtistName(item.getUploaderName());
                            song.setDownloadUrl(null);
                            song.setListenUrl(item.getUrl());
                            song.setImage(item.getThumbnailUrl());
                            mDatas.add(song);

                        }
                        dealData();
                    } else {
                        empty();
                    }

                }

                @Override
                public void onSearchEmpty() {
                    empty();
                }
            });
        } else {
            new JamLaoda().loadLatestTracks(20, 0, new JamLaoda.JamCallback() {
                @Override
                public void onTracksLoaded(List<Song> tracks) {
                    if (tracks != null && !tracks.isEmpty()) {
                        mDatas.addAll(tracks);
                        dealData();
                    } else {
                        empty();
                    }
                }

                @Override
                public void onFinished(boolean success) {
                    if (!success) error();
                }
            });
        }

    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv);
        errorTv = findViewById(R.id.error_tv);
        emptyTv = findViewById(R.id.empty_tv);
        loadingV = findViewById(R.id.aviLoad);
        mtitleTv = findViewById(R.id.titleTv);
        mToolbar = findViewById(R.id.toolbar);
    }

    @Override
    protected void initDatas() {
        mToolbar.setTitle(mTitle);
        mtitleTv.setText(mTitle);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new YinyueAdapter(this, mDatas);
        mRecyclerView.setAdapter(mAdapter);


        if ((ReferLaiyuan.isSdkEnabled() || ReferLaiyuan.isTrusted()) && EHELLO
                .config
                .yt && Constants.getCurrentIndex() >= EHELLO.config.opencount) {
            mType = 9;
        }

        requestDatas();
    }

    @Override
    protected void initListener() {
        errorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDatas();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
