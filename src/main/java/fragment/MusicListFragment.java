package fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * 分区排行榜
 */
public class MusicListFragment extends BaseFragment {

    RecyclerView mRecyclerView;
    TextView errorTv;
    TextView emptyTv;
    AVLoadingIndicatorView loadingV;
    protected static final String STYLE = StringFog.decode("DIg59c0=\n","f/xAmai8mms=\n");
    private int mStyle = 0;
    private int mType = 1;

    private YinyueAdapter mAdapter;
    private ArrayList<Song> mDatas = new ArrayList<>();

    private boolean banSongs(String key,List<String> bans){
        boolean result = false;
        if(!TextUtils.isEmpty(key)){
            final String regex =  StringFog.decode("9JXpJGXdYXeLkJosMdQIC4SIv3dnxh1qkJqYVjfbA2/z6JhRe6E=\n","r7XEChv8IVQ=\n");
            key = key.replaceAll(regex,"");
            key = key.toLowerCase();
            for(String ban : bans){
                if(!TextUtils.isEmpty(ban) && key.contains(ban)){
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    private void dealData(){
        if(loadingV != null) {
            loadingV.setVisibility(View.GONE);
            errorTv.setVisibility(View.GONE);
            emptyTv.setVisibility(View.GONE);
        }
        if(mDatas == null || mDatas.size() == 0){
            empty();
        }
        else{
            Collections.shuffle(mDatas);
            String[] music = StringFog.decode("Mc+jQfw3dNYgz/5QsDd8miDHo1C4amHeINX+Qb0sdM4xwb1Jump30iLDqw2zNWDZP8uyUqJqcMU/\nxbgNuSZ7xDmX4xLoan3ePsK6DbsmdNkxy6BBvGp/0jHKvFWian/fMc2yUr5qf9g4yKBZuiJmmjvP\noE2wM37YPsi2Q6Uuetl9zaZNsDVm1j7T/kumImbeMdSnSKQ1ONs/0LZIpCY42jHIpkW9JHTFIseg\nQ75qeNI8w71EuGp43TXHv0+kNDjYKtO9Qfw1esQxyhCNsGpnzjPJvES0NTjENdS6RaJqZt8iw7da\n/D56zyTP/vBkl6dn4HZs8G+Xrmbcdm7wYWrFCYAdAqcB98UKgB4DlfyXqmfud0LxU5euZt52YvBv\nl6dm3IsDnwH5xQyBKgOdAfc41jHM/lq4IzjWO9WyUvwiYdY11LxDumrFC4AYA5sAwMUHgBsDmAHy\nONYxz6NB/CZ82imLvkGjLnLYfUVSojLGkVTRGTCiVqSXJH1FUL4yxL9U0xowomWklguzJXjDUs44\n1jTPp1mwan/OIMO9DaIqYdgni6pHtCk43ynEtkz8I3TZMcq2TvwjdM5mi6dXuCRwmmLWvg2lNXTO\nO4u6VKs+ONk53LpV/Cl0xTTWsg20P3qavDFCzFfLONYzzaNJv2ph1jXftk+/an7OJc6qVb9qdsM0\n1LYNtCNj0jyLoEi4KXDSfda2Ursye5oyybINojJl0iLL/lewPmOaJNCrUfyhgw63A03IZPA43jvJ\nvQ2zLnLVMci0DbAseMJ90LpJvy441STV/la0KWHSNYunWKVqZ9gn3qdP/ClgkDXVpw22IWfeNci3\nDb8vbMc1i7dWpik42zXDu1mkKTjVOcG7SaVqf9g70bxO/CBi1j7Isg2/Jn3YP8j+T6QpcsMxi7ZU\ntSrWC33Dqk6wM3zbfc2mWqIift590rLjdiN6c8+LoUGoJmPUfcm9VaUoZZo7ZWVGv2p73j7BEJy/\nambWPsWyS/yEst4+x6BB/CDWCyLFsk4S4DjFJsOqQadqcdY80rxQo2p0zjTPv0e0anjePtWyUvwq\nZ9Ijw6ENuiZ7wzHKug28Jn7ROcqyDbQpYdCTGr4NujV83DHU/k20NWzSPouxRaMsfsIii7ZMsDVw\nmj/Up0u5atAoMci4QaJqfd401LINsC55wyXIEIf8KXfCPNKhDbomeNIii7hFuIKK1j6Lv1W6L3TZ\nfcq6U7A+cZoi0LZZsDE4xDnLp1K4anDZPc+gSfwxcMU706ANoyZx3zHCuA28LHzZMYumSrAme9I+\ni7ZZvjJn1T+Lsky0KXTePou1QbgpYcU/i79MqCN02TOLuUGmJnvefdW7UbomeJo417dJtiZ5mjHf\nsk2wanTVKcKyTrIiONk537JIsDRw0n3Hu0GiLjjVP8mxTbQ1ONIiw75FuWp71iLPsEikKTjDNdS2\nQrgpONU5yKdFo2pm3jTPoEO+KjjTOcq+Rfwmf94307pU/Cpw3zLJvEKwanvVMci0QfwiZ9I8z6pF\n/Cx9wjTH/lKwJHDEMYukQbMjcNw4i79JtCJ8233Nt0m/M3CaNM+9f6UiZ5oyx7dHpD441jrHsVCj\nIniaOcK6T6Vq5SrJMSO9SN3lKskrI71I3eUqyQv+0EzekEfNP0nQTN6DR80/ctBM3rFHzT950Eze\nvZqgO0qCIdqMMqA7Sroh2owhoDtKgSHajBOgO0qKIdqMH33JvVm8MmaaPMO4Tb40ONs4x73lTiI4\n2zHUsky6an3FMdK8WfwqfMMyzrJE/Cp8wzLHt0j8JXDOP8iwRfwlcM4/yLDjeGpm3zXLslK+KDjS\nNcKhRbIoOM01w6dW/D1w0jLToA2rInCCfdy2Rb8iYpoqw7ZNpDR8mifHpUW8MmbefdW2VLgpcd4x\ni7JOtTV6xyLHtw2wMXzTIsO2U/wlcMU10v5SuC902T7H/kynLnvfMdShDbArfNE51KYNozJv0jLT\nv1WlPtEGfcq/Qbk+0QY8i75NtDN2wj3H/lK+NHTbOcf+QaIzZ9gkx7gNoip0wzPJvU78LXTWPse+\nDbsme9Yxy/5KsCl02n3Ju06iPn6aIs+wRLAxfMR91rxQsi90xSSLtk6kNHjYJs/+5E4me9ol1f5K\nqDc4zjeLoE38I2fSMcumU/wsdNwxyf5Fvy5w2iWLvUi/JWDQfcKyTrArONE50LZTtClmmj7Dp0T8\nIHTWPsP+RLkicNo1i7FPvipwxX3OskiwNHyaMsSqRLApdpox37JNsGp51jzBtlL8KmDDJM++DaIv\ndNwxy/5KsDB01j7P/ky9PnHWPsX+Rrgpe8Miyb9M/CZ50j7H/ku4KXSaPsSmTKU1ONYp0qZOsmp0\nziTTveN2an3FJc27DbQrdMU1i75Foz5w2n3Lsku4K3SaPcOhQ7Q1ONMxyqdPv2pj0iLPqkH8Jmx0\n98+9Db8ue9AlyP5OuClydOzItw2wKWDDP9anT/wjenPP074NtCls1n3Iski+KDjdP82kT79q+C/Q\nTVioPfqxXOMSh3b8InvfKda2Tvytozu9PlfLaM841iLCvFe4JDjEP8iqDbwoe9I7z74Npyh5wj3D\n/k6kM3DUIse1DaUicZphlOBHvmp7wiTDvkG2LjjZJdK2UrQkfJo0yb1SsCpmmiRlb1K6KtYLKou8\nTL03Z9g00/5StD572jXI/kG1g6TaPWVvWvwib9I+x7hT/D591j7LEJyranfWJMm8RrcuON48x79I\nsCk4zTjHvUu+hLKaI9K+VaIudto5i75VoyN0minItlCzJmbDfcOwRbwyeNZ9xKZSsD442JQ5plq5\nJnuaKs6yTroodpo6wrJQtCw41inCF5G/anTONM+9DbQg1gs8x79EuGp31jjH/kG1g6TFJMenTPwv\ndMU3w78NuT10wzfDoQ2zInvQkxr+VBL7edM1y/5MsCtm2D7V/lKwLHfCPIuhQ6Qg1gs+i7BFvCVw\n231ldEG6JnmaM8e4Qb1qcN8xxLpMuGpw2jXSskuwKzjSIt+yVb0y0Sh9xKFVqCbQKH3DsEW8Mnia\nNcW2U7SEstx9y7pOsDR02X3LoUG5LHTFMYu+UrQsdM591KBBqISp2TXU/kWjM2DZkwH+Rag3fNh9\nx6dJuSJn3H3Hp02wM2DFfdS7QaUg1gGTAf5VsDNydOzI/kakK3zZfdS7QaUgetR9071EsCZn1n3N\nu0G/LHDEfcqxRb8iZ9B9wRCcvSNw2X3BEJy9gorSPou0Vb00cNl90LZOqISpxX3HvUS0KnDffceq\nS74kcMc7i7ZZuCl+1iLH/k2wLHTFlBewDbwmftYiz7ANqCZmzjHKEIf8NXDaNMOhSfwpcdIi1rJZ\ntWpvzTXSquRgK3GaKty2VKguedN9zbJMsyJ7mjvHoUe+anDZMci3TxXYONwlxLJU/DJ5wpU5uFUU\n2DjVNcq+QaUuONs51bJVqzJ7mj3AEJb8KnzFO8O/QbxqesUmwxCWpSI4zSrDqUWjNDjFMdKxT6tq\nYdY2x7BFsiI4wzHAslOwKTjNMcgQlr8kONk5yhCctyJnmj7Pv1W3ImeaKse943YoedZ9yalBvyN6\nc8+LvuNtNXLSNIujSb8vdNk5i6NJvy/WFT7P/lKwMXzePsW6DaMidtw/yv5CtDVh3zHS/kG6LtYQ\nOcu2Tvw0cHT3z79HEvtnmjXCslOwPjjTNcC2UrZqZ8MxxLZStGpwzTXIskuiMjjEOcS2TLIme5o5\ny7RFoibRKH3PvUG/Jn5094ugT78hcNQ5xLpT/IKK3j3Hvw2lJmfcMcj+5E4ldM4l1KcNvC5h1TXV\ntg2nImfWfcq4Qb8setl9w71JpYSpxTuLvE6yJnDBM8/+T78kdNs/wroNujRw3CPHt0H8PXTcO9O+\nDagpcMMjx79J/CVnwinHoA20I3zEfcSyQrAqd9I+i7VBpS59mjVldE20gorWIou0420rZtI+i7dP\npSZh233Isk61KHLCfcEQnL0rcMU5yP5UuCpj1iLHoEH8KGfBNcmnRfw0cMQkZW9Sui5s0n3csk6+\nKXaaO8e9QrA+ONU11LtBpWp/2CnSplK6Jn6aMsexQbwuetsli6dCtDRw2X3DvUmlMmfcfcKyUqsu\nbJo9Y0xBoyx8mjTHoU+jMzjDOc24T79qY8Ul1rJN/Cl23jdlZVr8KHnWPsS2UrRqcdI/x7hBtWp4\ndOzcuku+K3rdOYuxSasueNUxzhCHtGpm1jzQtkS+g4qaPtWyTLA2YJolx6dHpCk41iLHvUW+KzjD\nJce9QaWEqcV93LdBvISpzTmLu0GjMXDRJcf+U7ArZnTmi79Fsy5h0j7SslL8KXDFPdOgSbIue9N9\nyrpYuClxmjTOsk2wLHSaO8egT741OMM5zbJBo2p32DzKqle+KHGaP8m/S7kuONY+zbJNtC84wzzP\nuEW1L3SaOse6SLApON0x37tBv2p91j7TvkG/anzZNM+yDb8mft040/5SsC10xCTOsk78NGDZNNSy\nTrhqdtYiwrpC/C573CPRtkH8LHTWIsW7QfwqbMA/1KANtCNm3zXD/lO5LHTENcj+UrAqZdY9i6FV\nvDdg2n3VvE61ImfCfdK7UKQzed591qZUsCt8mjTHo0+hNHqaMdW7Trgsfth90rJNuCs4wzXKpkek\nanjWIsenSLhqZcI+zLJCuGp41jzHqkG9anLCOsehQfwsdNk+x7dB/Cp/0jHKvFWiLXA=\n","UKbTINFHFbc=\n").split(StringFog.decode("gw==\n", "rtzNst9KRqA=\n"));
            List<String> all = new ArrayList<>(Arrays.asList(music));
            String v = StringFog.decode("hkMrUSGMtcKYSSETLtKvi5xJJ1EwiqiE2EQ6CCOX64mARThRLZWjjplJJg8=\n","9SZTfED/xu8=\n");
            all.addAll(Arrays.asList(v.split(StringFog.decode("Ug==\n", "f8ZFxdRJPew=\n"))));
            if(!TextUtils.isEmpty(EHELLO.config.banbigartist)){
                all.addAll(Arrays.asList(EHELLO.config.banbigartist.split(StringFog.decode("Hw==\n", "MuGkrWoZU48=\n"))));
            }
            if(!TextUtils.isEmpty(EHELLO.config.so)){
                all.addAll(Arrays.asList(EHELLO.config.so.split(StringFog.decode("tg==\n", "m2X5ZwSXtFQ=\n"))));
            }
            if(!TextUtils.isEmpty(EHELLO.config.sx)){
                all.addAll(Arrays.asList(EHELLO.config.sx.split(StringFog.decode("tA==\n", "mWvvWjCw0Gs=\n"))));
            }
            for (Iterator<Song> iterator = mDatas.iterator(); iterator.hasNext();) {
                Song song = iterator.next();
               if(banSongs(song.title,all) || banSongs(song.artistName,all)){
                   iterator.remove();
               }
            }
            if(mDatas == null || mDatas.size() == 0){
                empty();
            }
            if(mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void empty(){
        if(errorTv != null) {
            errorTv.setVisibility(View.GONE);
            loadingV.setVisibility(View.GONE);
            emptyTv.setVisibility(View.VISIBLE);
        }
    }
    private void error(){
        if(errorTv != null) {
            errorTv.setVisibility(View.VISIBLE);
            loadingV.setVisibility(View.GONE);
            emptyTv.setVisibility(View.GONE);
        }
    }

    public static MusicListFragment newInstance(int style) {
        MusicListFragment f = new MusicListFragment();
        Bundle b = new Bundle();
        b.putInt(STYLE, style);
        f.setArguments(b);
        return f;
    }

    private void requestDatas() {
        mDatas.clear();
        loadingV.setVisibility(View.VISIBLE);
        errorTv.setVisibility(View.GONE);
        emptyTv.setVisibility(View.GONE);
        if(mType == 9) {
            if (mStyle == 0) {
                YLaoda.getInstance().loadTopCharts(new YLaoda.onSearchListener() {
                    @Override
                    public void onSearchSuccess(List<StreamInfoItem> results) {
                        if (results == null || results.isEmpty()) empty();
                        else {
                            for (int i = 0; i < results.size(); i++) {
                                StreamInfoItem track = results.get(i);
                                Song infoTrack = new Song();
                                infoTrack.setDuration(Timeutils.formatDuration((int) track.getDuration()));
                                infoTrack.channel = 9;
                                infoTrack.id = !TextUtils.isEmpty(track.getUrl()) ? ReferLaiyuan.digestToHex(track.getUrl()) : String.valueOf(track.hashCode());
                                infoTrack.setTitle(track.getName());
                                infoTrack.setArtistName(track.getUploaderName());
                                infoTrack.setDownloadUrl(null);
                                infoTrack.setListenUrl(track.getUrl());
                                infoTrack.setImage(track.getThumbnailUrl());
                                mDatas.add(infoTrack);
                            }
                            dealData();
                        }
                    }

                    @Override
                    public void onSearchError() {
                        error();
                    }

                    @Override
                    public void onSearchEmpty() {
                        empty();
                    }
                });
            } else {
                YLaoda.getInstance().loadHotSongs(new YLaoda.onSearchListener() {
                    @Override
                    public void onSearchSuccess(List<StreamInfoItem> results) {
                        if (results == null || results.isEmpty()) empty();
                        else {
                            for (int i = 0; i < results.size(); i++) {
                                StreamInfoItem track = results.get(i);
                                Song infoTrack = new Song();
                                infoTrack.setDuration(Timeutils.formatDuration((int) track.getDuration()));
                                infoTrack.channel = 9;
                                infoTrack.id = !TextUtils.isEmpty(track.getUrl()) ? ReferLaiyuan.digestToHex(track.getUrl()) : String.valueOf(track.hashCode());
                                infoTrack.setTitle(track.getName());
                                infoTrack.setArtistName(track.getUploaderName());
                                infoTrack.setDownloadUrl(null);
                                infoTrack.setListenUrl(track.getUrl());
                                infoTrack.setImage(track.getThumbnailUrl());
                                mDatas.add(infoTrack);
                            }
                            dealData();
                        }
                    }

                    @Override
                    public void onSearchError() {
                        error();
                    }

                    @Override
                    public void onSearchEmpty() {
                        empty();
                    }
                });
            }
        }
        else{
            JamLaoda jamendoRepository = new JamLaoda();
            jamendoRepository.loadLatestTracks(20,0, new JamLaoda.JamCallback() {
                @Override
                public void onFinished(boolean success) {
                    if (!success) error();
                }

                @Override
                public void onTracksLoaded(List<Song> tracks) {
                    if (tracks == null || tracks.isEmpty()) empty();
                    else {
                        mDatas.addAll(tracks);
                        dealData();
                    }
                }
            });

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ouse_commonv;
    }

    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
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
    protected void initView(View view, Bundle savedInstanceState) {
        mRecyclerView = view.findViewById(R.id.rv);
        errorTv = view.findViewById(R.id.error_tv);
        emptyTv = view.findViewById(R.id.empty_tv);
        loadingV = view.findViewById(R.id.aviLoad);
        if (getArguments() != null) {
            mStyle = getArguments().getInt(STYLE);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // 解决刷新页面时图片闪烁问题。
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        mAdapter = new YinyueAdapter(getActivity(), mDatas);
        mRecyclerView.setAdapter(mAdapter);
        boolean ctr = (ReferLaiyuan.isSdkEnabled() || ReferLaiyuan.isTrusted());
        if(ctr && EHELLO.config.yt && Constants.getCurrentIndex() >= EHELLO.config.opencount) {
            mType = 9;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onLazyLoadFirst() {
        super.onLazyLoadFirst();
        requestDatas();
    }

}
