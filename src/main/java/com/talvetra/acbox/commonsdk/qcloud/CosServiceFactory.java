package com.talvetra.acbox.commonsdk.qcloud;

public class CosServiceFactory {
}
