/*
 * Converts a Factorinformation4_queryReturn to and from an Android Parcel for Parceler. write
 * sends an identity key and then 24 values: three ints (timely_rate, timely_fee, merchant_id_type)
 * and 21 strings. read consumes them in exactly the same sequence. Each pass gets its own
 * IdentityCollection, so an instance that appears twice is sent once and rebuilt as one shared
 * object. The last three values are fields inherited from T0BaseReturn, so this wrapper covers
 * both the subclass fields and those inherited ones.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "ConstantConditions", "TryFinallyCanBeTryWithResources", "WeakerAccess"})
public class Factorinformation4_queryReturn$$Parcelable
    implements Parcelable, ParcelWrapper<cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn> {

  private cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn factorinformation4_queryReturn;

  public Factorinformation4_queryReturn$$Parcelable(cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn factorinformation4_queryReturn) {
    this.factorinformation4_queryReturn = factorinformation4_queryReturn;
  }

  @Override
  public cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn getParcel() {
    return factorinformation4_queryReturn;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel1, int flags) {
    write(factorinformation4_queryReturn, parcel1, flags, new IdentityCollection());
  }

  public static void write(cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn factorinformation4_queryReturn, Parcel parcel1, int flags, IdentityCollection identityMap) {
    // getKey gives -1 when the object has not been recorded in this collection. Otherwise the
    // object was already sent and only its key is written.
    int identity = identityMap.getKey(factorinformation4_queryReturn);
    if (identity != -1) {
      parcel1.writeInt(identity);
    } else {
    // put registers the object and returns its new key. That key goes first so read can register
    // the rebuilt instance under the same number.
    parcel1.writeInt(identityMap.put(factorinformation4_queryReturn));
    // The order here is the wire format. Moving an int such as timely_rate among the strings would
    // shift every later read. Swapping two strings, for example bank_no and account_no, would not
    // fail but would exchange their values.
    parcel1.writeInt(factorinformation4_queryReturn.timely_rate);
    parcel1.writeString(factorinformation4_queryReturn.account_type);
    parcel1.writeString(factorinformation4_queryReturn.key_sign);
    parcel1.writeString(factorinformation4_queryReturn.card_bank_province_name);
    parcel1.writeString(factorinformation4_queryReturn.account_phone);
    parcel1.writeString(factorinformation4_queryReturn.card_bank_province_code);
    parcel1.writeString(factorinformation4_queryReturn.bank_parent_name);
    parcel1.writeString(factorinformation4_queryReturn.trace_no);
    parcel1.writeString(factorinformation4_queryReturn.bank_no);
    parcel1.writeString(factorinformation4_queryReturn.account_no);
    parcel1.writeString(factorinformation4_queryReturn.bank_parent_code);
    parcel1.writeInt(factorinformation4_queryReturn.timely_fee);
    parcel1.writeString(factorinformation4_queryReturn.img_idcard_holding);
    parcel1.writeString(factorinformation4_queryReturn.bank_parent_no);
    parcel1.writeString(factorinformation4_queryReturn.inst_no);
    parcel1.writeInt(factorinformation4_queryReturn.merchant_id_type);
    parcel1.writeString(factorinformation4_queryReturn.card_bank_city_code);
    parcel1.writeString(factorinformation4_queryReturn.merchant_id_no);
    parcel1.writeString(factorinformation4_queryReturn.card_bank_city_name);
    parcel1.writeString(factorinformation4_queryReturn.account_name);
    parcel1.writeString(factorinformation4_queryReturn.bank_name);
    // return_msg, result_code and return_code are not declared in the bean itself and come from
    // T0BaseReturn. A new field added there is not parceled unless both write and read are
    // extended.
    parcel1.writeString(factorinformation4_queryReturn.return_msg);
    parcel1.writeString(factorinformation4_queryReturn.result_code);
    parcel1.writeString(factorinformation4_queryReturn.return_code);
    }
  }

  public static cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn read(Parcel parcel1, IdentityCollection identityMap) {
    cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn factorinformation4_queryReturn;
    int identity = parcel1.readInt();
    // When the key is already known, the shared instance is returned, because the writer sent no
    // field data for repeats.
    if (identityMap.containsKey(identity)) {
      // A reserved key still waiting for its object means a reference loop during construction, so
      // reading stops with a ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      factorinformation4_queryReturn = (cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn) identityMap.get(identity);
    } else {
      // The key is reserved first and then bound to the new instance before its 24 values are
      // read.
      int key = identityMap.reserve();
    factorinformation4_queryReturn = new cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn();
    identityMap.put(key, factorinformation4_queryReturn);
    factorinformation4_queryReturn.timely_rate = parcel1.readInt();
    factorinformation4_queryReturn.account_type = parcel1.readString();
    factorinformation4_queryReturn.key_sign = parcel1.readString();
    factorinformation4_queryReturn.card_bank_province_name = parcel1.readString();
    factorinformation4_queryReturn.account_phone = parcel1.readString();
    factorinformation4_queryReturn.card_bank_province_code = parcel1.readString();
    factorinformation4_queryReturn.bank_parent_name = parcel1.readString();
    factorinformation4_queryReturn.trace_no = parcel1.readString();
    factorinformation4_queryReturn.bank_no = parcel1.readString();
    factorinformation4_queryReturn.account_no = parcel1.readString();
    factorinformation4_queryReturn.bank_parent_code = parcel1.readString();
    factorinformation4_queryReturn.timely_fee = parcel1.readInt();
    factorinformation4_queryReturn.img_idcard_holding = parcel1.readString();
    factorinformation4_queryReturn.bank_parent_no = parcel1.readString();
    factorinformation4_queryReturn.inst_no = parcel1.readString();
    factorinformation4_queryReturn.merchant_id_type = parcel1.readInt();
    factorinformation4_queryReturn.card_bank_city_code = parcel1.readString();
    factorinformation4_queryReturn.merchant_id_no = parcel1.readString();
    factorinformation4_queryReturn.card_bank_city_name = parcel1.readString();
    factorinformation4_queryReturn.account_name = parcel1.readString();
    factorinformation4_queryReturn.bank_name = parcel1.readString();
    factorinformation4_queryReturn.return_msg = parcel1.readString();
    factorinformation4_queryReturn.result_code = parcel1.readString();
    factorinformation4_queryReturn.return_code = parcel1.readString();
    }
    return factorinformation4_queryReturn;
  }

  public static final Creator$$6 CREATOR = new Creator$$6();

  public static final class Creator$$6 implements Creator<Factorinformation4_queryReturn$$Parcelable> {

    @Override
    public Factorinformation4_queryReturn$$Parcelable createFromParcel(Parcel parcel) {
      // Each incoming parcel starts a new IdentityCollection, so identity keys only carry meaning
      // within one parcel's read.
      return new Factorinformation4_queryReturn$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Factorinformation4_queryReturn$$Parcelable[] newArray(int size) {
      return new Factorinformation4_queryReturn$$Parcelable[size];
    }
  }
}
