/*
 * Holds one gesture-detection sample: the detector result, the raw frame bytes, a timestamp, an
 * index and a status code, all set and read through plain accessors.
 */
package com.sybelio.library.liveroom.entity;

import com.sybelio.facedetection.model.GestureDetectResult;

import java.util.Arrays;

public class GestureDetectData {
    private GestureDetectResult result;
    /**
     * Stored and returned by reference, so changes made through getData show up here.
     */
    private byte[] data;
    private Long timestamp;
    private int index;
    private int status;

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public GestureDetectResult getResult() {
        return result;
    }


    public Long getTimestamp() {
        return timestamp;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // Prints only result and every byte of data; timestamp, index and status are left out.
        return "GestureDetectData{" +
                "result=" + result +
                ", data=" + Arrays.toString(data) +
                '}';
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(GestureDetectResult result) {
        this.result = result;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }


}
