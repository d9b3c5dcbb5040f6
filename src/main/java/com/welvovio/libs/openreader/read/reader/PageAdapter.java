/*
 * Shows the pages of a reader in a RecyclerView, one image per row, while a PageManager keeps the
 * page list and its load tasks. Each holder registers as a page-state listener. It therefore
 * receives loading, progress and error events for every page, and it acts only when the task's
 * position equals its own adapter position. Still images are decoded by a
 * SubsamplingScaleImageView, while animated ones go through Glide into a separate ImageView. When
 * a load fails, onImageLoadError tries file conversion, then dropping animation, then the other
 * decoder, and shows an error only after those. Fit mode, scroll mode, crop borders, wrap content,
 * landscape scale and the decoder flag are static on the holder class, so every holder shares
 * them.
 */
package com.welvovio.libs.openreader.read.reader;

import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;
import com.welvovio.libs.openreader.R;
import com.welvovio.libs.openreader.components.AppCompatProgressBar;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import defpackage.vu611u65au652;
import com.bumptech.glide.load.DataSource;
import defpackage.ImageTask;
import com.bumptech.glide.request.RequestListener;
import defpackage.PageInfo;
import defpackage.vu613u653u655;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import defpackage.HtmlHelper;
import com.bumptech.glide.request.target.ImageViewTarget;
import defpackage.ThreadPool;
import defpackage.PageRenderer;
import defpackage.PageStateListener;
import defpackage.ErrorFormatter;
import defpackage.ScaleModeHelper;
import com.bumptech.glide.request.target.Target;
import defpackage.ImageTransform;

import java.util.List;

public class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageViewHolder> {
    public final PageManager pageManager;
    public final PageRenderer pageRenderer;
    /**
     * Applied only when a holder is created in onCreateViewHolder, to both the row view and its
     * image view.
     */
    public int backgroundColor = -14606047;

    public PageAdapter(final PageRenderer.Config config, PageManager.PageManagerConfig pageManagerConfig) {
        pageManager = new PageManager(pageManagerConfig);
        pageRenderer = new PageRenderer(config);
        // Ids are simply positions, as returned by getItemId.
        setHasStableIds(true);
    }

    /**
     * Running tasks are cancelled before the queue, cache and page list are emptied, and the
     * manager is unpaused last so it is not left paused after a reset.
     */
    public void resetPages() {
        pageManager.cancelAll();
        pageManager.clearQueue();
        pageManager.clearCache();
        pageManager.clearPages();
        pageManager.setPaused(false);
    }

    public void setLandscapeScale(float scale) {
        // Static, so the new scale affects every holder the next time an image finishes loading.
        PageViewHolder.landscapeScale = scale;
    }

    @Override
    public PageAdapter.PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.or_item_page, parent, false);
        view.setBackgroundColor(backgroundColor);
        PageViewHolder viewHolder = new PageViewHolder(view);
        viewHolder.setBackgroundColor(backgroundColor);
        // The renderer serves as the status text's MovementMethod, handling touch on that text,
        // including the HTML error message.
        viewHolder.statusText.setMovementMethod(pageRenderer);
        // The holder hears events for every page, which is why each callback checks the task
        // position against getAdapterPosition.
        pageManager.addListener(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PageAdapter.PageViewHolder holder, int position) {
        // Clearing first removes the previous page's image, request and indicator before the new
        // task's state is applied.
        holder.reset();
        ImageTask imageTask = pageManager.getTask(position);
        if (imageTask == null) return;
        // State 1 shows the spinner. State 2 starts display when a cache file exists and otherwise
        // shows the task's error. Any other state leaves the row blank after reset.
        switch (imageTask.getState()) {
            case 1:
                holder.showLoading(imageTask, false);
                break;
            case 2:
                if (imageTask.cacheFile != null) {
                    holder.onLoadStart(imageTask, false);
                } else {
                    holder.onError(imageTask, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return pageManager.getPages().size();
    }

    public void setScrollMode(int scrollMode) {
        PageViewHolder.scrollMode = scrollMode;
    }

    public void setFitMode(int fitMode) {
        PageViewHolder.fitMode = fitMode;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        notifyDataSetChanged();
    }

    public void setWrapContent(boolean wrapContent) {
        PageViewHolder.wrapContent = wrapContent;
    }

    public PageManager getPageManager() {
        return pageManager;
    }

    public void setCropBorders(boolean cropBorders) {
        PageViewHolder.cropBorders = cropBorders;
    }

    public void setPages(List<PageInfo> pages) {
        pageManager.setPages(pages);
    }

    public ImageTask getPage(int position) {
        // Entries of the manager's page list are cast to ImageTask, so a plain PageInfo at this
        // position would fail the cast.
        return (ImageTask) pageManager.getPages().get(position);
    }

    public void reloadPage(int position) {
        pageManager.reloadPage(position);
        // The row is notified after the reload so it rebinds and picks up the task's new state.
        notifyItemChanged(position);
    }

    @Override
    public void onViewRecycled(PageAdapter.PageViewHolder holder) {
        // Releases the decoded image and the Glide request before the holder is reused for another
        // page.
        holder.reset();
        super.onViewRecycled(holder);
    }

    public void setUseNewDecoder(boolean useNewDecoder) {
        PageViewHolder.useNewDecoder = useNewDecoder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder implements PageStateListener, SubsamplingScaleImageView.OnImageEventListener, FileConverter.ConvertCallback {
        /**
         * Static display options shared by all holders, written through the adapter's setters.
         */
        public static boolean cropBorders, useNewDecoder;
        public final FrameLayout frame;
        public final AppCompatProgressBar progressBar;
        public final TextView statusText;
        public final SubsamplingScaleImageView imageView;
        public final ImageView gifView;
        /**
         * The task this holder is currently showing. It is set in onLoadStart and cleared in
         * reset. The fallback and retry code reads it, and null means there is nothing to retry.
         */
        public ImageTask pageInfo;
        /**
         * Makes onTileRendered hide the indicator only once after each onLoadStart.
         */
        public boolean tileRendered;
        public static boolean wrapContent;
        public static float landscapeScale;
        public static int scrollMode;
        public static int fitMode;

        public PageViewHolder(View itemView) {
            super(itemView);
            frame = itemView.findViewById(R.id.ssiv_frame);
            progressBar = itemView.findViewById(R.id.progressBar);
            gifView = itemView.findViewById(R.id.gif_view);
            imageView = itemView.findViewById(R.id.ssiv);
            statusText = itemView.findViewById(R.id.textView_holder);
            // Decoding runs on the shared AsyncTask thread pool rather than on the main thread.
            imageView.setExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            imageView.setOnImageEventListener(this);
        }

        @Override
        public void showLoading(final ImageTask imageTask, boolean first) {
            if (imageTask.position == getAdapterPosition()) {
                statusText.setText(statusText.getContext().getString(R.string.or_loading));
                statusText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setIndeterminate(true);
            }
        }

        @Override
        public void hideLoading(final ImageTask imageTask, boolean first) {
            if (imageTask.position == getAdapterPosition()) {
                progressBar.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onProgress(final ImageTask imageTask, boolean first, int progress) {
            if (imageTask.position == getAdapterPosition()) {
                // The first progress event switches the bar from spinning to determinate; for
                // example, progress 40 sets the bar to 40 and passes 40 into the loading-percent
                // text.
                progressBar.setIndeterminate(false);
                progressBar.setProgress(progress);
                statusText.setText(statusText.getContext().getString(R.string.or_loading_percent, progress));
                progressBar.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLoadStart(final ImageTask imageTask, boolean first) {
            if (imageTask.position == getAdapterPosition()) {
                statusText.setText(statusText.getContext().getString(R.string.or_wait));
                statusText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setIndeterminate(true);
                // Stored before loading starts, because the error fallbacks triggered by this load
                // read pageInfo.
                pageInfo = imageTask;
                tileRendered = false;
                if (imageTask.isAnimated(imageView.getContext())) {
                    loadWithGlide(imageTask, first);
                } else {
                    // Layout height, decoder choice and border cropping are set before setImage so
                    // the decode uses them.
                    applyLayoutParams(imageTask);
                    applyDecoder(imageTask);
                    applyCropBorders();
                    showImageView();
                    if (imageTask.getFile() != null) {
                        imageView.setImage(imageTask.getImageSource(imageView.getContext()));
                    } else {
                        // A task with no file enters the same fallback chain as a failed decode,
                        // using a ConvertException.
                        onImageLoadError(new FileConverter.ConvertException());
                    }
                }
            }
        }

        @Override
        public void onError(final ImageTask imageTask, final boolean first) {
            if (imageTask.position == getAdapterPosition()) {
                onImageLoadError(imageTask.getError());
            }
        }

        public final void applyDecoder(final ImageTask imageTask) {
            // The new decoder is used if either the global flag is set or the error fallback has
            // switched this task to it.
            imageView.setUseNewDecoder(imageTask.newDecoder || useNewDecoder);
        }

        public final void applyCropBorders() {
            imageView.setCropBorders(cropBorders);
        }

        public final void applyLayoutParams(final ImageTask imageTask) {
            ViewGroup.LayoutParams layoutParams = frame.getLayoutParams();
            // Wrap-content height is used only when enabled and the task is not cancelled;
            // otherwise the frame fills the parent height.
            layoutParams.height = (wrapContent && !imageTask.isCancelled()) ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            frame.setLayoutParams(layoutParams);
        }

        public final void showImageView() {
            gifView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }

        public final void loadWithGlide(final ImageTask imageTask, final boolean first) {
            // Animated pages swap which view is shown, so the scale view is hidden while Glide
            // draws into the plain ImageView.
            imageView.setVisibility(View.GONE);
            gifView.setVisibility(View.VISIBLE);

            vu613u653u655 options = new vu613u653u655()
                    .vْؕؖ(true)
                    .premium(vu611u65au652.Signature);

            com.bumptech.glide.Glide
                    .with(gifView)
                    .asGif()
                    .load(imageTask.getModel())
                    .vؕٗؑ(ImageTransform.of(ThreadPool.getDefault()))
                    .apply(options)
                    .vٍؒٝ(com.bumptech.glide.Glide
                            .with(gifView)
                            .asGif()
                            .load(R.drawable.placeholder_portrait))
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // The Glide error is stored on the task and its state refreshed before
                            // going through onError, so the fallback chain sees it. Returning
                            // false lets Glide carry on with its own failure handling.
                            imageTask.loadError = e;
                            imageTask.refreshState();
                            onError(imageTask, first);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            resource.setLoopCount(0);
                            return false;
                        }
                    })
                    .into(new ImageViewTarget<GifDrawable>(gifView) {
                        @Override
                        public void setResource(GifDrawable res) {
                            // The indicator is hidden only when a real drawable arrives, but a
                            // null one is still set, which blanks the view.
                            if (res != null) {
                                res.setLoopCount(0);
                                progressBar.setVisibility(View.GONE);
                                statusText.setVisibility(View.GONE);
                            }
                            gifView.setImageDrawable(res);
                        }
                    });
        }

        @Override
        public void onTileLoadError(Exception e) {
            onImageLoadError(e);
        }

        @Override
        public void onImageLoadError(Exception e) {
            // Try the remaining fallbacks before showing the error
            if (pageInfo != null) {
                // Fallbacks run in a fixed order. First, a cached file that is neither converted
                // nor converting is sent to the converter, with this holder as the callback. Next,
                // an animated page is reloaded as a still image. Then a page not yet on the new
                // decoder is retried with it. A cancelled page stops quietly. For example, a
                // converted still page that fails on the old decoder is reloaded once with
                // newDecoder true, and a second failure falls through to the error text.
                if (!pageInfo.isConverted() && pageInfo.cacheFile != null && !pageInfo.isConverting()) {
                    FileConverter.getInstance().convert(pageInfo.getFile(), pageInfo.getConvertedFile(), this);
                    return;
                }
                if (pageInfo.isAnimated(imageView.getContext())) {
                    pageInfo.disableAnimation();
                    onLoadStart(pageInfo, false);
                    return;
                } else if (!pageInfo.newDecoder) {
                    pageInfo.newDecoder = true;
                    onLoadStart(pageInfo, false);
                    return;
                } else if (pageInfo.isCancelled()) {
                    return;
                }
            }

            // Reached with no task, or when every fallback has been tried; the error is formatted
            // into an HTML string resource.
            progressBar.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(HtmlHelper.fromHtml(statusText.getContext()
                    .getString(R.string.or_error_loadimage_html, ErrorFormatter.format(statusText.getContext(), e)), false));
        }

        @Override
        public void onRetry(boolean first) {
            // After the task state is refreshed, first means load again. Otherwise a cancelled
            // task only hides the indicator, and anything else goes back into the error chain.
            if (pageInfo == null) return;
            pageInfo.refreshState();
            if (first) {
                onLoadStart(pageInfo, false);
            } else if (pageInfo.isCancelled()) {
                hideLoadingIndicator(pageInfo, false);
            } else {
                onImageLoadError(new FileConverter.ConvertException());
            }
        }

        @Override
        public void onTileRendered() {
            if (!tileRendered) {
                progressBar.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                tileRendered = true;
            }
        }

        @Override
        public void onTileLoaded() {
        }

        @Override
        public void onReady() {
        }

        @Override
        public void onImageLoaded() {
            // Orientation is read so fit-to-width can use landscapeScale in landscape and a scale
            // of 1 otherwise.
            int orientation = statusText.getContext().getResources().getConfiguration().orientation;

            // Mode 2 fits height, 1 fits width, 3 fills, 0 shows the original size and 5 uses the
            // smart fit; any other value leaves the view's own scale as it is.
            switch (fitMode) {
                case 2:
                    ScaleModeHelper.fitHeight(imageView);
                    break;
                case 1:
                    ScaleModeHelper.fitWidth(imageView, (orientation == Configuration.ORIENTATION_LANDSCAPE) ? landscapeScale : 1);
                    break;
                case 3:
                    ScaleModeHelper.fill(imageView);
                    break;
                case 0:
                    ScaleModeHelper.showOriginal(imageView);
                    break;
                case 5:
                    ScaleModeHelper.smartFit(imageView);
                    break;
            }

            // A single 100 ms fade from transparent to opaque as each image appears.
            Animation fadeInAnimation = new AlphaAnimation(0, 1);
            fadeInAnimation.setDuration(100);
            fadeInAnimation.setRepeatCount(0);
            imageView.startAnimation(fadeInAnimation);
            // Vertical scrolling is turned on only when scrollMode is 2 and turned off for every
            // other mode.
            imageView.setVerticalScrollingMode(scrollMode == 2);
        }

        public void setBackgroundColor(int color) {
            imageView.setBackgroundColor(color);
        }

        public void reset() {
            // Clearing the task first means later callbacks find no pageInfo, so they cannot start
            // a fallback for the old page.
            pageInfo = null;
            imageView.recycle();
            // The animated page's request is cancelled and its image dropped with the indicator.
            com.bumptech.glide.Glide.with(gifView).clear(gifView);
            gifView.setImageDrawable(null);
            progressBar.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
        }

        @Override
        public void hideLoadingIndicator(final ImageTask imageTask, boolean first) {
            // Unlike the other callbacks, this hides the indicator without checking the task's
            // position.
            progressBar.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
        }
    }
}
