/*
 * Supplies danmaku data to the parser as a JsonSource. A URL or stream is wrapped down to a Reader
 * and stored, and getDataSource hands back the most recent one. A single process-wide instance
 * holds that source, so each load replaces what every caller sees.
 */
package com.talvetra.acbox.home.mvp.ui;

import com.talvetra.acbox.home.mvp.model.JsonSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;

public class JsonLoader implements ILoader {

    private static volatile JsonLoader instance;
    private JsonSource source;

    /**
     * Double-checked locking on the volatile field creates the instance once, even when threads
     * race.
     */
    public static ILoader instance() {
        if (null == instance) {
            synchronized (JsonLoader.class) {
                if (null == instance) {
                    instance = new JsonLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public JsonSource getDataSource() {
        return source;
    }

    @Override
    public void load(String uri) throws IllegalDataException {
        try {
            load(new URL(uri).openStream());
        } catch (IOException e) {
            // Only the exception's text is kept, and the cause is not attached.
            throw new IllegalDataException(e.toString());
        }
    }

    @Override
    public void load(InputStream in) throws IllegalDataException {
        load(new InputStreamReader(in));
    }

    public void load(Reader stream) throws IllegalDataException {
        source = new JsonSource(stream);
    }
}
