/*
 * Fetches heroes and fetters for every game type in one asynchronous request. The Retrofit client
 * is built on GlobalConfiguration.baseUrl(), with lenient Gson parsing and 15-second timeouts. For
 * each game type in the response, the list is stored as JSON in HeroSP or FetterSP under that
 * game's key and then handed to HeroUtils and FetterUtils. Only when all of that succeeds does it
 * post an event chosen by the caller's type. Failures are only logged, so no event is posted.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.api.HeroFetterService;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.FletterListBean;
import com.talvetra.acbox.commonres.bean.HeroFetterBean;
import com.talvetra.acbox.commonres.bean.HeroFetterListBean;
import com.talvetra.acbox.commonres.bean.HeroListBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.HeroSP;
import com.talvetra.acbox.commonsdk.core.GlobalConfiguration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HeroFletterRequestUtils {
    private static final String TAG = "HeroFletterRequestUtils";

    private Retrofit mRetrofit;
    private Context mContext;

    private static HeroFletterRequestUtils mHeroFletterRequestUtils;

    public static final int TYPE_MAIN = 0;
    public static final int TYPE_CHESS = 1;
    public static final int TYPE_FORMATION = 2;

    /**
     * Double-checked creation: only the first caller builds the instance, and the Context passed
     * on that first call is the one every later request uses.
     */
    public static HeroFletterRequestUtils getSingleton(Context context) {
        if (mHeroFletterRequestUtils == null) {
            synchronized (HeroFletterRequestUtils.class) {
                if (mHeroFletterRequestUtils == null) {
                    mHeroFletterRequestUtils = new HeroFletterRequestUtils(context);
                }
            }
        }
        return mHeroFletterRequestUtils;
    }

    public HeroFletterRequestUtils(Context context) {
        mContext = context;
        if (mRetrofit == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()// json宽松
                    .create();
            // retryOnConnectionFailure makes OkHttp retry on connectivity failures. The 15-second
            // limits apply separately to connect, read and write.
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(GlobalConfiguration.baseUrl())
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
    }

    public void requestHeroAndFetter(int type) {//0,main,1关联chess, 2,关联formation
        HeroFetterService heroFetterService = mRetrofit.create(HeroFetterService.class);
        Call<HeroFetterBean> eatChessListBeanCall = heroFetterService.requestHeroAndFletter();
        // enqueue returns at once; the callback runs when the response or a failure arrives.
        eatChessListBeanCall.enqueue(new Callback<HeroFetterBean>() {
            @Override
            public void onResponse(Call<HeroFetterBean> call, Response<HeroFetterBean> response) {
                LogUtils.warnInfo(TAG, response.code() + response.message());
                try {
                    // A missing body, as with a non-2xx response, makes this throw a
                    // NullPointerException. That is caught below, so nothing is cached and no
                    // event is posted.
                    HeroFetterListBean heroFetterListBean = response.body().getResults();

                    List<HeroListBean> heroListBeans = heroFetterListBean.getHero();

                    for (int i = 0; i < heroListBeans.size(); i++) {
                        HeroListBean heroListBean = heroListBeans.get(i);
                        int heroGameType = heroListBean.getGameType();
                        List<DotaHeroBean> heroInfo = heroListBean.getHeroInfo();
                        String jsonMain = new Gson().toJson(heroInfo);
                        LogUtils.warnInfo(TAG, jsonMain);
                        // Each game's list is written to HeroSP before HeroUtils processes it, so
                        // the stored JSON exists even if that processing throws.
                        HeroSP.putString(mContext, HeroSP.getHeroSPType(heroGameType), jsonMain);
                        HeroUtils.getAllHeroList(heroInfo, heroGameType);
                    }

                    List<FletterListBean> fetterListBeans = heroFetterListBean.getFetter();

                    for (int i = 0; i < fetterListBeans.size(); i++) {
                        FletterListBean fletterListBean = fetterListBeans.get(i);
                        int fetterGameType = fletterListBean.getGameType();
                        List<DotaFetterBean> fetterInfo = fletterListBean.getFetterInfo();
                        String jsonMain = new Gson().toJson(fetterInfo);
                        LogUtils.warnInfo(TAG, jsonMain);
                        // Fetters follow the same path as heroes: the JSON is stored per game
                        // type, then HeroUtils and both FetterUtils setters receive the same list.
                        FetterSP.putString(mContext, FetterSP.getFetterSPType(fetterGameType), jsonMain);
                        HeroUtils.getAllFetterList(fetterInfo, fetterGameType);
                        FetterUtils.setAllGameFetter(fetterGameType, fetterInfo);
                        FetterUtils.setAllFetter(fetterGameType, fetterInfo);
                    }

                    // The event goes out only after both loops finish. A type other than 0, 1 or 2
                    // posts nothing.
                    if (type == TYPE_MAIN) {
                        EventBusManager.getInstance().post(new MessageEvent("event_get_herofetter_main"));
                    } else if (type == TYPE_CHESS) {
                        EventBusManager.getInstance().post(new MessageEvent("event_get_herofetter_chess"));
                    } else if (type == TYPE_FORMATION) {
                        EventBusManager.getInstance().post(new MessageEvent("event_get_herofetter_formation"));
                    }
                } catch (Exception e) {
                    LogUtils.warnInfo(TAG, e.toString());
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<HeroFetterBean> call, Throwable t) {
                LogUtils.warnInfo(TAG, "onFailure" + t.toString());
            }
        });
    }
}
