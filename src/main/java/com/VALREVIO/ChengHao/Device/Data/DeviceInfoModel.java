/*
 * Holds the state of the connected device as one process-wide instance: identity strings,
 * capability flags, custom timing limits, battery level and lists of per-mode and per-level
 * models. Callers read and write the public fields directly. getInstance creates the instance
 * lazily with double-checked locking. The class also builds a clock packet from the current time,
 * and splits a known prefix off device names.
 */
package com.VALREVIO.ChengHao.Device.Data;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DeviceInfoModel {

    /**
     * volatile makes sure a thread that sees a non-null value after the unlocked check also sees a
     * fully constructed object.
     */
    private static volatile DeviceInfoModel instance;

    static public DeviceInfoModel getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoModel.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) instance = new DeviceInfoModel();
            }
        }
        return instance;
    }

    /**
     * 连接设备所需配对码
     */
    static public String pairCode = "AW01";

    /**
     * 设备iot
     */
    public String iotId, productName, deviceLabel = "";

    /**
     * 设备信息
     */
    public String deviceType = "", deviceName = "", productKey, mac, oilUI, deviceImage;

    public String PCBVersion = "", equipmentVersion = "", appendName = "";

    /**
     * 开关机状态
     */
    public boolean state;

    /**
     * 是否支持电量,圆环电量
     */
    public boolean battery, roundBattery;

    /**
     * 精油模式
     */
    public boolean manyAroma, custom, fan, oil;

    /**
     * 自定义最小最大时间
     */
    public int customOnMax, customOnMin;
    public int customOffMax, customOffMin;

    /**
     * 定时是否回复控制模式
     */
    public boolean reply;

    /**
     * 档位控制
     */
    public boolean hidVersion;

    /**
     * 版本号
     */
    public double blueVersion;

    /**
     * 电量数值
     */
    public int batteryAmount;

    /**
     * 档位的最大值
     */
    public int maxGrade;


    public List<AromaModel> aromaModelList = new ArrayList<>();

    public List<GradeModel> gradeModelList = new ArrayList<>();

    public TotalControlModel controlModel;

    public LampModel lampModel;

    /**
     * Returns eight bytes: head, weekday, two-digit year, month, day, hour, minute, second.
     */
    public byte[] getTime() {
        String timeStr = new SimpleDateFormat("yyMMddHHmmss").format(new Date(System.currentTimeMillis()));
        // head is 2 only when blueVersion is exactly 2.0, otherwise 0x21. Calendar numbers Sunday
        // as 1, so week runs from 0 for Sunday to 6 for Saturday. Each two-character slice of the
        // yyMMddHHmmss string is below 100 and fits a byte; for example a slice "09" parses to 9.
        byte head = (byte) (blueVersion == 2.0 ? 2 : 0x21), week = (byte) (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1),
                year = (byte) Integer.parseInt(timeStr.substring(0, 2)), month = (byte) Integer.parseInt(timeStr.substring(2, 4)),
                day = (byte) Integer.parseInt(timeStr.substring(4, 6)), hour = (byte) Integer.parseInt(timeStr.substring(6, 8)),
                minute = (byte) Integer.parseInt(timeStr.substring(8, 10)), second = (byte) Integer.parseInt(timeStr.substring(10, 12));
        return new byte[]{head, week, year, month, day, hour, minute, second};
    }


    public AromaModel getAromaModel(int index) {
        // Pads the list until index exists. Each new model's index is the list size after adding
        // it, so it is 1-based: from an empty list, getAromaModel(2) adds models with index 1, 2
        // and 3 and returns the third.
        while (aromaModelList.size() <= index) {
            AromaModel aromaModel = new AromaModel();
            aromaModelList.add(aromaModel);
            aromaModel.index = aromaModelList.size();
        }
        return aromaModelList.get(index);
    }


    public void setDeviceName(String deviceName) {
        // For example "SA_Diffuser" gives appendName "SA_" and deviceName "Diffuser". Other names
        // are kept whole and appendName is cleared.
        if (deviceName.startsWith("SA_") || deviceName.startsWith("SE_")) {
            appendName = deviceName.substring(0, 3);
            this.deviceName = deviceName.substring(3);
        } else {
            appendName = "";
            this.deviceName = deviceName;
        }
    }


}
