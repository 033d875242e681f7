/*
 * Extends MyCodeText with a watcher on its code field that reports the current code length to a
 * MyCode callback after every edit. setMycode stores the callback and also passes it to the
 * parent, so one object serves both. getTextCode reads the entered code through the parent's
 * getCodePhone.
 */
package com.melvoza.independence.myview.login;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.teldezo.dlrbase.authcode.MyCode;
import com.melvoza.independence.R;
import com.melvoza.independence.myview.MyCodeText;

/**
 * The code field of the login screens: MyCodeText's field and "get code" button with its
 * countdown, where the field holds the typed code. Every edit reports the code length to the
 * MyCode callback, so the screen can enable its login button.
 */
public class MyCodeEdit extends MyCodeText {

    private MyCode myCode;

    public MyCodeEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor preview, where ed_code is not looked up and no watcher is
        // added.
        if (!isInEditMode()) {
            EditText ed_code = (EditText) findViewById(R.id.ed_code);
            ed_code.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Edits made before setMycode is called are not reported; the first edit after
                    // it reports the whole current length.
                    if (myCode != null) {
                        myCode.editCode(editable.length());
                    }
                }
            });
        }
    }

    @Override
    public void setMycode(MyCode myCode) {
        super.setMycode(myCode);
        this.myCode = myCode;
    }

    public String getTextCode() {
        return getCodePhone();
    }
}
