/*
 * Builds the navigation action from the home screen to the lottery details screen, carrying a
 * lottery name and a link. The static factory creates an action object that stores both values in
 * a map keyed lottery_name and link. Setters replace those values, and getArguments copies them
 * into a Bundle under the same keys, which LotteryDetailsFragmentArgs.fromBundle reads back.
 * getActionId names the graph action that the navigator follows.
 */
package com.zalratra.lotteryresults.modules.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalratra.lotteryresults.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * The private constructor leaves the static factory as the only entry point.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionHomeFragmentToLotteryDetailsFragment actionHomeFragmentToLotteryDetailsFragment(
      @NonNull String lottery_name, @NonNull String link) {
    return new ActionHomeFragmentToLotteryDetailsFragment(lottery_name, link);
  }

  public static class ActionHomeFragmentToLotteryDetailsFragment implements NavDirections {
    /**
     * This is a raw map keyed by argument name. The getters cast their results to String, which
     * holds only because every put stores a String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToLotteryDetailsFragment(@NonNull String lottery_name,
        @NonNull String link) {
      // The @NonNull annotations are not enforced at run time, so a null is rejected here instead
      // of later, when the details screen would fail to read its arguments. lottery_name is
      // checked before link.
      if (lottery_name == null) {
        throw new IllegalArgumentException("Argument \"lottery_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lottery_name", lottery_name);
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    /**
     * Returns this so that calls can be chained. A null value throws, keeping both arguments
     * non-null at all times.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToLotteryDetailsFragment setLotteryName(
        @NonNull String lotteryName) {
      if (lotteryName == null) {
        throw new IllegalArgumentException("Argument \"lottery_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lottery_name", lotteryName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToLotteryDetailsFragment setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores both keys, so the resulting Bundle always holds two string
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
    public String getLotteryName() {
      return (String) arguments.get("lottery_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToLotteryDetailsFragment that = (ActionHomeFragmentToLotteryDetailsFragment) object;
      // Both key presence and value must match for each argument. Values are compared with a
      // null-safe equals.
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
      // The action ID is also compared, so two actions with the same arguments but different IDs
      // would differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses the same fields as equals, starting from 1. For example, with name hash 5,
      // link hash 7 and action ID A, the result is ((31+5)*31+7)*31+A = 1123*31+A.
      result = 31 * result + (getLotteryName() != null ? getLotteryName().hashCode() : 0);
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToLotteryDetailsFragment(actionId=" + getActionId() + "){"
          + "lotteryName=" + getLotteryName()
          + ", link=" + getLink()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed resource ID, so every instance of this action reports the same ID.
      return R.id.action_homeFragment_to_lotteryDetailsFragment;
    }
  }
}
