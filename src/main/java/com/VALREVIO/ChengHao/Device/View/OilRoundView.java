/*
 * A gauge built as a compound layout from view_oil_round: a fill view whose height tracks a
 * fraction, a percent label and a wave image. setOilAmount reads the DeviceInfoModel instance to
 * choose between the oil remainder over total and the device battery level. It then recolours the
 * gauge when the level is low.
 */
package com.VALREVIO.ChengHao.Device.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.VALREVIO.ChengHao.Device.Data.AromaModel;
import com.VALREVIO.ChengHao.Device.Data.DeviceInfoModel;
import com.VALREVIO.ChengHao.R;

public class OilRoundView extends RelativeLayout {

    private final TextView textView;
    private final ImageView imageView;
    private final View view;

    /**
     * The three child views are looked up once here, so the inflated layout must contain all of
     * them.
     */
    public OilRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_oil_round, this);
        textView = findViewById(R.id.text_percent);
        imageView = findViewById(R.id.image_waves);
        view = findViewById(R.id.view_amount);
    }

    /**
     * Fills the gauge to fraction f of this view's layout height and shows f as a percent. Nothing
     * changes when total is 0 and no round battery is shown.
     */
    public void setOilAmount(AromaModel model) {
        DeviceInfoModel deviceInfoModel = DeviceInfoModel.getInstance();
        // The battery level replaces the oil level only when the device both reports a battery and
        // draws it as a ring.
        boolean roundBattery = deviceInfoModel.battery && deviceInfoModel.roundBattery;
        if (model.total > 0 || roundBattery) {
            // When total is 0 this quotient is not a finite number. That case only enters this
            // branch through roundBattery, so the next step replaces it.
            float f = (float) model.remainder / model.total;
            if (roundBattery) {
                // For example batteryAmount 45 gives f = 0.45.
                f = (float) deviceInfoModel.batteryAmount / 100;
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // This relies on this view's own layout height being set to a fixed size. For example,
            // height 200 and f 0.45 give a fill height of 90.
            layoutParams.height = (int) (getLayoutParams().height * f);
            view.setLayoutParams(layoutParams);
            // The cast truncates, so f 0.456 shows "45%".
            int value = (int) (100 * f);
            textView.setText(value + "%");
            // 接近满时拉伸填满,否则底部对齐
            imageView.setScaleType(f > 0.84 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_END);
            // At 10 or below the red wave image and red colours are used: 10 is red, 11 is normal.
            imageView.setImageResource(value > 10 ? R.drawable.oil_waves : R.drawable.oil_waves_red);
            view.setBackgroundColor(value > 10 ? Color.argb(255, 170, 169, 171) : Color.argb(255, 255, 96, 87));
            setBackgroundColor(value > 10 ? Color.argb(127, 170, 169, 171) : Color.argb(255, 228, 219, 214));
        }
    }

}
