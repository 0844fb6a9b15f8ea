package com.welralin.atokmobile.dldic.landmark.tokyo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.webkit.WebView;

import com.atok.mobile.core.dldic.DicParcelable;
import com.atok.mobile.core.dldic.IDicProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android and the host keyboard app would: opens the launcher screen, taps its
 * button, shows the dictionary's details, then binds the dictionary service and reads dictionary 01
 * back as another process would. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryHost {

    /**
     * Nothing is asserted; this fails only if a step throws.
     */
    @Test
    public void start() throws Exception {
        final EnableDictionaryActivity main = Robolectric.setupActivity(EnableDictionaryActivity.class);
        main.findViewById(R.id.showContent).performClick();
        final Intent detailsIntent = shadowOf(main).getNextStartedActivity();
        // The intent captured from the click is used, so the details screen starts with the extras
        // and flags the launcher set.
        final DictionaryDetails details = Robolectric.buildActivity(DictionaryDetails.class, detailsIntent).setup().get();
        System.out.println("details: " + awaitLoadedUrl(details.findViewById(R.id.webview)));

        final DicParcelable dic = getDictionary(Robolectric.setupService(AtokExDictionaryService01.class));
        System.out.println("name: " + dic.getName());
        System.out.println("category: " + dic.getCategory());
        System.out.println("version: " + dic.getVersion());
        System.out.println("type: " + dic.getType());
        System.out.println("status: " + dic.getStatus());
        System.out.println("description size: " + dic.getDescSize());
        System.out.println("dictionary size: " + dic.getDicSize());
    }

    /** Runs the main looper until the details screen's background extraction has loaded a page. */
    static String awaitLoadedUrl(final WebView webView) throws InterruptedException {
        // Polls at most 500 times at 10 ms, about 5 s. Sleeping gives the background work time,
        // and idling delivers what it posts to the main thread. Null is returned on timeout.
        for (int i = 0; i < 500 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** Binds the service, has it fill a Bundle and reads that Bundle as another process would. */
    static DicParcelable getDictionary(final BaseDictionaryService service) throws RemoteException {
        final Bundle bundle = new Bundle();
        // For an in-process binder, asInterface gives back the local stub, so no IPC takes place.
        // The Parcel round trip below stands in for the process boundary.
        IDicProvider.Stub.asInterface(service.onBind(new Intent())).getDictionary(bundle);
        final Parcel parcel = Parcel.obtain();
        try {
            // Writing and then reading back runs writeToParcel and CREATOR, so a field-order
            // mismatch between them shows up here.
            bundle.writeToParcel(parcel, 0);
            // Rewind first, or the read starts at the end of the written data.
            parcel.setDataPosition(0);
            // DicParcelable's class loader is needed to unmarshal the custom Parcelable.
            return parcel.readBundle(DicParcelable.class.getClassLoader()).getParcelable(service.getParcelableKey());
        } finally {
            parcel.recycle();
        }
    }
}
