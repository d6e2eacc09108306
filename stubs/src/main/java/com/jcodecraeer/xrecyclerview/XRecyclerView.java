// Stand-in for the XRecyclerView library's XRecyclerView, written for this project.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A RecyclerView with a refresh header row and a load-more footer row around the adapter it is
 * given.
 * <ul>
 * <li>The header is always adapter position 0 (zero height unless a refresh is running), so data
 * item n is at position n + 1 of the list.</li>
 * <li>Refresh starts when the list, already at its top, is dragged down far enough and released, or
 * when {@link #refresh()} is called; the listener's onRefresh runs and the header shows a spinner
 * until {@link #refreshComplete()}.</li>
 * <li>Load-more starts when scrolling stops with the last row visible (and the rows fill more than the
 * screen); onLoadMore runs and the footer shows a spinner until {@link #loadMoreComplete()}.</li>
 * <li>An empty view set with {@link #setEmptyView(View)} is shown instead of the list while the
 * adapter holds no items.</li>
 * </ul>
 */
public class XRecyclerView extends RecyclerView {

    /** Receives the refresh and load-more requests. */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final float PULL_DISTANCE_DP = 70f;

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    private Adapter innerAdapter;
    private final WrapAdapter wrapAdapter = new WrapAdapter();
    private final AdapterDataObserver innerObserver = new InnerObserver();
    private View emptyView;

    private float downY;
    private boolean downAtTop;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---- public API used by the app ----

    /**
     * Shows the given adapter below the refresh header. With null the list shows nothing.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(innerObserver);
        }
        innerAdapter = adapter;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        adapter.registerAdapterDataObserver(innerObserver);
        if (getAdapter() == wrapAdapter) {
            wrapAdapter.notifyDataSetChanged();
        } else {
            super.setAdapter(wrapAdapter);
        }
        checkEmpty();
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    /** With false, dragging down at the top no longer refreshes (the header row stays in place). */
    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    /** With false, reaching the end no longer calls onLoadMore and the footer row is removed. */
    public void setLoadingMoreEnabled(boolean enabled) {
        if (this.loadingMoreEnabled == enabled) {
            return;
        }
        this.loadingMoreEnabled = enabled;
        if (!enabled) {
            loadingMore = false;
        }
        if (innerAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** Ignored; the stand-in always draws a plain spinner. */
    public void setRefreshProgressStyle(int style) {
    }

    /** Ignored; the stand-in always draws a plain spinner. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * Starts a refresh as if the user had pulled: scrolls to the top, shows the header spinner and
     * calls onRefresh. Does nothing while pull-refresh is disabled or a refresh is running.
     */
    public void refresh() {
        if (!pullRefreshEnabled || refreshing || loadingListener == null) {
            return;
        }
        scrollToPosition(0);
        startRefresh();
    }

    /** Ends a running refresh: the header spinner is hidden. */
    public void refreshComplete() {
        refreshing = false;
        updateRows();
    }

    /** Ends a running load-more: the footer spinner is hidden and the next end-of-list scroll loads again. */
    public void loadMoreComplete() {
        loadingMore = false;
        updateRows();
    }

    /**
     * Sets the view shown instead of this list while the adapter has no items (this list is then
     * GONE and the empty view VISIBLE, and the other way round once items arrive).
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkEmpty();
    }

    // ---- refresh by dragging ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                downAtTop = isAtTop();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = ev.getRawY() - downY;
                if (downAtTop && isAtTop() && pullRefreshEnabled && !refreshing && loadingListener != null
                        && pulled > dp(PULL_DISTANCE_DP)) {
                    startRefresh();
                }
                downAtTop = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                downAtTop = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** True when the first data row (or the header above it) is shown fully from the top. */
    private boolean isAtTop() {
        LayoutManager layoutManager = getLayoutManager();
        View first = null;
        int firstPosition = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position < firstPosition) {
                firstPosition = position;
                first = child;
            }
        }
        if (first == null || layoutManager == null) {
            return true;
        }
        return firstPosition <= 1 && layoutManager.getDecoratedTop(first) >= getPaddingTop();
    }

    private void startRefresh() {
        refreshing = true;
        updateRows();
        loadingListener.onRefresh();
    }

    // ---- load more at the end ----

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled
                || loadingMore || refreshing || innerAdapter == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int total = wrapAdapter.getItemCount();
        int lastVisible = RecyclerView.NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            lastVisible = Math.max(lastVisible, getChildAdapterPosition(getChildAt(i)));
        }
        // The footer row has no height until loading, so the last data row (just before it)
        // counts as the end of the list.
        int lastDataRow = total - 2;
        if (lastVisible >= lastDataRow && total > getChildCount()) {
            loadingMore = true;
            updateRows();
            scrollToPosition(total - 1);
            loadingListener.onLoadMore();
        }
    }

    // ---- header / footer rows ----

    private void updateRows() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof StatusHolder) {
                ((StatusHolder) holder).apply();
            }
        }
    }

    private void checkEmpty() {
        if (emptyView == null || innerAdapter == null) {
            return;
        }
        boolean empty = innerAdapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Holder of the header or footer row: an outer row that wraps a spinner and a label; the outer
     * row has zero height while the inner one is GONE.
     */
    private final class StatusHolder extends ViewHolder {
        private final boolean header;
        private final View content;

        StatusHolder(LinearLayout row, View content, boolean header) {
            super(row);
            this.content = content;
            this.header = header;
        }

        void apply() {
            boolean busy = header ? refreshing : loadingMore;
            content.setVisibility(busy ? View.VISIBLE : View.GONE);
        }
    }

    private StatusHolder newStatusHolder(ViewGroup parent, boolean header) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        int pad = dp(10);
        content.setPadding(pad, pad, pad, pad);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        content.addView(spinner, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView label = new TextView(context);
        label.setText(header ? "正在刷新..." : "正在加载...");
        label.setPadding(pad, 0, 0, 0);
        content.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        content.setVisibility(View.GONE);
        row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StatusHolder(row, content, header);
    }

    /** Puts the header row in front of the app's adapter and the footer row after it. */
    private final class WrapAdapter extends Adapter<ViewHolder> {

        private boolean hasFooter() {
            return loadingMoreEnabled;
        }

        private boolean isHeader(int position) {
            return position == 0;
        }

        private boolean isFooter(int position) {
            return hasFooter() && position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            int inner = innerAdapter == null ? 0 : innerAdapter.getItemCount();
            return 1 + inner + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (isHeader(position)) {
                return TYPE_HEADER;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            return innerAdapter.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                return newStatusHolder(parent, true);
            }
            if (viewType == TYPE_FOOTER) {
                return newStatusHolder(parent, false);
            }
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder instanceof StatusHolder) {
                ((StatusHolder) holder).apply();
                return;
            }
            innerAdapter.onBindViewHolder(holder, position - 1);
        }

        /**
         * Unlike the library's wrapper, this one never calls the app adapter's own
         * onViewAttachedToWindow. In a grid layout the header and footer also take one cell
         * instead of the full row.
         */
        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (holder instanceof StatusHolder) {
                ((StatusHolder) holder).apply();
            }
        }
    }

    /** Passes changes of the app's adapter on to the wrapping adapter. */
    private final class InnerObserver extends AdapterDataObserver {
        /**
         * Only onChanged is passed on. Ranged notifications from the app's adapter
         * (notifyItemInserted and the like) reach neither this list nor the empty-view check,
         * while the library forwards them to the list.
         */
        @Override
        public void onChanged() {
            wrapAdapter.notifyDataSetChanged();
            checkEmpty();
        }
    }
}
