// Stand-in for the host keyboard app's dictionary interface, which this plug-in ships and
// implements: the host binds the dictionary service and has the Bundle that it passes filled.
package com.atok.mobile.core.dldic;

import android.os.Bundle;

interface IDicProvider {
    void getDictionary(inout Bundle bundle);
}
