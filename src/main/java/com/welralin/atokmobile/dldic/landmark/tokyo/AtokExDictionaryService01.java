/*
 * Builds one dictionary record from this app's resources for a caller of the shared binder. The
 * base class's binder calls getDictionaryFromBundle, which fills a DicParcelable with type,
 * version, name, category, status, description bytes and dictionary bytes. It then stores the
 * record in the caller's Bundle, and onBind hands out that same binder.
 */
package com.welralin.atokmobile.dldic.landmark.tokyo;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;

import com.atok.mobile.core.dldic.DicParcelable;

/**
 * 辞書情報を提供するサービスです。
 */
public class AtokExDictionaryService01 extends BaseDictionaryService {

    @Override
    public void getDictionaryFromBundle(final Bundle bundle) {
        final Resources r = getResources();
        final DicParcelable dicParcelable = new DicParcelable();
        // 辞書形式
        dicParcelable.setType(1);
        // 辞書データのバージョン
        dicParcelable.setVersion(r.getInteger(R.integer.dic01_version));
        // 辞書名
        dicParcelable.setName(r.getString(R.string.dic01_name));
        // 辞書カテゴリ
        dicParcelable.setCategory(r.getString(R.string.dic01_category));
        // 辞書のステータス
        dicParcelable.setStatus(0);

        // 辞書の説明を設定する
        final byte[] desc = loadContent(r, R.raw.dic01_desc);
        // The size is taken from the loaded array, so it always matches the bytes set on the next
        // line.
        dicParcelable.setDescSize(desc.length);
        dicParcelable.setDescription(desc);

        // 辞書本体を設定する
        final byte[] dic = loadContent(r, R.raw.dic01);
        dicParcelable.setContent(dic);
        dicParcelable.setDicSize(dic.length);
        // The key comes from getParcelableKey, so whoever reads the Bundle must look up the same
        // string.
        bundle.putParcelable(getParcelableKey(), dicParcelable);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return binder;
    }

}
