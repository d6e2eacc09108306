/*
 * Moves a Popuactive_all through an Android Parcel by writing and reading its fields one by one in
 * a fixed order, with each active_page entry handled by Popuactive_all_list$$Parcelable. write and
 * read pass one IdentityCollection through the whole object graph, so an instance met twice is
 * written once and afterwards referred to by its id. writeToParcel and CREATOR each start a fresh
 * collection per top-level object, and read must consume values in exactly the order write
 * produced them.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Popuactive_all$$Parcelable
    implements Parcelable, ParcelWrapper<cn.telveza.lcpay.activity.HotMoudle.Popuactive_all>
{

    private cn.telveza.lcpay.activity.HotMoudle.Popuactive_all popuactiveAll$$0;

    public Popuactive_all$$Parcelable(cn.telveza.lcpay.activity.HotMoudle.Popuactive_all popuactiveAll$$2) {
        popuactiveAll$$0 = popuactiveAll$$2;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so the name
     * must stay.
     */
    public final static Creator$$24 CREATOR = new Creator$$24();

    public static final class Creator$$24 implements Parcelable.Creator<Popuactive_all$$Parcelable> {


        @Override
        public Popuactive_all$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new Popuactive_all$$Parcelable(read(parcel$$6, new IdentityCollection()));
        }

        @Override
        public Popuactive_all$$Parcelable[] newArray(int size) {
            return new Popuactive_all$$Parcelable[size] ;
        }

    }

    @Override
    public void writeToParcel(Parcel parcel$$7, int flags) {
        write(popuactiveAll$$0, parcel$$7, flags, new IdentityCollection());
    }

    public static void write(cn.telveza.lcpay.activity.HotMoudle.Popuactive_all popuactiveAll$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityCollection$$1) {
        // getKey gives -1 for an object not yet written in this graph; otherwise only its earlier
        // id is written, as a back-reference, and the fields are skipped.
        int identity$$1 = identityCollection$$1.getKey(popuactiveAll$$1);
        if (identity$$1 != -1) {
            parcel$$3 .writeInt(identity$$1);
        } else {
            parcel$$3 .writeInt(identityCollection$$1.put(popuactiveAll$$1));
            parcel$$3 .writeString(popuactiveAll$$1.key_sign);
            parcel$$3 .writeInt(popuactiveAll$$1.inst_no);
            parcel$$3 .writeLong(popuactiveAll$$1.total_size);
            parcel$$3 .writeInt(popuactiveAll$$1.total_page);
            parcel$$3 .writeInt(popuactiveAll$$1.current_pageid);
            parcel$$3 .writeString(popuactiveAll$$1.trace_no);
            // A null list is written as count -1 and a list as its size followed by each entry;
            // for example a two-item active_page writes 2 and then two entry records, while an
            // empty list writes 0 and comes back empty rather than null.
            if (popuactiveAll$$1.active_page == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(popuactiveAll$$1.active_page.size());
                for (cn.telveza.lcpay.activity.HotMoudle.Popuactive_all_list popuactiveAllList$$1 : popuactiveAll$$1.active_page) {
                    Popuactive_all_list$$Parcelable.write(popuactiveAllList$$1, parcel$$3, flags$$1, identityCollection$$1);
                }
            }
            // return_msg, result_code and return_code are not declared in Popuactive_all, so they
            // are inherited through T0BaseReturn.
            parcel$$3 .writeString(popuactiveAll$$1.return_msg);
            parcel$$3 .writeString(popuactiveAll$$1.result_code);
            parcel$$3 .writeString(popuactiveAll$$1.return_code);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public cn.telveza.lcpay.activity.HotMoudle.Popuactive_all getParcel() {
        return popuactiveAll$$0;
    }

    /**
     * Returns the already-built instance when the parcel holds a back-reference id instead of
     * field data.
     */
    public static cn.telveza.lcpay.activity.HotMoudle.Popuactive_all read(Parcel parcel$$8, IdentityCollection identityCollection$$2) {
        int identity$$0 = parcel$$8 .readInt();
        
        if (identityCollection$$2.containsKey(identity$$0)) {
            // A reserved id belongs to an object still being built; meeting it again means the
            // parcel refers to an object that cannot exist yet, so reading stops with an
            // exception.
            if (identityCollection$$2.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((cn.telveza.lcpay.activity.HotMoudle.Popuactive_all) identityCollection$$2.get(identity$$0));
        } else {
            int TEMP$$3 = identityCollection$$2.reserve();
            cn.telveza.lcpay.activity.HotMoudle.Popuactive_all popuactiveAll$$3 = new cn.telveza.lcpay.activity.HotMoudle.Popuactive_all();
            // The new instance is stored before any field is read, so an entry that refers back to
            // it while active_page is read resolves to this object instead of tripping the loop
            // check.
            identityCollection$$2.put(TEMP$$3, popuactiveAll$$3);
            popuactiveAll$$3.key_sign = parcel$$8 .readString();
            popuactiveAll$$3.inst_no = parcel$$8 .readInt();
            popuactiveAll$$3.total_size = parcel$$8 .readLong();
            popuactiveAll$$3.total_page = parcel$$8 .readInt();
            popuactiveAll$$3.current_pageid = parcel$$8 .readInt();
            popuactiveAll$$3.trace_no = parcel$$8 .readString();
            int count$$4 = parcel$$8 .readInt();
            List<cn.telveza.lcpay.activity.HotMoudle.Popuactive_all_list> list$$3;
            if (count$$4 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new ArrayList<cn.telveza.lcpay.activity.HotMoudle.Popuactive_all_list>(count$$4);
                for (int i$$4 = 0; i$$4 < count$$4; i$$4++) {
                    cn.telveza.lcpay.activity.HotMoudle.Popuactive_all_list popuactiveAllList$$2 = Popuactive_all_list$$Parcelable.read(parcel$$8, identityCollection$$2);
                    list$$3 .add(popuactiveAllList$$2);
                }
            }
            popuactiveAll$$3.active_page = list$$3;
            // These strings come last because write puts them after the list; changing the order
            // on only one side would feed list data into these fields.
            popuactiveAll$$3.return_msg = parcel$$8 .readString();
            popuactiveAll$$3.result_code = parcel$$8 .readString();
            popuactiveAll$$3.return_code = parcel$$8 .readString();
            return popuactiveAll$$3;
        }
    }

}
