/*
 * Main screen with a single button that opens DictionaryDetails; onCreate inflates the layout,
 * wires the button, then installs the toolbar as the action bar through the edge-to-edge base
 * class.
 */
package com.welralin.atokmobile.dldic.landmark.tokyo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

/**
 * ダウンロード辞書の「辞書の詳細内容」に関してアプリの設定上必要なところをデモンストレーションするためのクラスです。
 */
public class EnableDictionaryActivity extends EdgeToEdgeActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        initContentView();

        final Toolbar toolBar = findViewById(R.id.tool_bar);
        // Called after setContentView so findViewById can find the toolbar and its inset padding
        // applies to this window.
        setSupportActionBar(toolBar);
    }

    private void initContentView() {
        // 辞書の詳細画面対応として、ボタンを追加しアクティビティを呼び出す設定しかしないので、処理は多くないです。
        final Button showDetailsButton = findViewById(R.id.showContent);
        showDetailsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                showContentOfDictionary();
            }
        });
    }

    private void showContentOfDictionary() {
        // 詳細画面表示のためのアクティビティ呼び出し
        final Intent detailsIntent = new Intent(getApplicationContext(), DictionaryDetails.class);
        // Starting from the application context requires NEW_TASK; CLEAR_TOP removes activities
        // above an existing DictionaryDetails instance instead of stacking another one.
        detailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(detailsIntent);
    }
}
