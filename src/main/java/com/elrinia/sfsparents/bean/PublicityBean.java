package com.elrinia.sfsparents.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A publicity row: its row type (1 to 3) and, for type 2, the pictures it shows.
 */
public class PublicityBean implements MultiItemEntity {
    private int itemType;
    private List<FileBean> fileBeans;

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<FileBean> getFileBeans() {
        return fileBeans;
    }
}
