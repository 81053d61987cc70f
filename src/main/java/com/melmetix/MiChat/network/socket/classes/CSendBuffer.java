/*
 * Keeps a bounded, ordered buffer of outgoing SendInfo records. Callers can add to it, remove
 * entries by key, by sequence id or by the full id triple, or clear it. addItem first drops any
 * entry with the same keyID/mainID/subID, then evicts the oldest entry when the buffer is full, so
 * each triple appears at most once and the newest record sits at the end. The list is wrapped with
 * Collections.synchronizedList, and getData returns that same list object.
 */
package com.melmetix.MiChat.network.socket.classes;

import com.melmetix.MiChat.network.socket.vo.SendInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CSendBuffer {
    protected List<SendInfo> _bufferList;
    /**
     * Capacity. With the default of 20, adding a 21st distinct record first removes the one at
     * index 0.
     */
    protected int _maxLen = 20;

    public CSendBuffer() {
        _maxLen = 20;

        _bufferList = Collections
                .synchronizedList(new ArrayList<SendInfo>());
    }

    public CSendBuffer(int len) {
        _maxLen = len;
        _bufferList = Collections
                .synchronizedList(new ArrayList<SendInfo>());
    }

    public boolean addItem(SendInfo v) {
        delItem(v.keyID, v.mainID, v.subID);// 先删除，再追加个最新的

        // The size check runs after the duplicate removal, so replacing an existing triple in a
        // full buffer evicts nothing else.
        if (_bufferList.size() >= _maxLen) {
            _bufferList.remove(0); // 超出上限时删除较早的一条
            L.e("[addItem]超最大數據，刪除一條");
        }

        _bufferList.add(v);
        L.d("[addItem]總長度:" + _bufferList.size());
        return true;
    }

    /**
     * Matches go into a separate list and are removed afterwards, so removal never shifts entries
     * the forward index has yet to visit. Returns the match count, which is 0 when nothing
     * matched.
     */
    protected int delItem(int keyID, int mainID, int subID) {
        int rLen = 0;
        int cTick = _bufferList.size();
        List<SendInfo> dList = new ArrayList<SendInfo>();
        for (int i = 0; i < cTick; i++) {
            if (_bufferList.get(i).keyID == keyID
                    && _bufferList.get(i).mainID == mainID
                    && _bufferList.get(i).subID == subID) {
                dList.add(_bufferList.get(i));
                rLen++;
            }
        }

        _bufferList.removeAll(dList);

        if (rLen > 0)
            L.d("[removeKey]本次刪除:" + rLen + ",當前剩余:" + _bufferList.size());
        return rLen;
    }

    /**
     * 刪除特定的包
     *
     * @return 刪除數量
     */
    public int delItemByKey(int keyID) {
        // Matches on keyID alone, whatever the main and sub ids are.
        int rLen = 0;
        int cTick = _bufferList.size();
        List<SendInfo> dList = new ArrayList<SendInfo>();
        for (int i = 0; i < cTick; i++) {
            if (_bufferList.get(i).keyID == keyID) {
                dList.add(_bufferList.get(i));
                rLen++;
            }
        }

        _bufferList.removeAll(dList);
        if (rLen > 0)
            L.d("[removeKey]本次刪除:" + rLen + ",當前剩余:" + _bufferList.size());
        return rLen;
    }

    /**
     * 刪除特定的包
     *
     * @return 刪除數量
     */
    public int delItemBySeqID(int seqID, int mainID, int subID) {
        // Same pattern as delItem, but the triple uses sendSeqID in place of keyID.
        int rLen = 0;
        int cTick = _bufferList.size();
        List<SendInfo> dList = new ArrayList<SendInfo>();
        for (int i = 0; i < cTick; i++) {
            if (_bufferList.get(i).sendSeqID == seqID
                    && _bufferList.get(i).mainID == mainID
                    && _bufferList.get(i).subID == subID) {
                dList.add(_bufferList.get(i));
                rLen++;
            }
        }
        _bufferList.removeAll(dList);
        if (rLen > 0)
            L.d("[removeKey]本次刪除:" + rLen + ",當前剩余:" + _bufferList.size());
        return rLen;
    }

    /**
     * Returns the highest sendSeqID in the buffer, but never less than the starting floor
     * 2147300000. An empty buffer returns that floor.
     */
    public long getmaxSeqID() {
        long mSeqID = 2147300000;
        for (int i = 0; i < _bufferList.size(); i++) {
            if (_bufferList.get(i).sendSeqID > mSeqID) {
                mSeqID = _bufferList.get(i).sendSeqID;
            }
        }

        return mSeqID;
    }

    /**
     * Calls clear on every record, then swaps in a new empty synchronized list. A list obtained
     * earlier from getData still holds the cleared records.
     */
    public void clear() {
        for (int i = 0; i < _bufferList.size(); i++) {
            _bufferList.get(i).clear();
        }
        _bufferList = Collections
                .synchronizedList(new ArrayList<SendInfo>());
    }

    public List<SendInfo> getData() {
        return _bufferList;
    }

    public boolean isEmpty() {
        return (_bufferList.size() == 0);
    }
}
