/*
 * Holds three lists for one stage of a squad (details, hero placements and equipment entries) and
 * makes them Parcelable. Each list is written with writeTypedList and rebuilt with its element
 * type's CREATOR, so Detail, HeroPositionBean and EquipmentBean must all parcel in step with those
 * creators.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FormationStateDetailBean implements Parcelable {

	private List<Detail> details;
	private List<HeroPositionBean> heroList;
	private List<EquipmentBean> propList;

	public List<EquipmentBean> getPropList() {
		return propList;
	}

	public void setPropList(List<EquipmentBean> propList) {
		this.propList = propList;
	}

	public List<HeroPositionBean> getHeroList() {
		return heroList;
	}

	public void setHeroList(List<HeroPositionBean> heroList) {
		this.heroList = heroList;
	}

	public List<Detail> getDetails() {
		return details;
	}

	public void setDetails(List<Detail> details) {
		this.details = details;
	}

	public FormationStateDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes heroList, details, propList, which differs from the field declaration order. What
        // matters is that the constructor reads in this same order. Swapping either side would
        // decode each list with the wrong CREATOR.
        dest.writeTypedList(this.heroList);
        dest.writeTypedList(this.details);
        dest.writeTypedList(this.propList);
    }

    protected FormationStateDetailBean(Parcel in) {
        // Mirrors the write order exactly. A list written as null comes back null.
        this.heroList = in.createTypedArrayList(HeroPositionBean.CREATOR);
        this.details = in.createTypedArrayList(Detail.CREATOR);
        this.propList = in.createTypedArrayList(EquipmentBean.CREATOR);
    }

    public static final Parcelable.Creator<FormationStateDetailBean> CREATOR = new Parcelable
            .Creator<FormationStateDetailBean>() {
        @Override
        public FormationStateDetailBean createFromParcel(Parcel source) {
            return new FormationStateDetailBean(source);
        }

        @Override
        public FormationStateDetailBean[] newArray(int size) {
            return new FormationStateDetailBean[size];
        }
    };
}
