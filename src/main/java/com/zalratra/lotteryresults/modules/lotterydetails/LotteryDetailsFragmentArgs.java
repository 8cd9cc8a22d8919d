/*
 * Holds the two required string arguments of the lottery details screen, lottery_name and link,
 * and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle check that each key is present and non-null before storing it, failing on
 * lottery_name first. toBundle and toSavedStateHandle write the values back under the same keys,
 * so a round trip gives an equal object. Builder starts from an existing instance or from both
 * values, lets either be replaced, and build creates a new instance from its map.
 */
package com.zalratra.lotteryresults.modules.lotterydetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LotteryDetailsFragmentArgs implements NavArgs {
  /**
   * The class has no setters, so once an instance is built its map does not change.
   */
  private final HashMap arguments = new HashMap();

  /**
   * The no-argument constructor is used only by the from methods, which fill the map directly and
   * throw unless both keys end up stored.
   */
  private LotteryDetailsFragmentArgs() {
  }

  private LotteryDetailsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder edits do not reach an instance that has already
    // been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LotteryDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LotteryDetailsFragmentArgs __result = new LotteryDetailsFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its contents.
    bundle.setClassLoader(LotteryDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null fail with different messages. For example, a Bundle
    // with lottery_name but no link passes the first check and then throws the link "missing"
    // error.
    if (bundle.containsKey("lottery_name")) {
      String lotteryName;
      lotteryName = bundle.getString("lottery_name");
      if (lotteryName == null) {
        throw new IllegalArgumentException("Argument \"lottery_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lottery_name", lotteryName);
    } else {
      throw new IllegalArgumentException("Required argument \"lottery_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("link")) {
      String link;
      link = bundle.getString("link");
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LotteryDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LotteryDetailsFragmentArgs __result = new LotteryDetailsFragmentArgs();
    // This follows the same rules as fromBundle. If a stored value is not a String, assigning it
    // here throws ClassCastException.
    if (savedStateHandle.contains("lottery_name")) {
      String lotteryName;
      lotteryName = savedStateHandle.get("lottery_name");
      if (lotteryName == null) {
        throw new IllegalArgumentException("Argument \"lottery_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lottery_name", lotteryName);
    } else {
      throw new IllegalArgumentException("Required argument \"lottery_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("link")) {
      String link;
      link = savedStateHandle.get("link");
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLotteryName() {
    return (String) arguments.get("lottery_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLink() {
    return (String) arguments.get("link");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every construction path stores both keys, so both checks pass and the Bundle gets two
    // entries.
    if (arguments.containsKey("lottery_name")) {
      String lotteryName = (String) arguments.get("lottery_name");
      __result.putString("lottery_name", lotteryName);
    }
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      __result.putString("link", link);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes into a fresh, empty handle, so the result holds only these two keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("lottery_name")) {
      String lotteryName = (String) arguments.get("lottery_name");
      __result.set("lottery_name", lotteryName);
    }
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      __result.set("link", link);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LotteryDetailsFragmentArgs that = (LotteryDetailsFragmentArgs) object;
    // Unlike the navigation action, equality rests only on the two arguments, since there is no
    // action ID.
    if (arguments.containsKey("lottery_name") != that.arguments.containsKey("lottery_name")) {
      return false;
    }
    if (getLotteryName() != null ? !getLotteryName().equals(that.getLotteryName()) : that.getLotteryName() != null) {
      return false;
    }
    if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
      return false;
    }
    if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses the same two fields as equals, so equal instances hash alike:
    // 31*(31+nameHash)+linkHash.
    result = 31 * result + (getLotteryName() != null ? getLotteryName().hashCode() : 0);
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LotteryDetailsFragmentArgs{"
        + "lotteryName=" + getLotteryName()
        + ", link=" + getLink()
        + "}";
  }

  /**
   * Builds a new argument set, either by editing a copy of an existing one or by starting from
   * both values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copying the map means edits made through the builder leave the original instance unchanged.
     */
    public Builder(LotteryDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String lottery_name, @NonNull String link) {
      if (lottery_name == null) {
        throw new IllegalArgumentException("Argument \"lottery_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lottery_name", lottery_name);
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @NonNull
    public LotteryDetailsFragmentArgs build() {
      // The constructor copies the map, so the builder stays usable and each build returns an
      // independent instance.
      LotteryDetailsFragmentArgs result = new LotteryDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLotteryName(@NonNull String lotteryName) {
      if (lotteryName == null) {
        throw new IllegalArgumentException("Argument \"lottery_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lottery_name", lotteryName);
      return this;
    }

    @NonNull
    public Builder setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLotteryName() {
      return (String) arguments.get("lottery_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }
  }
}
