/*
 * Subclass of WebActivity that adds nothing, so it behaves exactly like WebActivity under its own
 * class name.
 */
package com.melvoza.independence.ui.activity;

public class HttpErrorActivity extends WebActivity {
}
