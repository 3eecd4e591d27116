/*
 * Unit tests against the shared DeviceInfoModel singleton: the time packet, the padded aroma list
 * and the split of the device-name prefix.
 */
package com.VALREVIO.ChengHao.Device.Data;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;

public class DeviceInfoModelTest {

    private final DeviceInfoModel model = DeviceInfoModel.getInstance();

    /**
     * Builds the expected packet: the header, then the weekday counted from Sunday as 0, the
     * two-digit year, the 1-based month, the day, hour, minute and second. For example, Monday
     * gives weekday byte 1.
     */
    private static byte[] packet(Calendar c) {
        return new byte[]{0x21, (byte) (c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY), (byte) (c.get(Calendar.YEAR) % 100),
                (byte) (c.get(Calendar.MONTH) + 1), (byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY),
                (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND)};
    }

    @Test
    public void timePacketHoldsHeaderWeekdayAndClock() {
        model.blueVersion = 1.0;
        Calendar before = Calendar.getInstance();
        byte[] time = model.getTime();
        // getTime may read the clock just after the tick that "before" saw, so either snapshot is
        // accepted.
        assertTrue(Arrays.equals(packet(before), time) || Arrays.equals(packet(Calendar.getInstance()), time));
        model.blueVersion = 2.0;
        // With blueVersion 2.0 the first byte becomes 2 instead of the 1.0 header.
        assertEquals(2, model.getTime()[0]);
    }

    @Test
    public void aromaModelsArePaddedWithOneBasedIndexes() {
        model.aromaModelList.clear();
        // Asking for index 2 on an empty list creates entries 0 to 2 with index fields 1 to 3, and
        // a second call returns the same object.
        AromaModel third = model.getAromaModel(2);
        assertEquals(1, model.aromaModelList.get(0).index);
        assertEquals(3, third.index);
        assertSame(third, model.getAromaModel(2));
    }

    @Test
    public void prefixGoesIntoAppendName() {
        model.setDeviceName("SA_X1");
        assertEquals("SA_|X1", model.appendName + "|" + model.deviceName);
        model.setDeviceName("SE_X2");
        assertEquals("SE_", model.appendName);
        model.setDeviceName("X3");
        assertEquals("|X3", model.appendName + "|" + model.deviceName);
    }

}
