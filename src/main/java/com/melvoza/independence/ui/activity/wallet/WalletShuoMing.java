/*
 * Shows a static explanation screen: it inflates activity_shuoming, enables the back control and
 * sets a fixed title.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;

public class WalletShuoMing extends TitleBackActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuoming);
        setBack();
        setTitle("说明");
    }
}
