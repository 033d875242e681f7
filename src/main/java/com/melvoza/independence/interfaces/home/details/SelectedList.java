/*
 * Passes the int id and the text together in one call.
 */
package com.melvoza.independence.interfaces.home.details;

/**
 * Gives back the id and text of the picked list item.
 */
public interface SelectedList {
    void selectedstr(int id, String titile);
}
