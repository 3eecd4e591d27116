/*
 * Plain holder for one oil slot's position and amounts.
 */
package com.VALREVIO.ChengHao.Device.Data;

public class AromaModel {

    /**
     * 1-based position in DeviceInfoModel's list; oil total and what remains of it
     */
    public int index, total, remainder;

}
