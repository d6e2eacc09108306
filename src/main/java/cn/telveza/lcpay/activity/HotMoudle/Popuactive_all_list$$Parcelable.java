/*
 * Moves a Popuactive_all_list across Android Parcels by wrapping one instance. writeToParcel hands
 * the held instance to the static write with a fresh IdentityCollection, and
 * CREATOR.createFromParcel calls the static read with another fresh collection and wraps what it
 * returns. write emits an int identity key and then 20 field values in a fixed sequence, and read
 * consumes them in exactly that sequence, so the two must be edited together. The collection lets
 * an instance met a second time in one pass travel as its key alone.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implements Parcelable for Android and ParcelWrapper, so callers can get the unwrapped
 * Popuactive_all_list back through getParcel.
 */
public class Popuactive_all_list$$Parcelable
implements Parcelable, ParcelWrapper<Popuactive_all_list>
{

    /**
     * The wrapped instance, set by the constructor and handed back as is by getParcel; its fields
     * are read only when writeToParcel runs, so edits made after wrapping still reach the parcel.
     */
    private Popuactive_all_list popuactive_all_list$$0;
    /**
     * Android looks up this public static field by the name CREATOR to rebuild the wrapper when
     * the parcel is read back.
     */
    public static final Popuactive_all_list$$Parcelable.Creator$$25 CREATOR = new Popuactive_all_list$$Parcelable.Creator$$25();

    public Popuactive_all_list$$Parcelable(Popuactive_all_list popuactive_all_list$$2)
    {
        popuactive_all_list$$0 = popuactive_all_list$$2;
    }

    /**
     * Zero says the flattened form holds no file descriptors or other special objects.
     */
    public int describeContents() {
        return  0;
    }

    public Popuactive_all_list getParcel() {
        return popuactive_all_list$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(popuactive_all_list$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Popuactive_all_list popuactive_all_list$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0 .getKey(popuactive_all_list$$1);
        // getKey gives -1 when the instance is not yet in this collection; any other key means it
        // was written earlier in the same pass, so only that key is written and no fields follow.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The instance is registered before its fields are written, so any later reference to
            // it in this pass finds the key instead of repeating the fields.
            int this$$0 = identityCollection$$0 .put(popuactive_all_list$$1);
            parcel$$1 .writeInt(this$$0);
            // From here, 16 strings and 4 ints follow, and read must take them in this same order
            // and type or every later value lands in the wrong field; writeString accepts null and
            // readString returns it as null.
            parcel$$1 .writeString(popuactive_all_list$$1.posterimg);
            parcel$$1 .writeString(popuactive_all_list$$1.headcontent);
            parcel$$1 .writeString(popuactive_all_list$$1.headimg);
            parcel$$1 .writeString(popuactive_all_list$$1.endtime);
            parcel$$1 .writeString(popuactive_all_list$$1.title1);
            parcel$$1 .writeInt(popuactive_all_list$$1.activeid);
            parcel$$1 .writeString(popuactive_all_list$$1.begintime);
            parcel$$1 .writeString(popuactive_all_list$$1.title2);
            parcel$$1 .writeString(popuactive_all_list$$1.title3);
            parcel$$1 .writeString(popuactive_all_list$$1.title4);
            parcel$$1 .writeString(popuactive_all_list$$1.title5);
            parcel$$1 .writeString(popuactive_all_list$$1.content5);
            parcel$$1 .writeString(popuactive_all_list$$1.content4);
            parcel$$1 .writeString(popuactive_all_list$$1.content3);
            parcel$$1 .writeString(popuactive_all_list$$1.content2);
            parcel$$1 .writeString(popuactive_all_list$$1.content1);
            parcel$$1 .writeString(popuactive_all_list$$1.activeurl);
            // Booleans go out as 1 or 0, and the sequence here is isLastActived, status,
            // isFirstActived, which read mirrors.
            parcel$$1 .writeInt(popuactive_all_list$$1.isLastActived ? 1 : 0);
            parcel$$1 .writeInt(popuactive_all_list$$1.status);
            parcel$$1 .writeInt(popuactive_all_list$$1.isFirstActived ? 1 : 0);
        }
    }

    /**
     * Reads the leading int key, then either returns the instance already built for that key in
     * this pass or builds a new one from the following 20 values.
     */
    public static Popuactive_all_list read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$2 .readInt();
        Popuactive_all_list popuactive_all_list$$4;
        if (identityCollection$$1 .containsKey(identity$$1)) {
            // A reserved key belongs to an instance still being built, so meeting it again means a
            // cycle, which this reader rejects with ParcelerRuntimeException instead of returning
            // a half-filled object.
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Popuactive_all_list) identityCollection$$1 .get(identity$$1));
        } else {
            // The new instance is stored under the key that reserve() gives out, not the int read
            // from the parcel, and it is stored before any of its fields are read.
            int reservation$$0 = identityCollection$$1 .reserve();
            Popuactive_all_list popuactive_all_list$$3 = new Popuactive_all_list();
            identityCollection$$1 .put(reservation$$0, popuactive_all_list$$3);
            popuactive_all_list$$3.posterimg = parcel$$2 .readString();
            popuactive_all_list$$3.headcontent = parcel$$2 .readString();
            popuactive_all_list$$3.headimg = parcel$$2 .readString();
            popuactive_all_list$$3.endtime = parcel$$2 .readString();
            popuactive_all_list$$3.title1 = parcel$$2 .readString();
            popuactive_all_list$$3.activeid = parcel$$2 .readInt();
            popuactive_all_list$$3.begintime = parcel$$2 .readString();
            popuactive_all_list$$3.title2 = parcel$$2 .readString();
            popuactive_all_list$$3.title3 = parcel$$2 .readString();
            popuactive_all_list$$3.title4 = parcel$$2 .readString();
            popuactive_all_list$$3.title5 = parcel$$2 .readString();
            popuactive_all_list$$3.content5 = parcel$$2 .readString();
            popuactive_all_list$$3.content4 = parcel$$2 .readString();
            popuactive_all_list$$3.content3 = parcel$$2 .readString();
            popuactive_all_list$$3.content2 = parcel$$2 .readString();
            popuactive_all_list$$3.content1 = parcel$$2 .readString();
            popuactive_all_list$$3.activeurl = parcel$$2 .readString();
            // Only 1 yields true; 0 or any other int yields false.
            popuactive_all_list$$3.isLastActived = (parcel$$2 .readInt() == 1);
            popuactive_all_list$$3.status = parcel$$2 .readInt();
            popuactive_all_list$$3.isFirstActived = (parcel$$2 .readInt() == 1);
            popuactive_all_list$$4 = popuactive_all_list$$3;
        }
        return popuactive_all_list$$4;
    }

    /**
     * The Creator that Android reaches through CREATOR; newArray gives an array of the requested
     * size with every slot null.
     */
    static public final class Creator$$25
    implements Parcelable.Creator<Popuactive_all_list$$Parcelable>
    {

        public Popuactive_all_list$$Parcelable[] newArray(int size) {
            return new Popuactive_all_list$$Parcelable[size];
        }

        public Popuactive_all_list$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A fresh collection per call means the keys read here are matched only within this
            // one parcel.
            return new Popuactive_all_list$$Parcelable(Popuactive_all_list$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

    }

}
