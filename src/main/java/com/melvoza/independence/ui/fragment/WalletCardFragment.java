/*
 * Form fragment for adding a wallet account, set up by a state string. "1" shows only the first
 * two fields and hides the card-type row, while any other value shows the card fields together
 * with the card-type row. In card mode the fragment watches the number field and matches the
 * digits, with spaces stripped, against each card type's prefixes, keeping the matched id for
 * getCardId. The host reads results through getName, getCard and getCardId, which need the views
 * that onCreateView creates.
 */
package com.melvoza.independence.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.WalletCardBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.myview.edittext.AddSpaceTextWatcher;
import com.growingio.android.sdk.agent.VdsAgent;

import java.util.List;

public class WalletCardFragment extends BaseFragment implements TextWatcher {
    private String t;
    private TextView name, card,test_card;
    private EditText name_et, card_et,test_card_et;
    private View view;
    private LinearLayout test_card_ll;
    private AddSpaceTextWatcher asEditTexts;
    private List<WalletCardBean> cards;
    /**
     * -1 means no card type matched; it is reset to -1 whenever the typed number matches no
     * prefix.
     */
    int cardId = -1;

    /**
     * The state is kept in both the field and the arguments bundle; the field is lost when the
     * system recreates the fragment, and onActivityCreated then restores it from the bundle.
     */
    public static WalletCardFragment newInstance(String state) {
        WalletCardFragment myJobFragment = new WalletCardFragment();
        myJobFragment.t = state;
        Bundle args = new Bundle();
        args.putString("state", state);
        myJobFragment.setArguments(args);
        return myJobFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Card types are loaded here, before any text is typed, so afterTextChanged already has
        // them to match against.
        cards = MetaDataManager.getInstance(getContext()).getWallet_card_types();
        view = inflater.inflate(R.layout.fragment_card, null);
        name = view.findViewById(R.id.name);
        card = view.findViewById(R.id.card);
        test_card = view.findViewById(R.id.test_card);
        name_et = view.findViewById(R.id.name_et);
        card_et = view.findViewById(R.id.card_et);
        test_card_et = view.findViewById(R.id.test_card_et);
        test_card_ll = view.findViewById(R.id.test_card_ll);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (t == null && getArguments() != null) {
            t = getArguments().getString("state");
        }
        if("1".equals(t)){
            name.setText("用户名");
            card.setText("账号");
            card_et.setHint("请输入您的支付宝账号");
            test_card_ll.setVisibility(View.GONE);
        }else{
            name.setText("持卡人");
            card.setText("卡号");
            card_et.setHint("请输入您的银行卡号");
            test_card_ll.setVisibility(View.VISIBLE);
            test_card.setText("卡类型");
            // Only card mode registers this fragment as a watcher, so in account mode cardId is
            // never changed and stays -1.
            card_et.addTextChangedListener(this);
            asEditTexts = new AddSpaceTextWatcher(card_et, 24);
            card_et.setInputType(InputType.TYPE_CLASS_NUMBER);
            asEditTexts.setSpaceType(AddSpaceTextWatcher.SpaceType.bankCardNumberType);
        }
    }

    public String getName(){
        return VdsAgent.trackEditTextSilent(name_et).toString();
    }
    /**
     * Spaces added by the spacing watcher are removed, so "6222 0212" is returned as "62220212".
     */
    public String getCard(){
        return VdsAgent.trackEditTextSilent(card_et).toString()== null? VdsAgent.trackEditTextSilent(card_et).toString():VdsAgent.trackEditTextSilent(card_et).toString().replace(" ","");
    }

    public int getCardId() {
        return cardId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Card types and their prefixes are tried in list order, and the first prefix that the
        // stripped text starts with wins. For "6222 0212", a type with prefix "6222" matches, so
        // its name is shown and its id is stored.
        for (WalletCardBean bean:cards) {
            for (String str:bean.getStart_with()) {
                if(s == null)continue;
                if(s.equals("")) continue;
                if( s.toString().replace(" ","").startsWith(str)){
                    test_card_et.setText( bean.getName());
                    cardId = bean.getId();
                    return;
                }

            }
        }
        test_card_et.setText("");
        cardId = -1;

    }
}
