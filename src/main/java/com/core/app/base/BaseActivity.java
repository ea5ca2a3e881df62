package com.core.app.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the home screen: a plain AppCompatActivity. */
public class BaseActivity extends AppCompatActivity {
}
