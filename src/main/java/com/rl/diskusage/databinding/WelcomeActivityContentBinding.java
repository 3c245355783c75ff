/*
 * Wraps the welcome_activity_content layout: a LinearLayout root holding a Switch, a save Button
 * and an EditText for the username, exposed as public final fields. Both inflate overloads pass
 * the inflated root to bind. bind finds the three controls by id in order and returns the holder,
 * or throws a NullPointerException naming the first id it could not resolve.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rl.diskusage.R;

public final class WelcomeActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch welcomeDarkmodeswitch;

  @NonNull
  public final Button welcomeSave;

  @NonNull
  public final EditText welcomeUsername;

  private WelcomeActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull Switch welcomeDarkmodeswitch, @NonNull Button welcomeSave,
      @NonNull EditText welcomeUsername) {
    this.rootView = rootView;
    this.welcomeDarkmodeswitch = welcomeDarkmodeswitch;
    this.welcomeSave = welcomeSave;
    this.welcomeUsername = welcomeUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches. The addView call
    // below attaches when asked, so a null parent must not be paired with attachToParent true.
    View root = inflater.inflate(R.layout.welcome_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeActivityContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup just attempted. For example, if welcome_save is
    // missing, the switch check passes, id becomes R.id.welcome_save, and that resource name ends
    // the exception message.
    missingId: {
      id = R.id.welcome_darkmodeswitch;
      Switch welcomeDarkmodeswitch = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDarkmodeswitch == null) {
        break missingId;
      }

      id = R.id.welcome_save;
      Button welcomeSave = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSave == null) {
        break missingId;
      }

      id = R.id.welcome_username;
      EditText welcomeUsername = ViewBindings.findChildViewById(rootView, id);
      if (welcomeUsername == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; other root types throw
      // ClassCastException.
      return new WelcomeActivityContentBinding((LinearLayout) rootView, welcomeDarkmodeswitch,
          welcomeSave, welcomeUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
