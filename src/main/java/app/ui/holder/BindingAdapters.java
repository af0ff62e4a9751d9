package app.ui.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import java.util.Date;
import java.util.Locale;

import app.agent.Agent;
import app.history4.Author;
import app.media.StatusModel;
import app.upload.FileState;
import app.upload.UploadState;
import brarono.app.R;
import rating.RatingState;

/**
 * The binding adapters that the live chat's row layouts (app.binding14) call for their values.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Shows the agent's photo; no agent, or one without a photo, leaves the view empty.
     */
    @BindingAdapter("agentPhoto")
    public static void bindPhoto(ImageView view, @Nullable Agent agent) {
        bindImage(view, agent != null ? agent.getPhoto() : null);
    }

    @BindingAdapter("imageUrl")
    public static void bindImage(ImageView view, @Nullable String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
        } else {
            Glide.with(view).load(url).into(view);
        }
    }

    /**
     * The file's views are shown once its media is ready to open.
     */
    @BindingAdapter("mediaStatus")
    public static void bindStatus(View view, @Nullable StatusModel status) {
        view.setVisibility(status instanceof StatusModel.Success ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("mediaTitle")
    public static void bindStatusTitle(TextView view, @Nullable StatusModel status) {
        view.setText(status instanceof StatusModel.Success ? ((StatusModel.Success) status).getMedia().getName() : "");
    }

    /**
     * The file's extension in capitals ("PDF"); hidden while the media is not ready or its name has
     * none.
     */
    @BindingAdapter("mediaTag")
    public static void bindStatusTag(TextView view, @Nullable StatusModel status) {
        String name = status instanceof StatusModel.Success ? ((StatusModel.Success) status).getMedia().getName() : "";
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot + 1).toUpperCase(Locale.ROOT) : "";
        view.setText(extension);
        view.setVisibility(extension.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The message time (milliseconds) in the device's time format.
     */
    @BindingAdapter("messageTime")
    public static void bindId(TextView view, @Nullable Long time) {
        view.setText(time != null ? DateFormat.getTimeFormat(view.getContext()).format(new Date(time)) : "");
    }

    @BindingAdapter("fileSize")
    public static void bindFileSize(TextView view, @Nullable Long size) {
        view.setText(size != null ? Formatter.formatShortFileSize(view.getContext(), size) : "");
    }

    /**
     * Tells of a failed upload; the label is hidden while the upload has not failed.
     */
    @BindingAdapter("uploadState")
    public static void bindUploadFileState(TextView view, @Nullable FileState state) {
        boolean failed = state != null && state.getUploadState() instanceof UploadState.Error;
        view.setText(failed ? view.getContext().getString(R.string.p13_upload_failed) : "");
        view.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    /**
     * The rating form is shown once its entry carries a rating state.
     */
    @BindingAdapter("ratingState")
    public static void bindRatingItem(View view, @Nullable RatingState state) {
        view.setVisibility(state != null ? View.VISIBLE : View.GONE);
    }

    /**
     * A message's delivery status as a coloured dot; hidden while the status is not known.
     */
    @BindingAdapter("statusIcon")
    public static void setAuthorAvatar(ImageView view, @Nullable Author status) {
        view.setImageResource(R.drawable.p13_status_dot);
        if (status != null) {
            view.setImageTintList(ColorStateList.valueOf(statusColor(view.getContext(), status)));
        }
        view.setVisibility(status != null ? View.VISIBLE : View.GONE);
    }

    /**
     * A message's delivery status in words.
     */
    @BindingAdapter("statusText")
    public static void setStatus(TextView view, @Nullable Author status) {
        int text;
        if (status instanceof Author.Sending) {
            text = R.string.p13_status_sending;
        } else if (status instanceof Author.ReceivedStatus) {
            text = R.string.p13_status_sent;
        } else if (status instanceof Author.SentStatus) {
            text = R.string.p13_status_delivered;
        } else if (status instanceof Author.Error) {
            text = R.string.p13_status_error;
        } else {
            view.setText("");
            return;
        }
        view.setText(text);
    }

    @BindingAdapter("statusColor")
    public static void setStatusColor(TextView view, @Nullable Author status) {
        if (status != null) {
            view.setTextColor(statusColor(view.getContext(), status));
        }
    }

    /**
     * A message that is still being sent is shown faded.
     */
    @BindingAdapter("statusFooter")
    public static void setStatusFooter(View view, @Nullable Author status) {
        view.setAlpha(status instanceof Author.Sending ? 0.5f : 1f);
    }

    /**
     * Red for a message that could not be sent, green once delivered, grey while on its way.
     */
    private static int statusColor(Context context, Author status) {
        int color;
        if (status instanceof Author.Error) {
            color = R.color.p13_status_error;
        } else if (status instanceof Author.SentStatus) {
            color = R.color.p13_status_delivered;
        } else {
            color = R.color.p13_status_pending;
        }
        return ContextCompat.getColor(context, color);
    }
}
