/*
 * Wallet data: a float balance, update time text, and an extra block holding the empty-password
 * flag and the list of WalletCard entries.
 */
package com.melvoza.independence.mode.wallet;

import java.io.Serializable;
import java.util.List;

public class WalletBean implements Serializable {
    public float value ;//余额
  public String update_at;
    public ExtraBean extra ;

    public class ExtraBean{
       public boolean passwd_empty ;//是否空密码状态
        public List<WalletCard> wallet_cards ;//银行卡列表
    }
}
