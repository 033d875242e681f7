/*
 * Identity card update: name and number strings plus identity_cards, a list of strings. All three
 * start null; the list is stored and returned as the same reference, so later edits by the caller
 * show through.
 */
package com.melvoza.independence.mode.request.resume;

import java.util.List;

public class UpdataAuthBean {
    private String identity_card_name;
    private String identity_card_number;
    private List<String> identity_cards;

    public String getIdentity_card_name() {
        return identity_card_name;
    }

    public void setIdentity_card_name(String identity_card_name) {
        this.identity_card_name = identity_card_name;
    }

    public String getIdentity_card_number() {
        return identity_card_number;
    }

    public void setIdentity_card_number(String identity_card_number) {
        this.identity_card_number = identity_card_number;
    }

    public List<String> getIdentity_cards() {
        return identity_cards;
    }

    public void setIdentity_cards(List<String> identity_cards) {
        this.identity_cards = identity_cards;
    }
}
