package com.ellazo.ylt.ui.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Holds a ListView and asks for the next page when the list is scrolled to its end, showing at
 * its foot whether more is loading or all is shown.
 */
public class LoadMoreListViewContainer extends FrameLayout {

    /**
     * Loads the next page; the caller answers with loadMoreFinish.
     */
    public interface LoadMoreHandler {
        void onLoadMore(LoadMoreListViewContainer container);
    }

    private LoadMoreHandler mLoadMoreHandler;
    private TextView mFooter;
    private boolean mLoading;
    private boolean mHasMore = true;

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreHandler(LoadMoreHandler loadMoreHandler) {
        mLoadMoreHandler = loadMoreHandler;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ListView listView = (ListView) getChildAt(0);
        mFooter = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mFooter.setPadding(padding, padding, padding, padding);
        mFooter.setGravity(android.view.Gravity.CENTER);
        listView.addFooterView(mFooter, null, false);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 1 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        if (mLoading || !mHasMore || mLoadMoreHandler == null) {
            return;
        }
        mLoading = true;
        mFooter.setText("正在加载...");
        mLoadMoreHandler.onLoadMore(this);
    }

    /**
     * The page asked for has come: emptyResult when the list holds nothing, hasMore when another
     * page may follow.
     */
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mLoading = false;
        mHasMore = hasMore;
        mFooter.setText(emptyResult ? "" : hasMore ? "上拉加载更多" : "已全部加载");
    }
}
