/*
 * Three separate String callbacks; an implementer must provide all three, even if it uses only
 * one.
 */
package com.melvoza.independence.interfaces;

/**
 * Web page callbacks: a number or url to open, the page title, and a failed load.
 */
public interface SetStringPresenter {
    void setUrl(String url);
    void setSharTitle(String title);
    void showErroFragment(String title);
}
