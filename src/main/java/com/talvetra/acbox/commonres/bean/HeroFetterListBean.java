/*
 * Pairs a list of HeroListBean entries with a list of FletterListBean entries as a plain holder
 * with accessors. It is not Parcelable, and its toString prints both lists through their elements'
 * own toString.
 */
package com.talvetra.acbox.commonres.bean;

import java.util.List;

public class HeroFetterListBean {


	private List<HeroListBean> hero;
	private List<FletterListBean> fetter;

	public List<HeroListBean> getHero() {
		return hero;
	}

	public void setHero(List<HeroListBean> hero) {
		this.hero = hero;
	}

	public List<FletterListBean> getFetter() {
		return fetter;
	}

	public void setFetter(List<FletterListBean> fetter) {
		this.fetter = fetter;
	}

	@Override
	public String toString() {
		return "HeroFetterListBean{" +
				"hero=" + hero +
				", fetter=" + fetter +
				'}';
	}
}
