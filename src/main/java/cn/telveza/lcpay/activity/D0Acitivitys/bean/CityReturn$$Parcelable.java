/*
 * Moves a CityReturn across an Android Parcel through Parceler. writeToParcel and createFromParcel
 * each open a new IdentityCollection. The static write and read then send an identity key and, for
 * an instance not yet seen, code, name and id in that fixed order.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "ConstantConditions", "TryFinallyCanBeTryWithResources", "WeakerAccess"})
public class CityReturn$$Parcelable
    implements Parcelable, ParcelWrapper<cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn> {

  private cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn cityReturn;

  public CityReturn$$Parcelable(cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn cityReturn) {
    this.cityReturn = cityReturn;
  }

  @Override
  public cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn getParcel() {
    return cityReturn;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel1, int flags) {
    write(cityReturn, parcel1, flags, new IdentityCollection());
  }

  public static void write(cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn cityReturn, Parcel parcel1, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(cityReturn);
    // An identity other than -1 marks an object already written in this pass, so only its key is
    // written and the fields are not repeated.
    if (identity != -1) {
      parcel1.writeInt(identity);
    } else {
    parcel1.writeInt(identityMap.put(cityReturn));
    // The two strings come before the int id. read consumes them in the same sequence, and any
    // change must be made on both sides together.
    parcel1.writeString(cityReturn.code);
    parcel1.writeString(cityReturn.name);
    parcel1.writeInt(cityReturn.id);
    }
  }

  public static cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn read(Parcel parcel1, IdentityCollection identityMap) {
    cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn cityReturn;
    int identity = parcel1.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is already known returns the shared instance, because a repeat has no field
      // data after its key.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      cityReturn = (cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn) identityMap.get(identity);
    } else {
      // Reserving the key first and then storing the new object under it lets later occurrences of
      // this key in the parcel find this instance.
      int key = identityMap.reserve();
    cityReturn = new cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn();
    identityMap.put(key, cityReturn);
    cityReturn.code = parcel1.readString();
    cityReturn.name = parcel1.readString();
    cityReturn.id = parcel1.readInt();
    }
    return cityReturn;
  }

  public static final Creator$$5 CREATOR = new Creator$$5();

  public static final class Creator$$5 implements Creator<CityReturn$$Parcelable> {

    @Override
    public CityReturn$$Parcelable createFromParcel(Parcel parcel) {
      return new CityReturn$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CityReturn$$Parcelable[] newArray(int size) {
      return new CityReturn$$Parcelable[size];
    }
  }
}
