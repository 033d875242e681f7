/*
 * Serializable bank card entry whose card_type_id indexes parallel tables of issuer names and icon
 * drawables; getXXcard masks the card number and groups it for display.
 */
package com.melvoza.independence.mode.wallet;

import com.melvoza.independence.R;

import java.io.Serializable;

public class WalletCard implements Serializable {
    /**
     * names and iconIds are parallel arrays of 17 entries each, so index i in both describes card
     * type i; the last entry is the catch-all type.
     */
    public static final String[] names =new String[]{"支付宝","建设银行","工商银行","招商银行","中国银行","农业银行","交通银行","平安银行","民生银行","中国邮政","光大银行","华夏银行","中信银行","兴业银行","上海银行","浦发银行","其他"};
    public static final int[] iconIds =new int[]{R.drawable.zhifubao,R.drawable.jianhang,R.drawable.gongshang,R.drawable.zhaoshang,R.drawable.zhongguo,R.drawable.nongye,R.drawable.jiaotong,R.drawable.pingan,R.drawable.minsheng,R.drawable.youzheng,R.drawable.guangda,R.drawable.huaxia,R.drawable.zhongxin,R.drawable.xingye,R.drawable.shanghaiyinhang,R.drawable.pufa,R.drawable.qita};

  private int id;
  private int card_type_id;
  private String card_number;
  private String card_owner;
  private String update_at;
  public int default_id;
  // 只保留末尾四位,其余用*代替
  public String checkString(String string){
    try{
      String t =string.substring(string.length()-4);
      String p="";
      for (int i = 0; i < string.length()-4; i++) {
        p+="*";
      }
      string=p+t;
    }catch (Exception e){
    }
    return string;
  }
  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getCard_type_id() {
    return card_type_id;
  }

  public void setCard_type_id(int card_type_id) {
    this.card_type_id = card_type_id;
  }

  public String getCard_number() {
    return card_number;
  }

  public void setCard_number(String card_number) {
    this.card_number = card_number;
  }

  public String getCard_owner() {
    return card_owner;
  }

  public void setCard_owner(String card_owner) {
    this.card_owner = card_owner;
  }

  public String getUpdate_at() {
    return update_at;
  }

  public void setUpdate_at(String update_at) {
    this.update_at = update_at;
  }
  public String getYhName(){
    String name ="其他";
    try{
      name=card_owner;
    }catch (Exception ignore){

    }
    return name;
  }
    /**
     * A card_type_id outside 0 to 16 throws ArrayIndexOutOfBoundsException, which is caught, so
     * the first icon is returned instead.
     */
    public int getIconId(){
        int id = R.drawable.zhifubao;
        try{
            id =iconIds[card_type_id];
        }catch (Exception ignore){

        }
        return id;
    }
    /**
     * The regex adds a space after each four-character group that is not at the end, counting from
     * the left: "1234567890" masks to "******7890" and then becomes "**** **78 90".
     */
    public String getXXcard(){
      return checkString(card_number).replaceAll(".{4}(?!$)", "$0 ");
    }


}
