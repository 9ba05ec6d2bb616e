/*
 * Adapts a Reader to the danmaku parser's IDataSource; release() drops the reference without
 * closing the reader.
 */
package com.talvetra.acbox.home.mvp.model;

import java.io.Reader;

import master.flame.danmaku.danmaku.parser.IDataSource;

public class JsonSource implements IDataSource<Reader> {

    Reader mReader;

    public JsonSource(Reader reader) {
        mReader = reader;
    }

    @Override
    public Reader data() {
        return mReader;
    }

    @Override
    public void release() {
        mReader = null;
    }
}
