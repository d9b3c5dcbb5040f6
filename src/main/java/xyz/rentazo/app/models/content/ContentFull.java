/*
 * Wraps one loaded Content so it can be passed as a Parcelable. The Content is written and read
 * back as a nested parcelable through its own CREATOR.
 */
package xyz.rentazo.app.models.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A title as a source's client loaded it by its link.
 */
public class ContentFull implements Parcelable {
    private final Content content;

    public ContentFull(Content content) {
        this.content = content;
    }

    protected ContentFull(Parcel in) {
        // Content's class loader is needed to find Content's CREATOR. A null written by
        // writeParcelable comes back as null.
        content = in.readParcelable(Content.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(content, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContentFull> CREATOR = new Creator<ContentFull>() {
        @Override
        public ContentFull createFromParcel(Parcel in) {
            return new ContentFull(in);
        }

        @Override
        public ContentFull[] newArray(int size) {
            return new ContentFull[size];
        }
    };

    public Content getContent() {
        return content;
    }
}
