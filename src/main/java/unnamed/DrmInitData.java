/*
 * Holds a DRM scheme type and an array of SchemeData entries, sorts that array with itself as the
 * Comparator, and can be written to a Parcel. Equality and hashing use the type and the array
 * contents, and the hash is computed lazily and cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Comparator<SchemeData>, Parcelable {
  /**
   * A value of 0 means not yet computed, so a real hash of 0 is recomputed on every call.
   */
  public int cachedHashCode;

  public final String schemeType;

  public final int schemeDataCount;

  public final SchemeData[] schemeDatas;

  /**
   * Returns this when the type is unchanged, otherwise a new instance sharing the same array,
   * which that constructor sorts again in place.
   */
  public final DrmInitData withSchemeType(String schemeType) {
    if (Objects.equals((this).schemeType, schemeType)) {
      return this;
    }
    return new DrmInitData(schemeType, false, schemeDatas);
  }

  /**
   * When the first entry carries COMMON_UUID, it ranks above any other entry and equals another
   * COMMON_UUID entry. In every other case, UUIDs compare in natural order.
   */
  @Override
  public int compare(SchemeData first, SchemeData second) {
    UUID uuid = first.uuid;
    if (Uuids.COMMON_UUID.equals(uuid)) {
      return Uuids.COMMON_UUID.equals(second.uuid) ? 0 : 1;
    }
    return uuid.compareTo(second.uuid);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (DrmInitData.class != obj.getClass()) {
      return false;
    }
    // Arrays are compared element by element, so order matters.
    DrmInitData other = (DrmInitData) obj;
    return Objects.equals(schemeType, other.schemeType)
        && Arrays.equals(schemeDatas, other.schemeDatas);
  }

  @Override
  public int hashCode() {
    int result = cachedHashCode;
    if (result == 0) {
      result = schemeType == null ? 0 : schemeType.hashCode();
      result = 31 * result + Arrays.hashCode(schemeDatas);
      cachedHashCode = result;
    }
    return result;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(schemeType);
    dest.writeTypedArray(schemeDatas, 0);
  }

  public static final Parcelable.Creator<DrmInitData> CREATOR =
      new DrmInitDataCreator((byte) 2);

  /**
   * Without cloning, the caller's array is stored and sorted in place, so its order changes.
   */
  public DrmInitData(String schemeType, boolean cloneSchemeDatas, SchemeData... schemeDatas) {
    this.schemeType = schemeType;
    if (cloneSchemeDatas) {
      schemeDatas = schemeDatas.clone();
    }
    this.schemeDatas = schemeDatas;
    schemeDataCount = schemeDatas.length;
    Arrays.sort(schemeDatas, this);
  }

  public DrmInitData(String schemeType, ArrayList<SchemeData> schemeDataList) {
    this(schemeType, false, (SchemeData[]) schemeDataList.toArray(new SchemeData[0]));
  }

  /**
   * Reads the fields in the order writeToParcel writes them. The array is kept as parceled,
   * without sorting again.
   */
  public DrmInitData(Parcel in) {
    schemeType = in.readString();
    SchemeData[] parceled = in.createTypedArray(SchemeData.CREATOR);
    String platformInfo = PlatformUtil.INFO;
    schemeDatas = parceled;
    schemeDataCount = schemeDatas.length;
  }
}
