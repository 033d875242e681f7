package com.teldezo.common.fragment;

/**
 * A fragment that opens other screens and takes their results itself.
 */
public class NavigationFragmentF extends BaseFragmentF {
}
