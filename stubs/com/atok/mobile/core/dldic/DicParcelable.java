// Stand-in for the host keyboard app's dictionary parcel, which this plug-in ships: it carries one
// dictionary's fields from the dictionary service to the host.
package com.atok.mobile.core.dldic;

import android.os.Parcel;
import android.os.Parcelable;

public class DicParcelable implements Parcelable {

    public static final Creator<DicParcelable> CREATOR = new Creator<DicParcelable>() {
        @Override
        public DicParcelable createFromParcel(final Parcel in) {
            final DicParcelable dic = new DicParcelable();
            dic.type = in.readInt();
            dic.version = in.readInt();
            dic.name = in.readString();
            dic.category = in.readString();
            dic.status = in.readInt();
            dic.descSize = in.readInt();
            dic.description = in.createByteArray();
            dic.content = in.createByteArray();
            dic.dicSize = in.readInt();
            return dic;
        }

        @Override
        public DicParcelable[] newArray(final int size) {
            return new DicParcelable[size];
        }
    };

    private int type;
    private int version;
    private String name;
    private String category;
    private int status;
    private int descSize;
    private byte[] description;
    private byte[] content;
    private int dicSize;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(type);
        dest.writeInt(version);
        dest.writeString(name);
        dest.writeString(category);
        dest.writeInt(status);
        dest.writeInt(descSize);
        dest.writeByteArray(description);
        dest.writeByteArray(content);
        dest.writeInt(dicSize);
    }

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(final int version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public int getDescSize() {
        return descSize;
    }

    public void setDescSize(final int descSize) {
        this.descSize = descSize;
    }

    public byte[] getDescription() {
        return description;
    }

    public void setDescription(final byte[] description) {
        this.description = description;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(final byte[] content) {
        this.content = content;
    }

    public int getDicSize() {
        return dicSize;
    }

    public void setDicSize(final int dicSize) {
        this.dicSize = dicSize;
    }
}
