/*
 * Holds the home screen's recommended-message data and banner data and carries them across Android
 * Parcel boundaries. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel stores no field names. CREATOR is what the platform uses to rebuild an
 * instance.
 */
package com.talvetra.acbox.home.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvetra.acbox.commonres.bean.BannerBean;
import com.talvetra.acbox.commonres.bean.InformationBean;

public class HomeBean implements Parcelable {

    private HomeRecommendBean recommendMessageData;
    private BannerBean slidePictureData;

    /**
     * A bean built here has both fields null, which writeParcelable records as null and
     * readParcelable restores as null.
     */
    public HomeBean() {
    }

    public HomeRecommendBean getRecommendMessageData() {
        return recommendMessageData;
    }

    public void setRecommendMessageData(HomeRecommendBean recommendMessageData) {
        this.recommendMessageData = recommendMessageData;
    }

    public BannerBean getSlidePictureData() {
        return slidePictureData;
    }

    public void setSlidePictureData(BannerBean slidePictureData) {
        this.slidePictureData = slidePictureData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The recommended-message field goes first and the banner second; reordering either side
        // alone makes the reader pull the wrong object.
        dest.writeParcelable(this.recommendMessageData, flags);
        dest.writeParcelable(this.slidePictureData, flags);
    }

    protected HomeBean(Parcel in) {
        this.recommendMessageData = in.readParcelable(InformationBean.class.getClassLoader());
        this.slidePictureData = in.readParcelable(BannerBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeBean> CREATOR = new Parcelable.Creator<HomeBean>() {
        @Override
        public HomeBean createFromParcel(Parcel source) {
            return new HomeBean(source);
        }

        @Override
        public HomeBean[] newArray(int size) {
            return new HomeBean[size];
        }
    };
}
