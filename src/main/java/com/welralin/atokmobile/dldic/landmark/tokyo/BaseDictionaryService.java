/*
 * Base for services that hand out dictionary data through a bound IDicProvider interface. Each
 * remote getDictionary call is forwarded to the subclass's getDictionaryFromBundle, which fills
 * the given Bundle. loadContent reads a whole raw resource into a byte array for that purpose.
 */
package com.welralin.atokmobile.dldic.landmark.tokyo;

import android.app.Service;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;

import com.atok.mobile.core.dldic.IDicProvider;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 辞書データを提供するサービスの基底クラスです。
 */
public abstract class BaseDictionaryService extends Service {

    /**
     * Package-private so subclasses can return it from onBind.
     */
    final IDicProvider.Stub binder = new IDicProvider.Stub() {

        @Override
        public void getDictionary(final Bundle bundle) throws RemoteException {
            getDictionaryFromBundle(bundle);
        }
    };

    /**
     * 辞書データを取得する
     */
    public abstract void getDictionaryFromBundle(Bundle bundle);

    /**
     * Parcelable のキーを取得する
     */
    public String getParcelableKey() {
        return "dldic";
    }

    public byte[] loadContent(final Resources r, final int resId) {
        byte[] content = null;
        InputStream is = null;
        try {
            is = r.openRawResource(resId);
            // The array is sized from available(), and readFully then fills it exactly; an early
            // end of stream or any other IOException makes the method return null.
            content = new byte[is.available()];
            new DataInputStream(is).readFully(content);
        } catch (final IOException e) {
            content = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (final IOException e2) {
                    // do nothing.
                }
            }
        }
        return content;
    }

}
