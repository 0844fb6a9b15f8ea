/*
 * Shows the dictionary's description pages in a WebView. onCreate shows a cancelable progress
 * dialog and starts a background task that recreates a folder under the files directory and unzips
 * the raw description archive into it. On the main thread the task then either loads the extracted
 * index.html or, if that file is missing, shows a toast and closes the activity. In both cases the
 * dialog is dismissed.
 */
package com.welralin.atokmobile.dldic.landmark.tokyo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 辞書の中身を表示するアクティビティです。
 */
public final class DictionaryDetails extends EdgeToEdgeActivity {

    /**
     * 読み込み処理や展開などの準備処理を行うタスク。
     */
    private class DictionaryDetailsPreparationTask extends AsyncTask<Void, Void, Void> {
        private static final String FILE_SCHEME = "file://";
        private static final String DETAILS_DIR = ".dldic_details";
        private static final String INDEX_FILE = "index.html";

        private final Context context;

        /**
         * Set by createLocalDirectory in the background and read by unzip and finishPrepare, so it
         * stays null until doInBackground has run.
         */
        private String dirPath = null;

        /**
         * コンストラクタ。まずContextを保持します。
         * 
         * @param context
         *            コンテキスト。
         */
        private DictionaryDetailsPreparationTask(final Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(final Void result) {
            finishPrepare();
        }

        @Override
        protected Void doInBackground(final Void... params) {
            // Order matters: unzip builds its file paths from dirPath, which createLocalDirectory
            // sets.
            createLocalDirectory();
            unzip();
            return null;
        }

        /**
         * 辞書の説明文ファイルの保存先を作成します。
         */
        private void createLocalDirectory() {
            // ${FilesDir}/.dldic_details ディレクトリを作ります。
            dirPath = context.getFilesDir().getAbsolutePath() + File.separator + DETAILS_DIR;
            final File dir = new File(dirPath);
            if (dir.exists()) {
                dir.delete();
            }
            dir.mkdir();
        }

        /**
         * リソースから説明文の圧縮ファイルを読みだし、指定ディレクトリに展開を行います。
         */
        private void unzip() {
            ZipInputStream zis = null;
            BufferedOutputStream bos = null;

            InputStream dicIs = null;
            try {
                dicIs = getResources().openRawResource(R.raw.dic01_desc);
                zis = new ZipInputStream(new BufferedInputStream(dicIs));
                ZipEntry ze = null;
                // Each entry name is appended to dirPath, so an entry such as css/a.css becomes
                // dirPath/css/a.css once its parent folders exist.
                while ((ze = zis.getNextEntry()) != null) {
                    final String filePath = dirPath + File.separator + ze.getName();
                    final File file = new File(filePath);
                    final File parentFile = file.getParentFile();
                    mkDir(parentFile);
                    // A new stream is opened per entry and closed after the entry's bytes are
                    // copied; the finally block closes the last one again if an exception
                    // interrupted the copy.
                    bos = new BufferedOutputStream(new FileOutputStream(filePath));
                    int c;
                    while ((c = zis.read()) != -1) {
                        bos.write(c);
                    }
                    zis.closeEntry();
                    bos.close();
                }
            } catch (final IOException ioe) {
                // Errors are only logged; finishPrepare then decides success by whether index.html
                // exists.
                Log.d(TAG, "unzip : " + ioe.getLocalizedMessage());
            } finally {
                if (zis != null) {
                    try {
                        zis.close();
                    } catch (final Exception e) {
                        // do nothing.
                    }
                }
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (final Exception e) {
                        // do nothing.
                    }
                }
            }
        }

        /**
         * ディレクトリを作成するのだが、親を含めて再帰的に行う。
         * 
         * @param dir
         *            作成対象。
         */
        private void mkDir(final File dir) {
            // Stops at null or at the first existing folder, then creates folders top-down as the
            // recursion unwinds; for dirPath/a/b with only dirPath present, a is made before b.
            if (dir == null || dir.exists()) {
                return;
            }
            if (dir.getAbsolutePath().contains(File.separator)) {
                mkDir(dir.getParentFile());
            }
            dir.mkdir();
        }

        /**
         * 辞書の説明文の展開が終了したとき、ディレクトリの確認を行います。 無事終われれば説明文を表示します。
         */
        private void finishPrepare() {
            // index.htmlへの絶対パスを作成する。
            final String indexPath = dirPath + File.separator + INDEX_FILE;
            // The existence of index.html is the only success test, so a partial extraction that
            // still wrote it is shown.
            if (new File(indexPath).exists()) {
                if (webView != null) {
                    // Loading a file URL needs file access enabled on the WebView before loadUrl.
                    webView.getSettings().setAllowFileAccess(true);
                    webView.loadUrl(FILE_SCHEME + indexPath);
                }
            } else {
                if (webView != null && errorMessageHandler != null) {
                    // Posted through the handler created on the main thread in onCreate.
                    errorMessageHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, getString(R.string.dldic_details_failed_message), Toast.LENGTH_SHORT).show();
                            // エラー終了してるような状態なはずなので
                            finish();
                        }
                    });
                }
            }

            // Dismissed on both outcomes; onDestroy repeats this check in case the activity ends
            // first.
            if (null != progress && progress.isShowing()) {
                progress.dismiss();
            }
        }
    }

    private static final String TAG = "DictionaryDetails";

    private DictionaryDetailsPreparationTask prepareTask;
    private Handler errorMessageHandler;
    private WebView webView;
    private ProgressDialog progress;

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dldic_webview);

        webView = findViewById(R.id.webview);

        // 辞書の詳細は webViewでの表示なので webViewClientを設定する。
        // このアプリ内で完結させるためにこのように実装する。
        webView.setWebViewClient(new WebViewClient());

        // webView設定
        final WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        // プログレスダイアログを表示しておく。
        final Resources r = getResources();
        // Shown before the task starts so it is visible during extraction; the last argument makes
        // it cancelable, which triggers the listener below.
        progress = ProgressDialog.show(this, "", r.getString(R.string.dldic_details_progress), false, true);
        progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialog) {
                finish();
            }
        });

        // Created in onCreate so it is bound to the main thread's looper, where the error toast
        // and finish must run.
        errorMessageHandler = new Handler();

        // 展開タスクをスタート
        prepareTask = new DictionaryDetailsPreparationTask(this);
        // Runs on the shared thread pool rather than AsyncTask's default serial executor, so it
        // does not wait behind other queued tasks.
        prepareTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        final Toolbar toolBar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolBar);
    }

    @Override
    protected void onDestroy() {
        if (null != progress && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroy();
    }
}
