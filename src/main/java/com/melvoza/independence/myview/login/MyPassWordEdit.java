/*
 * A password input made of an EditText and an eye image inflated from a layout. Each text change
 * reports the current length to a MyCode callback and shows the eye only while the field holds
 * text. Tapping the eye alternates the input type between masked and visible, moving the cursor to
 * the end. setMyCode must be called before the user types.
 */
package com.melvoza.independence.myview.login;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teldezo.dlrbase.authcode.MyCode;
import com.melvoza.independence.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class MyPassWordEdit  extends LinearLayout implements View.OnClickListener {
    private EditText ed_code;
    private ImageView hide_image;
    /**
     * Flipped on each tap of the eye; since it starts false, the first tap calls hide.
     */
    private boolean isShow = false;
    /**
     * Used without a null check in afterTextChanged, so typing before setMyCode throws.
     */
    private MyCode myCode;
    public MyPassWordEdit(Context context) {
        super(context);
        init(context);
    }

    public MyPassWordEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyPassWordEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // In the layout editor nothing is inflated, so ed_code stays null and setHintText and
        // getTextCode would throw.
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.mypasswordedit, this, true);
            ed_code = (EditText) view.findViewById(R.id.ed_code);
            // 129 is TYPE_CLASS_TEXT (1) | TYPE_TEXT_VARIATION_PASSWORD (128), the same masked
            // type that hide sets.
            ed_code.setInputType(129);
            hide_image = (ImageView) view.findViewById(R.id.image_hide);
            hide_image.setOnClickListener(this);

            ed_code.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The callback gets 0 first and then the real length, so for empty text it
                    // gets 0 twice and the eye is hidden.
                    myCode.editCode(0);
                    if (editable.toString() == null || editable.toString().equals("")) {
                        myCode.editCode(0);
                        hide_image.setVisibility(INVISIBLE);
                    } else {
                        if (editable.toString().length() == 0) {
                            hide_image.setVisibility(INVISIBLE);
                        } else {
                            hide_image.setVisibility(VISIBLE);
                        }
                        myCode.editCode(editable.toString().length());
                    }
                }
            });
        }
    }


    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the eye image's id is handled; other views passed in do nothing.
        switch (view.getId()) {
            case R.id.image_hide:
                if (isShow) {
                     display(ed_code, hide_image);
                } else {
                    hide(ed_code, hide_image);
                }
                isShow = (!isShow);
                break;
        }
    }

    public void display(EditText ed, ImageView image) {
        // Shows the text plainly and swaps the icon.
        ed.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        image.setImageResource(R.drawable.display_p);
        // The text is read through VdsAgent.trackEditTextSilent; the cursor moves to the end only
        // when the field holds text.
        if (VdsAgent.trackEditTextSilent(ed).toString() == null || VdsAgent.trackEditTextSilent(ed).toString().equals("")) {
        }else {
            ed.setSelection(VdsAgent.trackEditTextSilent(ed).length());
        }
    }
    public void hide(EditText ed, ImageView image) {
        // Masks the text again and swaps the icon.
        ed.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        image.setImageResource(R.drawable.hide_p);
        if (VdsAgent.trackEditTextSilent(ed).toString() == null || VdsAgent.trackEditTextSilent(ed).toString().equals("")) {
        }else {
            ed.setSelection(VdsAgent.trackEditTextSilent(ed).length());
        }
    }
    public  void setMyCode(MyCode myCode){
        this.myCode=myCode;
    }

    public void setHintText(String text){
        ed_code.setHint(text);
    }

    /**
     * Returns the raw text as typed, with no trimming.
     */
    public String getTextCode(){
        return VdsAgent.trackEditTextSilent(ed_code).toString();
    }
}
