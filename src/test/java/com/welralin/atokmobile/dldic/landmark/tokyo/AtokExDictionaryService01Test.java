/*
 * Checks that the first dictionary service hands its dictionary out correctly, comparing every
 * field against the app's own resources. The first test uses DictionaryHost.getDictionary, so the
 * fields are read back only after the Bundle has been written to a Parcel and read again. The
 * second test calls loadContent directly through a Resources wrapper whose raw streams return at
 * most one byte per read call. Both tests start the service with Robolectric.setupService.
 */
package com.welralin.atokmobile.dldic.landmark.tokyo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.atok.mobile.core.dldic.DicParcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class AtokExDictionaryService01Test {

    @Test
    public void getDictionaryFillsTheCallersBundleWithDictionary01() throws Exception {
        final AtokExDictionaryService01 service = Robolectric.setupService(AtokExDictionaryService01.class);
        final DicParcelable dic = DictionaryHost.getDictionary(service);

        final Resources r = service.getResources();
        // Type 1 and status 0 are fixed expectations, not values read from resources, so a change
        // to either in the service has to be made here as well.
        assertEquals(1, dic.getType());
        assertEquals(0, dic.getStatus());
        assertEquals(r.getInteger(R.integer.dic01_version), dic.getVersion());
        assertEquals(r.getString(R.string.dic01_name), dic.getName());
        assertEquals(r.getString(R.string.dic01_category), dic.getCategory());
        final byte[] desc = read(r, R.raw.dic01_desc);
        final byte[] body = read(r, R.raw.dic01);
        assertArrayEquals(desc, dic.getDescription());
        assertArrayEquals(body, dic.getContent());
        // The size fields are checked against the lengths of the resource bytes read
        // independently, so a count that drifts from the array actually sent fails here.
        assertEquals(desc.length, dic.getDescSize());
        assertEquals(body.length, dic.getDicSize());
    }

    @Test
    public void loadContentReadsTheWholeResourceWhenAStreamReturnsItInPieces() throws Exception {
        final AtokExDictionaryService01 service = Robolectric.setupService(AtokExDictionaryService01.class);
        final Resources r = service.getResources();
        // Shares the real assets, display metrics and configuration, so every resource id resolves
        // as before; only openRawResource is replaced.
        final Resources byteAtATime = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
            @Override
            public InputStream openRawResource(final int id) {
                return new FilterInputStream(r.openRawResource(id)) {
                    @Override
                    public int read(final byte[] b, final int off, final int len) throws IOException {
                        // Capping len at 1 makes each bulk read return a single byte, so a loader
                        // that expects one read call to fill its buffer gets a short or partly
                        // empty array; a len of 0 stays 0.
                        return super.read(b, off, Math.min(len, 1));
                    }
                };
            }
        };

        // The expected bytes come from the unwrapped Resources, so the two arrays match only if
        // loadContent keeps reading until end of stream.
        assertArrayEquals(read(r, R.raw.dic01), service.loadContent(byteAtATime, R.raw.dic01));
    }

    /**
     * transferTo keeps reading until end of stream, which makes this the reference copy of the
     * resource's full contents.
     */
    private static byte[] read(final Resources r, final int resId) throws IOException {
        try (InputStream is = r.openRawResource(resId)) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            is.transferTo(out);
            return out.toByteArray();
        }
    }
}
