// Declares the framework's Bundle to aidl, since Debian ships no framework .aidl files.
package android.os;

parcelable Bundle;
