/*
 * Binds the views of the fragment_supercategory layout into final fields; several ids differ from
 * the field names. A small generic find helper checks each id and throws at the first one missing,
 * so bind is a straight list of calls ending in the constructor. inflate builds the tree and
 * passes its root to bind, which casts it to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import brarono.app.R;
import com.google.android.material.tabs.TabLayout;
import io.monolith.feature.sport.oneclick.presentation.BottomSheetOneClick;
import io.monolith.feature.toolbar.Toolbar;

/**
 * Binding of the super category screen: toolbar, sub category tabs and pages, the empty state with its home button, and the one-click sheet.
 */
public final class FragmentSupercategoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout tlSubCategory;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ViewPager2 vpSubCategory;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final Button button;

    @NonNull
    public final BottomSheetOneClick oneClickSheet;

    private FragmentSupercategoryBinding(@NonNull LinearLayout root, Toolbar toolbar, TabLayout tlSubCategory, SwipeRefreshLayout swipeRefresh, ViewPager2 vpSubCategory, LinearLayout llEmpty, Button button, BottomSheetOneClick oneClickSheet) {
        this.root = root;
        this.toolbar = toolbar;
        this.tlSubCategory = tlSubCategory;
        this.swipeRefresh = swipeRefresh;
        this.vpSubCategory = vpSubCategory;
        this.llEmpty = llEmpty;
        this.button = button;
        this.oneClickSheet = oneClickSheet;
    }

    /**
     * T is inferred from the caller's assignment target, so a view of another class under this id
     * throws ClassCastException at the call site, not inside this method.
     */
    @NonNull
    private static <T extends View> T find(@NonNull View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            // getResourceName gives the readable name of the missing id for the message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static FragmentSupercategoryBinding bind(@NonNull View view) {
        // Field and id names differ, for example toolbar is found under R.id.supercategoryToolbar;
        // renaming an id in the layout means changing it here as well.
        Toolbar toolbar = find(view, R.id.supercategoryToolbar);
        TabLayout tlSubCategory = find(view, R.id.tlSubCategory);
        SwipeRefreshLayout swipeRefresh = find(view, R.id.supercategorySwipeRefresh);
        ViewPager2 vpSubCategory = find(view, R.id.vpSubCategory);
        LinearLayout llEmpty = find(view, R.id.supercategoryEmpty);
        Button button = find(view, R.id.supercategoryHomeButton);
        BottomSheetOneClick oneClickSheet = find(view, R.id.supercategoryOneClickSheet);
        // Reached only after all seven finds have returned; the root must be a LinearLayout or the
        // cast throws.
        return new FragmentSupercategoryBinding((LinearLayout) view, toolbar, tlSubCategory, swipeRefresh, vpSubCategory, llEmpty, button, oneClickSheet);
    }

    @NonNull
    public static FragmentSupercategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind sees this layout's root rather than parent; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_supercategory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
