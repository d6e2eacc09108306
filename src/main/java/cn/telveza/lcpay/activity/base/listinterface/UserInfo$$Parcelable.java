/*
 * Wraps a UserInfo so Android can pass it in a Parcel, writing and reading its seventeen fields, a
 * mix of strings and ints, in one fixed order. An IdentityCollection shared across one write or
 * read pass means an instance met again is written as its key alone and is read back as the same
 * object. writeToParcel and CREATOR each begin with a fresh collection.
 */
package cn.telveza.lcpay.activity.base.listinterface;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserInfo$$Parcelable
    implements Parcelable, ParcelWrapper<UserInfo>
{

  /**
   * Android looks up this field by name to rebuild the wrapper from a Parcel.
   */
  public static final cn.telveza.lcpay.activity.base.listinterface.UserInfo$$Parcelable.UserInfoCreator CREATOR = new cn.telveza.lcpay.activity.base.listinterface.UserInfo$$Parcelable.UserInfoCreator();
  private UserInfo wrappedUserInfo;

  public UserInfo$$Parcelable(UserInfo userInfo)
  {
    wrappedUserInfo = userInfo;
  }

  public int describeContents()
  {
    return 0;
  }

  public UserInfo getParcel()
  {
    return wrappedUserInfo;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(wrappedUserInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(UserInfo userInfo, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // A key other than -1 means this instance was already written in this pass, so its key alone
    // is enough.
    int identity = identityMap.getKey(userInfo);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    } else
    {
      // put assigns the new key, which is written first so read can tell a new instance from a
      // repeated one.
      parcel.writeInt(identityMap.put(userInfo));
      // Each write must line up with the read at the same position in read, including the writeInt
      // and readInt pairs. Reordering or adding a field on one side only would shift every later
      // value.
      parcel.writeString(userInfo.agentEnName);
      parcel.writeString(userInfo.suncityNumber);
      parcel.writeInt(userInfo.gender);
      parcel.writeInt(userInfo.motherLanguageId);
      parcel.writeString(userInfo.avatarUrl);
      parcel.writeString(userInfo.agentCode);
      parcel.writeString(userInfo.accountTypeName);
      parcel.writeString(userInfo.userId);
      parcel.writeInt(userInfo.usedCurrencyId);
      parcel.writeInt(userInfo.points);
      parcel.writeString(userInfo.realName);
      parcel.writeString(userInfo.oldAgentCode);
      parcel.writeString(userInfo.agentCnName);
      parcel.writeString(userInfo.nickname);
      parcel.writeString(userInfo.suncityOldNumber);
      parcel.writeString(userInfo.agentCodeIn);
      parcel.writeString(userInfo.identifier);
    }
  }

  public static UserInfo read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    UserInfo userInfo;
    // A known key points to an instance that was already read. A key that is reserved but not yet
    // filled means that instance is still being built, so reading stops.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      userInfo = (UserInfo)identityMap.get(identity);
    } else
    {
      // Reserving and filling the slot before the fields are read lets later references to this
      // key resolve to this object.
      int reservation = identityMap.reserve();
      userInfo = new UserInfo();
      identityMap.put(reservation, userInfo);
      userInfo.agentEnName = parcel.readString();
      userInfo.suncityNumber = parcel.readString();
      userInfo.gender = parcel.readInt();
      userInfo.motherLanguageId = parcel.readInt();
      userInfo.avatarUrl = parcel.readString();
      userInfo.agentCode = parcel.readString();
      userInfo.accountTypeName = parcel.readString();
      userInfo.userId = parcel.readString();
      userInfo.usedCurrencyId = parcel.readInt();
      userInfo.points = parcel.readInt();
      userInfo.realName = parcel.readString();
      userInfo.oldAgentCode = parcel.readString();
      userInfo.agentCnName = parcel.readString();
      userInfo.nickname = parcel.readString();
      userInfo.suncityOldNumber = parcel.readString();
      userInfo.agentCodeIn = parcel.readString();
      userInfo.identifier = parcel.readString();
    }
    return userInfo;
  }

  public static final class UserInfoCreator
      implements Creator<UserInfo$$Parcelable>
  {

    public UserInfo$$Parcelable createFromParcel(Parcel parcel)
    {
      // Each Parcel read starts with an empty collection, so keys are matched only within this
      // Parcel.
      return new UserInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public UserInfo$$Parcelable[] newArray(int size)
    {
      return new UserInfo$$Parcelable[size];
    }

  }

}
