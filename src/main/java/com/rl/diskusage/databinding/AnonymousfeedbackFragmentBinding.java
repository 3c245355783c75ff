/*
 * Wraps the anonymousfeedback_fragment layout: a CoordinatorLayout root holding a text input and a
 * send button. inflate builds the tree and passes it to bind, which finds the input and the button
 * by id and throws if either is absent. The root is exposed twice, through getRoot and through the
 * public root field, and both refer to the same object.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rl.diskusage.R;

public final class AnonymousfeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText anonymousfeedbackInput;

  @NonNull
  public final MaterialButton anonymousfeedbackSend;

  /**
   * Same instance as rootView. It is filled from a cast of the root rather than a lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout root;

  private AnonymousfeedbackFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText anonymousfeedbackInput, @NonNull MaterialButton anonymousfeedbackSend,
      @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.anonymousfeedbackInput = anonymousfeedbackInput;
    this.anonymousfeedbackSend = anonymousfeedbackSend;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnonymousfeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnonymousfeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anonymousfeedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnonymousfeedbackFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The input is checked before the send button, so when both are missing the message names
      // anonymousfeedback_input.
      id = R.id.anonymousfeedback_input;
      EditText anonymousfeedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (anonymousfeedbackInput == null) {
        break missingId;
      }

      id = R.id.anonymousfeedback_send;
      MaterialButton anonymousfeedbackSend = ViewBindings.findChildViewById(rootView, id);
      if (anonymousfeedbackSend == null) {
        break missingId;
      }

      // There is no findChildViewById call here, because that lookup searches below the root. The
      // root is cast instead, which throws ClassCastException if the layout's root is not a
      // CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new AnonymousfeedbackFragmentBinding((CoordinatorLayout) rootView,
          anonymousfeedbackInput, anonymousfeedbackSend, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
