package com.talvetra.acbox.commonres.bean;

import java.util.List;

/**
 * A titled group of data page entries, read from ziliaoku.json.
 */
public class DataBean {

    private String title;
    private List<DataItem> items;

    public DataBean() {
    }

    public String getTitle() {
        return title;
    }

    public List<DataItem> getItems() {
        return items;
    }

}
