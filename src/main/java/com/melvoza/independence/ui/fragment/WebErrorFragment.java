/*
 * Error page shown in place of the web content; its button asks the host activity to switch back
 * to the web fragment. The host is checked against three activity types in turn, and with any
 * other host the click has no effect.
 */
package com.melvoza.independence.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.mvp.activity.LzWebActivity;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;
import com.melvoza.independence.ui.activity.WebActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class WebErrorFragment extends BaseFragment {
    public static WebErrorFragment newInstance(){
        return new WebErrorFragment();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_erro,container,false);
        root.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click is handed to VdsAgent before the host is asked to show the web
                // fragment.
                VdsAgent.onClick(this, v);
                // Each branch casts only after its instanceof check, so a host matching none of
                // the three types is simply skipped.
                if (mActivity instanceof WebActivity) ((WebActivity)mActivity).showWebFragment();
                else if (mActivity instanceof LzWebActivity) ((LzWebActivity)mActivity).showWebFragment();
                else if (mActivity instanceof IntroduceMvpActivity) ((IntroduceMvpActivity)mActivity).showWebFragment();
            }
        });

        return root;
    }
}
