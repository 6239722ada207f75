package com.netsync.alto.service;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import core.service.SharedCache;

import u.j_2;

/**
 * The app's one screen: runs the screen composable (SharedCache's block, ServiceCreator kind 16)
 * and shows the text it emits.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        j_2 composer = new j_2();
        SharedCache.sharedCache.invoke(composer, 1);
        TextView view = new TextView(this);
        view.setText(String.join("\n", composer.texts));
        setContentView(view);
    }
}
