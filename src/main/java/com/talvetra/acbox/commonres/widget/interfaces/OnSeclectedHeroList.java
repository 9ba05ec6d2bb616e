package com.talvetra.acbox.commonres.widget.interfaces;

public interface OnSeclectedHeroList {
}
