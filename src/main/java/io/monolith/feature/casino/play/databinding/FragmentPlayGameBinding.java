/*
 * Binds the views of p10_fragment_play_game into typed fields so the game screen can reach them
 * directly. inflate builds the layout detached and adds it to the parent only when asked, then
 * calls bind. bind finds every view first, binds the bonus progress and mode card sections from
 * their own root views, and passes everything to the private constructor. The nested
 * BonusProgressBinding reuses the outer find, so a missing id anywhere raises an exception that
 * names the resource.
 */
package io.monolith.feature.casino.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding8.CardImageBinding;
import brarono.app.R;
import io.monolith.feature.toolbar.Toolbar;

/**
 * Binding of the game screen (p10_fragment_play_game): the toolbar panel with the bonus progress,
 * and the content frame with the game's WebView, its loader, the start panel, the mode notice and
 * the play-for-real button.
 */
public final class FragmentPlayGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout vgToolbarPanel;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Nested binding of the bonus wagering panel, built in bind from the p10_play_bonus_progress
     * view.
     */
    @NonNull
    public final BonusProgressBinding bonusProgress;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final View loadingView;
    @NonNull
    public final ViewBinding infoPanel;
    @NonNull
    public final CardImageBinding cardItem;
    @NonNull
    public final Button btnPlayReal;

    private FragmentPlayGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vgToolbarPanel,
            @NonNull Toolbar toolbar, @NonNull BonusProgressBinding bonusProgress,
            @NonNull FrameLayout contentLayout, @NonNull WebView webView, @NonNull View loadingView,
            @NonNull View infoPanel, @NonNull CardImageBinding cardItem, @NonNull Button btnPlayReal) {
        this.rootView = rootView;
        this.vgToolbarPanel = vgToolbarPanel;
        this.toolbar = toolbar;
        this.bonusProgress = bonusProgress;
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.loadingView = loadingView;
        // The info panel has no binding class here, so the lambda gives a ViewBinding whose
        // getRoot returns that view.
        this.infoPanel = () -> infoPanel;
        this.cardItem = cardItem;
        this.btnPlayReal = btnPlayReal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, which is what bind needs to cast.
        View root = inflater.inflate(R.layout.p10_fragment_play_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayGameBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so the first missing id among them is the one
        // reported. The cast needs the layout root to be a LinearLayout.
        return new FragmentPlayGameBinding((LinearLayout) rootView,
                find(rootView, R.id.p10_play_toolbar_panel),
                find(rootView, R.id.p10_play_toolbar),
                BonusProgressBinding.bind(find(rootView, R.id.p10_play_bonus_progress)),
                find(rootView, R.id.p10_play_content),
                find(rootView, R.id.p10_play_web_view),
                find(rootView, R.id.p10_play_loading),
                find(rootView, R.id.p10_play_info_panel),
                CardImageBinding.bind(find(rootView, R.id.p10_play_mode_card)),
                find(rootView, R.id.p10_play_real));
    }

    static <T extends View> T find(View rootView, int id) {
        // findChildViewById looks through the children of rootView, so an id carried only by
        // rootView itself is not matched.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    /** The bonus wagering panel under the toolbar: its progress, balance and percent. */
    public static final class BonusProgressBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;
        @NonNull
        public final ProgressBar progressBar;
        @NonNull
        public final TextView tvBalance;
        @NonNull
        public final TextView tvPercent;

        private BonusProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
                @NonNull TextView tvBalance, @NonNull TextView tvPercent) {
            this.rootView = rootView;
            this.progressBar = progressBar;
            this.tvBalance = tvBalance;
            this.tvPercent = tvPercent;
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static BonusProgressBinding bind(@NonNull View rootView) {
            // These ids are looked up only under the bonus progress root, which must itself be a
            // LinearLayout for the cast to pass.
            return new BonusProgressBinding((LinearLayout) rootView,
                    find(rootView, R.id.p10_play_bonus_bar),
                    find(rootView, R.id.p10_play_bonus_balance),
                    find(rootView, R.id.p10_play_bonus_percent));
        }
    }
}
