/*
 * Click callback carrying the clicked View and an integer position.
 */
package com.melvoza.independence.interfaces;

import android.view.View;

public interface OnItemClickListener {
        void onItemClick(View view , int postion);

}
