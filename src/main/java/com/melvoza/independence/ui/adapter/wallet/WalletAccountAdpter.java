/*
 * Renders saved wallet accounts as card rows. The name and the number text come from each
 * WalletCard, while the background color and logo come from the card-type list read from
 * MetaDataManager. getView fills the holder, then setYhCard matches the account's card type id
 * against that list. The list is read only in the constructor, so an existing adapter does not see
 * later metadata changes.
 */
package com.melvoza.independence.ui.adapter.wallet;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.WalletCardBean;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mode.wallet.WalletCard;
import com.melvoza.independence.myview.layout.YiBanYuanJiaoRelativeLayout;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;

import java.util.List;

public class WalletAccountAdpter extends AbstractAdapter<WalletCard> {


    /**
     * Card types used to style rows, looked up by id in setYhCard.
     */
    private final List<WalletCardBean> cards;
    FileUploadTool fileUploadTool = new FileUploadTool();
    public WalletAccountAdpter(Context context, List<WalletCard> listData) {
        super(context, listData);
        cards = MetaDataManager.getInstance(context).getWallet_card_types();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            convertView = inflate(R.layout.wallet_account_item);

            holder = new Holder();
            holder.cardid = convertView.findViewById(R.id.cardid);
            holder.name = convertView.findViewById(R.id.name);
            holder.icon = convertView.findViewById(R.id.icon);
            holder.select = convertView.findViewById(R.id.select);
            holder.relativeLayout = convertView.findViewById(R.id.rela_bg);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        WalletCard userWallet = listData.get(position);
        // The select mark shows only when default_id is 2; any other value hides it, which also
        // clears it on recycled rows.
        if(userWallet.default_id == 2){
            holder.select.setVisibility(View.VISIBLE);
        }else{
            holder.select.setVisibility(View.GONE);
        }
        holder.name.setText(userWallet.getYhName());
        holder.cardid.setText(userWallet.getXXcard());
        setYhCard(holder, userWallet);
        return convertView;
    }


    /**
     * Type id 1 gets dark text and every other type white text, set on each bind so recycled rows
     * switch correctly. The first card type whose id equals the account's type supplies the
     * background by putting '#' before its color, so "FF8800" becomes "#FF8800". A color that
     * fails to parse is logged and leaves the background as it was. The type's logo is requested
     * at 46 by 46 through a URL wrapped in GlideUrlWithToken, and the loop stops at that first
     * match.
     */
    private void setYhCard(Holder holder, WalletCard walletAccount) {
        if (walletAccount.getCard_type_id() == 1) {
            holder.name.setTextColor(Color.parseColor("#383838"));
            holder.cardid.setTextColor(Color.parseColor("#383838"));
        } else {
            holder.name.setTextColor(Color.parseColor("#FFFFFF"));
            holder.cardid.setTextColor(Color.parseColor("#FFFFFF"));
        }
        boolean isHave = false;
        for (WalletCardBean card : cards) {
            if (card.getId() == walletAccount.getCard_type_id()) {
                try {
                    holder.relativeLayout.setCardColor(Color.parseColor("#" + card.getColor()));
                } catch (Exception e) {
                    Log.e("yjz", "card.getColor()  异常");
                }
                Glide.with(context).load(new GlideUrlWithToken(fileUploadTool.getFileURL(card.getLogo(), 46, 46))).into(holder.icon);
                holder.icon.setVisibility(View.VISIBLE);
                isHave = true;
                break;
            }
        }
        // When no card type matches, the row falls back to a gray background.
        if (!isHave) {
            holder.relativeLayout.setCardColor(null);
            holder.relativeLayout.setCardColor(Color.parseColor("#666666"));
            Glide.with(context).load("").into(holder.icon);
            holder.icon.setVisibility(View.VISIBLE);
        }
    }


    class Holder {
        TextView cardid, name;
        ImageView icon,select;
        YiBanYuanJiaoRelativeLayout relativeLayout;
    }
}
