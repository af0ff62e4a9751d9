/*
 * Binds a code-entry layout and exposes its edit text and the text-input layout around it. inflate
 * adds the layout's views to a parent and binds that parent, while bind also works on any view
 * that already contains both children. Lookup stops at the first absent ID, which is then named in
 * the thrown exception.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import res.Id;
import res.Layout;

public final class CodeInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  private CodeInputBinding(@NonNull View rootView, @NonNull AppCompatEditText editText,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this check fails fast with the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, the binding's root is parent itself rather than a
    // newly created view.
    inflater.inflate(Layout.codeInput, parent);
    return bind(parent);
  }

  @NonNull
  public static CodeInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The edit text is looked up first, so if both children are absent only this ID is reported.
      id = Id.codeEditText;
      AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = Id.codeInputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new CodeInputBinding(rootView, editText, inputLayout);
    }
    // id still holds the lookup that failed, so the message names that one view; getResourceName
    // turns the integer ID into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
