package com.talvetra.acbox.commonsdk.utils;

public class SpUtil {
}
