// Stand-in for the Doodle library's cn.hzw.doodle.DoodleParams (not served here): what a doodle
// screen is opened with, passed as a Parcelable Intent extra.
package cn.hzw.doodle;

import android.os.Parcel;
import android.os.Parcelable;

public class DoodleParams implements Parcelable {
    /** Whether the doodle screen hides the status bar. */
    public boolean mIsFullScreen;
    /** The picture to draw on. */
    public String mImagePath;
    /** The pen size, in dp. */
    public float mPaintUnitSize;
    /** The pen colour (ARGB). */
    public int mPaintColor;
    /** Whether drawn items can be scaled. */
    public boolean mSupportScaleItem;

    public DoodleParams() {
    }

    protected DoodleParams(Parcel in) {
        mIsFullScreen = in.readInt() != 0;
        mImagePath = in.readString();
        mPaintUnitSize = in.readFloat();
        mPaintColor = in.readInt();
        mSupportScaleItem = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only these five fields; the Doodle library's DoodleParams parcels more, such as
        // mSavePath.
        dest.writeInt(mIsFullScreen ? 1 : 0);
        dest.writeString(mImagePath);
        dest.writeFloat(mPaintUnitSize);
        dest.writeInt(mPaintColor);
        dest.writeInt(mSupportScaleItem ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            return new DoodleParams(in);
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };
}
