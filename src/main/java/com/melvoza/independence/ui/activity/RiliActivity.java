/*
 * Demo screen that sets up a SignCalendar with a SignSelectBlock and marks two fixed dates as
 * selected. Tapping a date shows its day number in a toast. It also loads a static map image for
 * fixed coordinates into an ImageView with Glide.
 */
package com.melvoza.independence.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.Dd1;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.my_calendar.SignCalendar;
import com.melvoza.independence.my_calendar.SignSelectBlock;
import com.melvoza.independence.tools.map.StaticMaPTools;

public class RiliActivity extends TitleBackActivity {
    SignCalendar sign;
    ImageView iv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rili);
        sign = (SignCalendar) findViewById(R.id.sign);
        sign.setBaseBlock(new SignSelectBlock());

        Dd1 d1 = new Dd1();
        d1.y = 2017;
        d1.m = 8;
        d1.d = 10;

        Dd1 dd1 = new Dd1();
        dd1.y = 2017;
        dd1.m = 8;
        dd1.d = 11;
        // Both dates are added straight into the calendar's public selectDd1s list.
        sign.selectDd1s.add(d1);
        sign.selectDd1s.add(dd1);
        sign.signCallBack = new SignCalendar.SignCallBack() {
            @Override
            public void getCursorDd(Dd1 dd1) {
                // The day number is prefixed with an empty string so the String overload of
                // makeText is used; an int alone would be taken as a string resource id.
                Toast.makeText(RiliActivity.this, "" + dd1.d, Toast.LENGTH_SHORT).show();
            }
        };
        iv = (ImageView) findViewById(R.id.iv);
        // The arguments fill getMapImg(l, lt), so 121.53482 is written first in the marker
        // coordinates and 31.27156 second.
        Glide.with(RiliActivity.this).load(StaticMaPTools.getMapImg(31.27156,121.53482)).into(iv);
    }


}
