/*
 * Binds the cyberLine layout: a FrameLayout root holding a card, a sub-category header with icon,
 * title and favourite view, the live label, and a nested ExpandedOutcomesBinding for the row. bind
 * looks up the seven ids in a fixed order through find, so the first missing one is the one named
 * in the thrown exception. inflate inflates unattached, adds the root to parent on request, and
 * then binds it. The constructor is private, so instances come only from bind or inflate.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.core.view.FavoriteView;

/**
 * Binding of a line card with its sub-category header (sport icon, title, favourite) above the expanded outcomes row.
 */
public final class CyberLineBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout subCategoryContainer;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView subCategoryTitle;

    @NonNull
    public final FavoriteView ivFavoriteSubCategory;

    @NonNull
    public final AppCompatTextView tvLive;

    @NonNull
    public final ExpandedOutcomesBinding includeItemLineWide;

    private CyberLineBinding(@NonNull FrameLayout root, @NonNull CardView card, @NonNull LinearLayout subCategoryContainer, @NonNull AppCompatImageView ivIcon, @NonNull TextView subCategoryTitle, @NonNull FavoriteView ivFavoriteSubCategory, @NonNull AppCompatTextView tvLive, @NonNull ExpandedOutcomesBinding includeItemLineWide) {
        this.root = root;
        this.card = card;
        this.subCategoryContainer = subCategoryContainer;
        this.ivIcon = ivIcon;
        this.subCategoryTitle = subCategoryTitle;
        this.ivFavoriteSubCategory = ivFavoriteSubCategory;
        this.tvLive = tvLive;
        this.includeItemLineWide = includeItemLineWide;
    }

    /**
     * The generic return lets each call assign to its own view type. A view of an unexpected class
     * fails at that assignment with ClassCastException.
     */
    @NonNull
    private static <T extends View> T find(@NonNull View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static CyberLineBinding bind(@NonNull View view) {
        // The header views are searched from the root, not from subCategoryContainer, so they only
        // need to lie somewhere under the root.
        CardView card = find(view, ResourceIds.cyberLineCard);
        LinearLayout subCategoryContainer = find(view, ResourceIds.cyberLineHeader);
        AppCompatImageView ivIcon = find(view, ResourceIds.cyberLineIcon);
        TextView subCategoryTitle = find(view, ResourceIds.cyberLineTitle);
        FavoriteView ivFavoriteSubCategory = find(view, ResourceIds.cyberLineFavorite);
        AppCompatTextView tvLive = find(view, ResourceIds.cyberLineLive);
        // The row view is found last, and ExpandedOutcomesBinding then binds the views inside it
        // and throws on its own misses.
        ExpandedOutcomesBinding includeItemLineWide = ExpandedOutcomesBinding.bind(find(view, ResourceIds.cyberLineRow));
        return new CyberLineBinding((FrameLayout) view, card, subCategoryContainer, ivIcon, subCategoryTitle, ivFavoriteSubCategory, tvLive, includeItemLineWide);
    }

    @NonNull
    public static CyberLineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceLayouts.cyberLine, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
