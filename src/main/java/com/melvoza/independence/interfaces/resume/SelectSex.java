/*
 * onSelectsex passes no value, so the chosen sex is not carried by this call.
 */
package com.melvoza.independence.interfaces.resume;

/**
 * A sex was picked.
 */
public interface SelectSex {
    void onSelectsex();
}
