/*
 * Declares an empty data class, with no fields or methods yet.
 */
package com.VALREVIO.ChengHao.Device.Data;

public class LampModel {
}
