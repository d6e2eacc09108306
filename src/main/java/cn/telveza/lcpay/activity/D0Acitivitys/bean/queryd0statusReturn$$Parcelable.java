/*
 * Carries a queryd0statusReturn through an Android Parcel. The static write emits an int identity
 * key and, for a first occurrence, sixteen fields: thirteen strings and three ints. The static
 * read consumes the key and fields in the same order to rebuild the object. writeToParcel and
 * CREATOR.createFromParcel each give these a new IdentityCollection, so a repeated reference
 * inside one parcel is stored once and comes back as one instance. The ints sit at the fourth,
 * fourteenth and sixteenth positions, and read must use readInt at exactly those spots.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class queryd0statusReturn$$Parcelable implements Parcelable, ParcelWrapper<cn.telveza.lcpay.activity.D0Acitivitys.bean.queryd0statusReturn> {

  /**
   * This is the wrapped instance that getParcel returns without copying.
   */
  private cn.telveza.lcpay.activity.D0Acitivitys.bean.queryd0statusReturn queryd0statusReturn$$2;

  public queryd0statusReturn$$Parcelable(cn.telveza.lcpay.activity.D0Acitivitys.bean.queryd0statusReturn queryd0statusReturn$$4) {
    queryd0statusReturn$$2 = queryd0statusReturn$$4;
  }

  @Override
  public void writeToParcel(Parcel parcel$$5, int flags) {
    // The IdentityCollection lives only for this one write, so keys never carry over between
    // parcels.
    queryd0statusReturn$$Parcelable.write(queryd0statusReturn$$2, parcel$$5, flags, new IdentityCollection());
  }

  public static void write(cn.telveza.lcpay.activity.D0Acitivitys.bean.queryd0statusReturn queryd0statusReturn$$6, Parcel parcel$$7, int flags$$2, IdentityCollection identityMap$$2) {
    // A result other than -1 means this object was already written in this pass, so only its key
    // is emitted.
    int mappedKey$$2 = identityMap$$2.getKey(queryd0statusReturn$$6);
    if (mappedKey$$2 != -1) {
      parcel$$7.writeInt(mappedKey$$2);
    } else {
      // put both registers the object and yields the key written ahead of its fields.
      parcel$$7.writeInt(identityMap$$2.put(queryd0statusReturn$$6));
      // The field order here follows the declaration order in queryd0statusReturn, and read
      // depends on that order.
      parcel$$7.writeString(queryd0statusReturn$$6.cardunionbankno);
      parcel$$7.writeString(queryd0statusReturn$$6.reviewedreason);
      parcel$$7.writeString(queryd0statusReturn$$6.cardbank);
      // accounttype is a primitive int written with writeInt; switching a String and an int
      // position in only one of write and read misaligns every field after it.
      parcel$$7.writeInt(queryd0statusReturn$$6.accounttype);
      parcel$$7.writeString(queryd0statusReturn$$6.cardbankprovince);
      parcel$$7.writeString(queryd0statusReturn$$6.result_msg);
      parcel$$7.writeString(queryd0statusReturn$$6.cardquickbankno);
      parcel$$7.writeString(queryd0statusReturn$$6.cardnum);
      parcel$$7.writeString(queryd0statusReturn$$6.img_holding_card);
      parcel$$7.writeString(queryd0statusReturn$$6.cardname);
      parcel$$7.writeString(queryd0statusReturn$$6.cardbankcity);
      parcel$$7.writeString(queryd0statusReturn$$6.cardbankparent);
      parcel$$7.writeString(queryd0statusReturn$$6.accountphone);
      // result_code is an int in this class, so it goes through writeInt and not writeString.
      parcel$$7.writeInt(queryd0statusReturn$$6.result_code);
      parcel$$7.writeString(queryd0statusReturn$$6.idnum);
      // status is the last int, and read takes it last with readInt.
      parcel$$7.writeInt(queryd0statusReturn$$6.status);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public cn.telveza.lcpay.activity.D0Acitivitys.bean.queryd0statusReturn getParcel() {
    return queryd0statusReturn$$2;
  }

  public static cn.telveza.lcpay.activity.D0Acitivitys.bean.queryd0statusReturn read(Parcel parcel$$8, IdentityCollection identityMap$$2) {
    int mappedKey$$2 = parcel$$8.readInt();
    cn.telveza.lcpay.activity.D0Acitivitys.bean.queryd0statusReturn ret;
    // A key seen earlier in this pass resolves to the instance already rebuilt, so shared
    // references stay shared.
    if (identityMap$$2.containsKey(mappedKey$$2)) {
      // A key that is only reserved means that object is still being filled, so reading stops with
      // a ParcelerRuntimeException rather than return it half-built.
      if (identityMap$$2.isReserved(mappedKey$$2))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      ret = (cn.telveza.lcpay.activity.D0Acitivitys.bean.queryd0statusReturn) identityMap$$2.get(mappedKey$$2);
    } else {
      // The instance is reserved and registered before its sixteen fields are read, so its key
      // already maps to it during the reads.
      int reservation$$2 = identityMap$$2.reserve();
      cn.telveza.lcpay.activity.D0Acitivitys.bean.queryd0statusReturn queryd0statusReturn$$5 = new cn.telveza.lcpay.activity.D0Acitivitys.bean.queryd0statusReturn();
      identityMap$$2.put(reservation$$2, queryd0statusReturn$$5);
      queryd0statusReturn$$5.cardunionbankno = parcel$$8.readString();
      queryd0statusReturn$$5.reviewedreason = parcel$$8.readString();
      queryd0statusReturn$$5.cardbank = parcel$$8.readString();
      // This readInt matches the writeInt of accounttype; reading it as a string would shift every
      // later field.
      queryd0statusReturn$$5.accounttype = parcel$$8.readInt();
      queryd0statusReturn$$5.cardbankprovince = parcel$$8.readString();
      queryd0statusReturn$$5.result_msg = parcel$$8.readString();
      queryd0statusReturn$$5.cardquickbankno = parcel$$8.readString();
      queryd0statusReturn$$5.cardnum = parcel$$8.readString();
      queryd0statusReturn$$5.img_holding_card = parcel$$8.readString();
      queryd0statusReturn$$5.cardname = parcel$$8.readString();
      queryd0statusReturn$$5.cardbankcity = parcel$$8.readString();
      queryd0statusReturn$$5.cardbankparent = parcel$$8.readString();
      queryd0statusReturn$$5.accountphone = parcel$$8.readString();
      // The readInt for result_code matches write's type for that field.
      queryd0statusReturn$$5.result_code = parcel$$8.readInt();
      queryd0statusReturn$$5.idnum = parcel$$8.readString();
      queryd0statusReturn$$5.status = parcel$$8.readInt();
      ret = queryd0statusReturn$$5;
    }
    return ret;
  }

  /**
   * Android locates the Creator through this static field named CREATOR.
   */
  public static final Creator$$10 CREATOR = new Creator$$10();

  public static final class Creator$$10 implements Parcelable.Creator<queryd0statusReturn$$Parcelable> {
    @Override
    public queryd0statusReturn$$Parcelable createFromParcel(Parcel parcel$$9) {
      // A fresh IdentityCollection for each unparcel, mirroring writeToParcel.
      return new queryd0statusReturn$$Parcelable(read(parcel$$9, new IdentityCollection()));
    }

    @Override
    public queryd0statusReturn$$Parcelable[] newArray(int size) {
      return new queryd0statusReturn$$Parcelable[size];
    }
  }
}
