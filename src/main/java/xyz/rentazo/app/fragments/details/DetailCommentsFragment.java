/*
 * Loads one page of a topic's comments when the view is built and shows each comment as a bold
 * author name, a line break, then the comment body parsed as HTML. The request goes through
 * RequestBuilder to ShikimoriRequests, and it is disposed when the view is destroyed.
 */
package xyz.rentazo.app.fragments.details;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.ListFragment;

import defpackage.CommentContent;
import defpackage.RequestBuilder;
import defpackage.ContentSource;
import defpackage.ShikimoriRequests;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import xyz.rentazo.app.R;

/**
 * The comments tab of the detail screen: the comments of the title's topic on its source, newest
 * first, each with its author.
 */
public class DetailCommentsFragment extends ListFragment {
    private Disposable request;

    public static DetailCommentsFragment newInstance(ContentSource source, int topicId) {
        DetailCommentsFragment fragment = new DetailCommentsFragment();
        Bundle args = new Bundle();
        args.putString("source", source.name());
        args.putInt("topic_id", topicId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int topicId = requireArguments().getInt("topic_id");
        // Asks for page 1 with at most 30 comments, under a request key built from the topic id.
        // On failure, the empty text becomes the HTTP error message, so the empty list shows that
        // message.
        request = RequestBuilder.build(ShikimoriRequests.getTopicComments(topicId, 1, 30), "DCF@comments+" + topicId, false, false)
                .subscribe(this::showComments, e -> setEmptyText(getString(R.string.error_httpclient)));
    }

    private void showComments(List<? extends CommentContent> comments) {
        List<CharSequence> items = new ArrayList<>();
        for (CommentContent comment : comments) {
            // The nickname is escaped, so any markup in it shows as plain text; the body is parsed
            // as the HTML it is.
            items.add(Html.fromHtml("<b>" + Html.escapeHtml(comment.getAuthorNickname()) + "</b><br>" + comment.getCommentBody(),
                    Html.FROM_HTML_MODE_COMPACT));
        }
        // The empty text is set only once the request succeeds, so an empty result reads as no
        // comments rather than as an error.
        setEmptyText(getString(R.string.no_comments));
        setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, items));
    }

    @Override
    public void onDestroyView() {
        // The field is still null if onViewCreated never ran.
        if (request != null) request.dispose();
        super.onDestroyView();
    }
}
