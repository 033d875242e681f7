package com.teldezo.dlrbase.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Common base of the app's support-library activities.
 */
public class CommonBaseActivity extends AppCompatActivity {
}
