package com.welralin.atokmobile.dldic.landmark.tokyo;

/** 
 * リソースを管理しています。
 */
public final class R {

    private R() {

    }

    public static final class drawable {
        private drawable() {
        }

        public static int icon_dictionary = 0x7f060054;

    }

    /**
     * リソースID。
     * 
     */
    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f0b0027;
        /** 辞書のカテゴリ */
        public static int dic01_category = 0x7f0b0028;
        /** 辞書名 */
        public static int dic01_name = 0x7f0b0029;

        /** [辞書名 + 辞書の詳細] 表示に失敗した場面を想定した文言 */
        public static int dldic_details_failed_message = 0x7f0b002a;
        public static int dldic_details_label = 0x7f0b002b;
        /** 辞書展開処理中に表示するダイアログに表示する文言 */
        public static int dldic_details_progress = 0x7f0b002c;

        public static int enable_guide_desc1 = 0x7f0b002d;
        public static int enable_guide_desc2 = 0x7f0b002e;
        public static int enable_guide_desc3 = 0x7f0b002f;
        public static int enable_guide_header1 = 0x7f0b0030;
        public static int enable_guide_header2 = 0x7f0b0031;
        public static int enable_guide_header3 = 0x7f0b0032;
        public static int enable_guide_header4 = 0x7f0b0033;
        public static int enable_guide_proc1 = 0x7f0b0034;
        public static int enable_guide_proc1_desc = 0x7f0b0035;
        public static int enable_guide_proc2 = 0x7f0b0036;
        public static int enable_guide_proc2_desc = 0x7f0b0037;

        public static int label_content_of_dic = 0x7f0b0038;
    }

    public static final class integer {
        private integer() {

        }

        /** 辞書01のバージョン */
        public static int dic01_version = 0x7f080004;
    }

    public static final class layout {
        private layout() {

        }

        /** ダウンロード辞書の詳細画面を表示するために使うWebViewのレイアウト */
        public static int dldic_webview = 0x7f09001d;
        /** メイン画面のレイアウト */
        public static int main = 0x7f09001e;
    }

    public static final class raw {
        private raw() {

        }

        public static int dic01 = 0x7f0a0000;
        /** ダウンロード辞書詳細画面のHTMLデータ */
        public static int dic01_desc = 0x7f0a0001;

    }

    public static final class id {

        private id() {
        }

        /** ボタン：ダウンロード辞書の詳細を表示する */
        public static int showContent = 0x7f070089;
        /** set Action Bar. */
        public static int tool_bar = 0x7f0700ab;
        /** ダウンロード辞書の詳細を表示するためのWebView */
        public static int webview = 0x7f0700b1;
    }

    public static final class style {
        private style() {
        }

        /** Application theme. */
        public static int AppTheme = 0x7f0c0005;

    }
}
