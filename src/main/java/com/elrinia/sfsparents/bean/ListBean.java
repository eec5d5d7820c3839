package com.elrinia.sfsparents.bean;

import java.util.List;

/**
 * One page of a paged list: its records and the total count of all pages.
 */
public class ListBean<T> {
    private List<T> records;
    private String total;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
