/*
 * Base for ListView-style adapters that hold a list of items and leave building each row to
 * getItemView in subclasses.
 */
package com.sybelio.library.liveroom.support.widget.recycleview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {
    protected List<T> dataList = new ArrayList<T>();

    /**
     * The list is kept by reference and may be null, in which case getCount reports 0 and getItem
     * returns null.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        if(dataList == null){
            return 0;
        }
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

}
