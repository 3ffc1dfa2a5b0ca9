/*
 * Launcher activity: after the engine's onCreate it stores itself in instance, then starts
 * JavaAppHelper with itself.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import io.draladex.masterfish.JavaAppHelper;

/**
 * The game's launcher activity: JavaAppHelper reaches the running game through instance.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before init, so instance already holds this activity while init runs.
        instance = this;
        JavaAppHelper.init(this);
    }
}
