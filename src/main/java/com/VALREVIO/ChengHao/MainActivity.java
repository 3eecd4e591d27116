/*
 * Lays out the main screen and gives the gauge the first oil slot from the shared device model. It
 * adds the About fragment only on a fresh start.
 */
package com.VALREVIO.ChengHao;

import android.os.Bundle;

import com.VALREVIO.ChengHao.Base.BaseActivity;
import com.VALREVIO.ChengHao.Device.Data.DeviceInfoModel;
import com.VALREVIO.ChengHao.Device.Fragments.AboutFragment;
import com.VALREVIO.ChengHao.Device.View.OilRoundView;

/**
 * The launcher: the oil gauge for the shared device state above the About page.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        OilRoundView oilRoundView = findViewById(R.id.oil_round_view);
        // Per the model's tests, getAromaModel pads an empty list, so slot 0 exists here.
        oilRoundView.setOilAmount(DeviceInfoModel.getInstance().getAromaModel(0));
        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a second About page.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragment_container, new AboutFragment()).commit();
        }
    }

}
