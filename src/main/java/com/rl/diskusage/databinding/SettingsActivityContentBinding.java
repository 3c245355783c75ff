/*
 * Binds the user-settings content layout to typed fields: a Switch, a TextView and an EditText
 * under a LinearLayout root. inflate expands the layout and calls bind, which looks each child up
 * by ID in a fixed order. bind then either builds the binding or throws NullPointerException with
 * the resource name of the first missing ID. The fields are final, so one binding stays tied to
 * the views of the tree it was built from.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rl.diskusage.R;

public final class SettingsActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch usersettingsDarkmode;

  @NonNull
  public final TextView usersettingsSave;

  @NonNull
  public final EditText usersettingsUsername;

  private SettingsActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull Switch usersettingsDarkmode, @NonNull TextView usersettingsSave,
      @NonNull EditText usersettingsUsername) {
    this.rootView = rootView;
    this.usersettingsDarkmode = usersettingsDarkmode;
    this.usersettingsSave = usersettingsSave;
    this.usersettingsUsername = usersettingsUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityContentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // Lookups run darkmode, save, then username, and id is updated before each one. If, say,
    // usersettings_save is absent, id still holds that ID when the break lands below, and
    // usersettings_username is never searched.
    missingId: {
      id = R.id.usersettings_darkmode;
      Switch usersettingsDarkmode = ViewBindings.findChildViewById(rootView, id);
      if (usersettingsDarkmode == null) {
        break missingId;
      }

      id = R.id.usersettings_save;
      TextView usersettingsSave = ViewBindings.findChildViewById(rootView, id);
      if (usersettingsSave == null) {
        break missingId;
      }

      id = R.id.usersettings_username;
      EditText usersettingsUsername = ViewBindings.findChildViewById(rootView, id);
      if (usersettingsUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; it is reached
      // only after all three children were found.
      return new SettingsActivityContentBinding((LinearLayout) rootView, usersettingsDarkmode,
          usersettingsSave, usersettingsUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
