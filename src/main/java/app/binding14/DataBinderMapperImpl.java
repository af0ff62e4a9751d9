/*
 * Maps each live chat layout to its data binding class. getDataBinder checks that the view's root
 * tag matches the one tagOf gives for the layout id and then builds the matching binding;
 * getLayoutId runs the other way, from tag to id. convertBrIdToString turns binding variable ids
 * into names by index, and collectDependencies adds the library's own mapper so its adapters are
 * found too.
 */
package app.binding14;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.constants.LayoutIds;

/**
 * Makes the binding of each live chat row layout whose views are bound by data binding: the
 * layout's root carries the tag "layout/NAME_0", as the data binding compiler would write it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** The names of the binding variable ids of app.BR, by id. */
    private static final String[] BR_NAMES = {"_all", "handler", "imageModel", "item", "profileModel", "viewModel"};

    /**
     * The ten layout ids this mapper knows, the same set tagOf answers for; getLayoutId walks them
     * in this order.
     */
    private static int[] layouts() {
        return new int[] {LayoutIds.cardItem, LayoutIds.layoutThree, LayoutIds.layoutFifteen,
                LayoutIds.layoutFourteen, LayoutIds.ratingItem, LayoutIds.layoutTen, LayoutIds.footer,
                LayoutIds.itemSummary, LayoutIds.layoutSeven, LayoutIds.layoutEighteen};
    }

    /**
     * The root tag of a layout of this mapper, or null for any other layout.
     */
    private static String tagOf(int layoutId) {
        // Each tag is the layout name plus "_0", matched exactly against the root's tag.
        if (layoutId == LayoutIds.cardItem) {
            return "layout/p13_chat_card_item_0";
        } else if (layoutId == LayoutIds.layoutThree) {
            return "layout/p13_chat_media_item_0";
        } else if (layoutId == LayoutIds.layoutFifteen) {
            return "layout/p13_chat_upload_item_0";
        } else if (layoutId == LayoutIds.layoutFourteen) {
            return "layout/p13_chat_text_item_0";
        } else if (layoutId == LayoutIds.ratingItem) {
            return "layout/p13_chat_rating_0";
        } else if (layoutId == LayoutIds.layoutTen) {
            return "layout/p13_chat_event_0";
        } else if (layoutId == LayoutIds.footer) {
            return "layout/p13_chat_footer_0";
        } else if (layoutId == LayoutIds.itemSummary) {
            return "layout/p13_chat_item_summary_0";
        } else if (layoutId == LayoutIds.layoutSeven) {
            return "layout/p13_chat_card_progress_0";
        } else if (layoutId == LayoutIds.layoutEighteen) {
            return "layout/i_live_chat_0";
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String expected = tagOf(layoutId);
        // A layout not in this mapper gives null, so a caller can ask other mappers for it.
        if (expected == null) {
            return null;
        }
        Object tag = view.getTag();
        // A tag of null or any other text, for example when the view was inflated from a different
        // layout, throws instead of binding the wrong views.
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        if (layoutId == LayoutIds.cardItem) {
            return new CardItemBindingImpl(component, view);
        } else if (layoutId == LayoutIds.layoutThree) {
            return new MediaItemBindingImpl(component, view);
        } else if (layoutId == LayoutIds.layoutFifteen) {
            return new ImageTextBindingImpl(component, view);
        } else if (layoutId == LayoutIds.layoutFourteen) {
            return new TextItemBindingImpl(component, view);
        } else if (layoutId == LayoutIds.ratingItem) {
            return new RatingFormBindingImpl(component, view);
        } else if (layoutId == LayoutIds.layoutTen) {
            return new HeaderBinding(component, view);
        } else if (layoutId == LayoutIds.footer) {
            return new ContactRowBinding(component, view);
        } else if (layoutId == LayoutIds.layoutSeven) {
            return new CardProgressItemBinding(component, view);
        } else if (layoutId == LayoutIds.layoutEighteen) {
            return new ChatFragmentBindingImpl(component, view);
        }
        // Only itemSummary reaches this line: tagOf is non-null for just ten layouts and the other
        // nine return above, so itemSummary is bound by ItemActionBinding.
        return new ItemActionBinding(component, view);
    }

    /**
     * None of these layouts has a merge root, so none binds a group of views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int layoutId : layouts()) {
            // tagOf cannot be null here, since every id from layouts() has a tag; a null tag
            // simply matches nothing.
            if (tagOf(layoutId).equals(tag)) {
                return layoutId;
            }
        }
        // 0 means no layout of this mapper carries that tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // For example id 5 gives "viewModel", while a negative id or 6 and above gives null
        // instead of an index error.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }

    /**
     * The library's own binding adapters come with their mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Returned as a one-element list; the base adapters mapper is the only dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
