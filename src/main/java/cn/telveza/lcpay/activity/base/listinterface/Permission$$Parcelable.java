/*
 * Wraps a Permission so Android can pass it in a Parcel, writing and reading its four string
 * fields in one fixed order. An IdentityCollection records the instances already handled in one
 * write or read pass. An instance met again in that pass is written as its key alone and is read
 * back as the same object. writeToParcel and CREATOR each start a fresh collection.
 */
package cn.telveza.lcpay.activity.base.listinterface;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Permission$$Parcelable
    implements Parcelable, ParcelWrapper<Permission>
{

  /**
   * Android finds this field by name to rebuild the wrapper from a Parcel.
   */
  public static final cn.telveza.lcpay.activity.base.listinterface.Permission$$Parcelable.PermissionCreator CREATOR = new cn.telveza.lcpay.activity.base.listinterface.Permission$$Parcelable.PermissionCreator();
  private Permission wrappedPermission;

  public Permission$$Parcelable(Permission permission)
  {
    wrappedPermission = permission;
  }

  public int describeContents()
  {
    return 0;
  }

  public Permission getParcel()
  {
    return wrappedPermission;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(wrappedPermission, parcel, flags, new IdentityCollection());
  }

  public static void write(Permission permission, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // Any key other than -1 means this instance was already written in this pass, so only its key
    // is written.
    int identity = identityMap.getKey(permission);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    } else
    {
      // put registers the instance and returns its new key, which is written ahead of the fields
      // so read can look it up.
      parcel.writeInt(identityMap.put(permission));
      // These writes must stay in the same order as the reads in read, since a Parcel holds no
      // field names.
      parcel.writeString(permission.displayName);
      parcel.writeString(permission.name);
      parcel.writeString(permission.description);
      parcel.writeString(permission.identifier);
    }
  }

  public static Permission read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    Permission permission;
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      permission = (Permission)identityMap.get(identity);
    } else
    {
      // The slot is reserved and filled before the fields are read, so a later reference to this
      // key returns this same object.
      int reservation = identityMap.reserve();
      permission = new Permission();
      identityMap.put(reservation, permission);
      permission.displayName = parcel.readString();
      permission.name = parcel.readString();
      permission.description = parcel.readString();
      permission.identifier = parcel.readString();
    }
    return permission;
  }

  public static final class PermissionCreator
      implements Creator<Permission$$Parcelable>
  {

    public Permission$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Permission$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public Permission$$Parcelable[] newArray(int size)
    {
      return new Permission$$Parcelable[size];
    }

  }

}
