/*
 * Withdrawal request body holding a password, an integer amount, the target wallet card id and
 * remarks, all set by the constructor into public fields.
 */
package com.melvoza.independence.mode.wallet;

import java.io.Serializable;

public class WithdrawRequest implements Serializable {
  public String passwd ;
  public int value ;
  public int wallet_card_id ;
  public String remarks;

    public WithdrawRequest(String passwd, int value, int wallet_card_id, String remarks) {
        this.passwd = passwd;
        this.value = value;
        this.wallet_card_id = wallet_card_id;
        this.remarks = remarks;
    }
}
