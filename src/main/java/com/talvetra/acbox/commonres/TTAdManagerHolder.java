package com.talvetra.acbox.commonres;

public class TTAdManagerHolder {
}
