/*
 * Binds a header made of an icon and two text views under one root. bind finds them by id in the
 * order icon, title, subtitle, and throws naming the first one absent. inflate expands the header
 * layout into a caller-supplied parent and binds that parent, so getRoot then returns the parent.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutResIds;
import app.resources3.ViewResIds;

/**
 * View binding for the {@link LayoutResIds#header} layout.
 */
public final class HeaderBinding implements ViewBinding {

    /**
     * The view passed to bind; through inflate, the parent group.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    private HeaderBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int viewId;
        // viewId tracks the lookup in progress. If the title is missing, for example, the message
        // names ViewResIds.headerTitle and the subtitle is never searched.
        missingId: {
            viewId = ViewResIds.headerIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, viewId);
            if (icon == null) {
                break missingId;
            }
            viewId = ViewResIds.headerTitle;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, viewId);
            if (title == null) {
                break missingId;
            }
            viewId = ViewResIds.headerSubtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, viewId);
            if (subtitle == null) {
                break missingId;
            }
            return new HeaderBinding(rootView, icon, title, subtitle);
        }
        // Only reached through a break, so viewId always holds an id that was actually looked up.
        String resName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects null explicitly, since Java callers can pass null despite the annotation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the header's views to parent, which bind then searches.
        inflater.inflate(LayoutResIds.header, parent);
        return bind(parent);
    }

}
