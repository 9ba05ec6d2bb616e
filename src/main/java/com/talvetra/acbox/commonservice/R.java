package com.talvetra.acbox.commonservice;

public final class R {

    private R() {}

}
