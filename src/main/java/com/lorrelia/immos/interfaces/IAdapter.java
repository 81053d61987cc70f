package com.lorrelia.immos.interfaces;

import java.util.List;

/**
 * List operations an adapter offers to its view model.
 */
public interface IAdapter {

    <T> void setListData(List<T> dataList);

    <T> void setItem(int index, T t);

    //position 为 -1 时添加到末尾
    <T> void addItem(int position, T data);

    <T> void addList(List<T> data);

    <T> void addList(int position, List<T> data);

    <T> void delItem(T t);

    void delItem(int position);

    <T> void refreshItem(int pos, T t);

    <T> List<T> getListData();

    //清空数据
    void clean();
}
