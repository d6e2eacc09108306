/*
 * Carries a BankParentReturn through an Android Parcel using the Parceler runtime. writeToParcel
 * and the CREATOR each start a fresh IdentityCollection and hand off to the static write and read.
 * Both follow one format: an identity int, then, only for an instance not seen before,
 * parentBankNo, id, unionBankNo and parentBankName.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "ConstantConditions", "TryFinallyCanBeTryWithResources", "WeakerAccess"})
public class BankParentReturn$$Parcelable
    implements Parcelable, ParcelWrapper<cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn> {

  private cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn bankParentReturn;

  public BankParentReturn$$Parcelable(cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn bankParentReturn) {
    this.bankParentReturn = bankParentReturn;
  }

  @Override
  public cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn getParcel() {
    return bankParentReturn;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel1, int flags) {
    write(bankParentReturn, parcel1, flags, new IdentityCollection());
  }

  public static void write(cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn bankParentReturn, Parcel parcel1, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet recorded. Any other value means the object was
    // written earlier in this pass, so only its key goes out and its fields are skipped.
    int identity = identityMap.getKey(bankParentReturn);
    if (identity != -1) {
      parcel1.writeInt(identity);
    } else {
    parcel1.writeInt(identityMap.put(bankParentReturn));
    // This order must match read exactly. id is the only int, so moving it among the strings would
    // misalign every value read after it.
    parcel1.writeString(bankParentReturn.parentBankNo);
    parcel1.writeInt(bankParentReturn.id);
    parcel1.writeString(bankParentReturn.unionBankNo);
    parcel1.writeString(bankParentReturn.parentBankName);
    }
  }

  public static cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn read(Parcel parcel1, IdentityCollection identityMap) {
    cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn bankParentReturn;
    int identity = parcel1.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is reserved but not yet filled points to an object that is still being built.
      // read cannot resolve that, so it stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      bankParentReturn = (cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn) identityMap.get(identity);
    } else {
      // The key is reserved before the object exists and filled right after it is created, so
      // later references to this key resolve to this same instance.
      int key = identityMap.reserve();
    bankParentReturn = new cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn();
    identityMap.put(key, bankParentReturn);
    bankParentReturn.parentBankNo = parcel1.readString();
    bankParentReturn.id = parcel1.readInt();
    bankParentReturn.unionBankNo = parcel1.readString();
    bankParentReturn.parentBankName = parcel1.readString();
    }
    return bankParentReturn;
  }

  public static final Creator$$3 CREATOR = new Creator$$3();

  public static final class Creator$$3 implements Creator<BankParentReturn$$Parcelable> {

    @Override
    public BankParentReturn$$Parcelable createFromParcel(Parcel parcel) {
      return new BankParentReturn$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public BankParentReturn$$Parcelable[] newArray(int size) {
      return new BankParentReturn$$Parcelable[size];
    }
  }
}
